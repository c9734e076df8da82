/*
 * Checks the home tab of the three-lead company: the toolbar's period spinner selects a period,
 * and the counters and the speedometer follow it. overall() gathers the four counters and the
 * gauge's progress as strings, so one waitUntil compares them all, whatever order their queries
 * finish in. Clicking a card starts a list screen whose extras carry the status and the period,
 * and a lead added later checks the upper edge of This Month.
 */
package com.crm.leadmanager.dashboard

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.Fixtures
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.home.SpeedometerView
import com.crm.leadmanager.dashboard.home.todays.TodaysActivity
import com.crm.leadmanager.searchfilter.SearchFollowupActivity
import com.crm.leadmanager.view
import com.crm.leadmanager.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(AppTestRunner::class)
class HomeTest {

    /** The period spinner drives the counters and the converted-share gauge; cards open their lists; no sale by default. */
    @Test
    fun homeCountersFollowThePeriod() {
        DashboardScreens.companyWithLeads()
        val dashboard = DashboardScreens.openDashboard()
        assertEquals(R.id.home, DashboardScreens.destination(dashboard))
        val home = DashboardScreens.current(dashboard).requireView()
        fun text(id: Int) = home.findViewById<TextView>(id)!!.text.toString()
        val spinner = dashboard.view<Spinner>(R.id.titleSpinner)

        val speedometer = home.findViewById<SpeedometerView>(R.id.speedometer)!!
        fun overall() = listOf(text(R.id.tvTodayLeads), text(R.id.tvTodayInterested), text(R.id.tvTodayConverted),
            text(R.id.tvTodaysFollowup), speedometer.progress.toString())

        spinner.setSelection(0) // Overall
        // each counter and the gauge is its own query, delivered in no fixed order
        waitUntil { overall() == listOf("1", "1", "1", "2", "33") }

        spinner.setSelection(1) // Today
        // Only Asha's follow-up falls today.
        waitUntil { text(R.id.tvTodaysFollowup) == "1" }
        assertEquals(dashboard.getString(R.string.today_s_new_leads), text(R.id.tvNewLeadsLabel))
        // Chitra was converted when added, which is today, so she counts in Today too.
        assertEquals("1", text(R.id.tvTodayConverted))

        home.findViewById<View>(R.id.tvTodayConverted)!!.performClick()
        val list = shadowOf(dashboard).nextStartedActivity
        assertEquals(TodaysActivity::class.java.name, list.component!!.className)
        assertEquals("Converted", list.getStringExtra("arg_status"))
        assertEquals(dashboard.getString(R.string.today), list.getStringExtra("arg_filter_by"))
        // The default passed to getBooleanExtra is true, so a false result proves the card sent
        // false.
        assertFalse(list.getBooleanExtra("arg_show_overall", true))

        home.findViewById<View>(R.id.tvTodaysFollowup)!!.performClick()
        val followups = shadowOf(dashboard).nextStartedActivity
        assertEquals(SearchFollowupActivity::class.java.name, followups.component!!.className)
        assertEquals(dashboard.getString(R.string.today_s_followups), followups.getStringExtra("arg_followup"))

        // Remote Config's defaults carry no sale
        assertEquals(View.GONE, home.findViewById<View>(R.id.rlSaleView)!!.visibility)

        // a follow-up on the month's last day counts in This Month
        val toMonthEnd = Calendar.getInstance().let { it.getActualMaximum(Calendar.DATE) - it.get(Calendar.DATE) }
        // Hour 23 puts it in the last hour of the month's last day, at the edge of the period.
        Fixtures.addFollowup(Fixtures.addLead("Devi", "9000000004", "New Lead"), "Call Devi", daysFromNow = toMonthEnd, hour = 23)
        spinner.setSelection(3) // This Month
        // Asha's and Devi's follow-ups count; Chitra's, 40 days ahead, is always beyond the month.
        waitUntil { text(R.id.tvTodaysFollowup) == "2" }
    }
}
