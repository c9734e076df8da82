package com.crm.leadmanager.dashboard

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.contacts.duplicate.DuplicateModel
import com.crm.leadmanager.dashboard.home.todays.TodaysActivity
import com.crm.leadmanager.view
import com.crm.leadmanager.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class TodaysTest {

    private fun open(intent: Intent): List<String> {
        val activity = Robolectric.buildActivity(TodaysActivity::class.java, intent).setup().get()
        val list = activity.view<RecyclerView>(R.id.recyclerView)
        waitUntil { list.adapter != null && list.adapter!!.itemCount > 0 }
        return DashboardScreens.texts(list, R.id.tvCustomerName).sorted()
    }

    /** TodaysActivity lists the leads of the status / period / duplicate group it is opened with. */
    @Test
    fun todaysListsTheGroupItIsOpenedWith() {
        DashboardScreens.companyWithLeads()
        val app = RuntimeEnvironment.getApplication()
        // as the home card opens it: converted this week
        val week = Intent(app, TodaysActivity::class.java).putExtra("arg_status", "Converted")
            .putExtra("arg_show_overall", false).putExtra("arg_filter_by", app.getString(R.string.this_week))
        assertEquals(listOf("Chitra"), open(week))
        val activity = Robolectric.buildActivity(TodaysActivity::class.java, week).setup().get()
        assertEquals("This Week Converted", activity.view<TextView>(R.id.tvTitle).text.toString())
        // as the pipeline opens it: every lead of a status
        assertEquals(listOf("Asha"), open(Intent(app, TodaysActivity::class.java).putExtra("arg_status_all_record", "New Lead")))
        // as the duplicates screen opens it: the leads sharing a phone
        assertEquals(listOf("Bala"), open(Intent(app, TodaysActivity::class.java)
            .putExtra("arg_duplicate_mode", DuplicateModel(phone = "9000000002"))))
    }
}
