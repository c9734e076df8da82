/*
 * Checks the pipeline tab, which shows one row per lead status with its lead count. Devi is added
 * as a second Interested lead so that one count differs from the rest. The rows are read into a
 * status-to-count map, so the assertion does not depend on row order. Tapping a status starts
 * TodaysActivity for that status.
 */
package com.crm.leadmanager.dashboard

import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.home.todays.TodaysActivity
import com.crm.leadmanager.view
import com.crm.leadmanager.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class PipelineTest {

    /** The pipeline tab counts the leads per status; a status opens the list of its leads. */
    @Test
    fun pipelineCountsLeadsPerStatus() {
        DashboardScreens.companyWithLeads()
        com.crm.leadmanager.Fixtures.addLead("Devi", "9000000004", "Interested")
        val dashboard = DashboardScreens.openDashboard()
        dashboard.view<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.pipeline
        DashboardScreens.idle()
        val list = DashboardScreens.current(dashboard).requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // Three statuses are in use, so three rows are expected.
        waitUntil { DashboardScreens.rows(list).size == 3 }
        val counts = DashboardScreens.rows(list).associate {
            it.findViewById<android.widget.TextView>(R.id.tvStatus)!!.text.toString() to
                it.findViewById<android.widget.TextView>(R.id.tvCount)!!.text.toString()
        }
        assertEquals(mapOf("Interested" to "2", "New Lead" to "1", "Converted" to "1"), counts)

        DashboardScreens.row(list, R.id.tvStatus, "Interested").performClick()
        val next = shadowOf(dashboard).nextStartedActivity
        assertEquals(TodaysActivity::class.java.name, next.component!!.className)
        // The status goes in arg_status_all_record, not the arg_status key the home cards use.
        assertEquals("Interested", next.getStringExtra("arg_status_all_record"))
    }
}
