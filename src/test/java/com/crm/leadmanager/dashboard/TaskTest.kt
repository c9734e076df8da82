package com.crm.leadmanager.dashboard

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.contacts.details.ContactDetailsActivity
import com.crm.leadmanager.dashboard.contacts.followup.FollowupBottomSheetDialog
import com.crm.leadmanager.dashboard.task.TaskFragment
import com.crm.leadmanager.searchfilter.SearchFollowupActivity
import com.crm.leadmanager.view
import com.crm.leadmanager.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class TaskTest {

    private fun names(list: RecyclerView) = DashboardScreens.texts(list, R.id.tvTaskName)


    /** J15: as the start destination of nav_graph_followup, the list takes SearchFollowupActivity's arguments. */
    @Test
    fun searchFollowupActivityShowsTheChosenPeriod() {
        DashboardScreens.companyWithLeads()
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SearchFollowupActivity::class.java,
            Intent(app, SearchFollowupActivity::class.java)
                .putExtra("arg_followup", app.getString(R.string.today_s_followups))
                .putExtra("arg_show_overall", false)
                .putExtra("arg_filter_by", app.getString(R.string.today))).setup().get()
        DashboardScreens.idle()
        val fragment = DashboardScreens.current(activity) as TaskFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        waitUntil { names(list).isNotEmpty() }
        assertEquals(listOf("Call Asha"), names(list))
        assertEquals(app.getString(R.string.today_s_followups), activity.supportActionBar!!.title.toString())
    }
}
