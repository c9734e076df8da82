/*
 * Checks the schedule tab: a strip with one item per day of the month, and a task list with the
 * follow-ups of the chosen day. Devi's follow-up is placed on another day of the current month, so
 * switching days changes the list. Editing opens the follow-up sheet, whose delete is confirmed in
 * a dialog. The result is then checked both in the list and on the test backend through
 * DashboardScreens.serverFollowups.
 */
package com.crm.leadmanager.dashboard

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.Fixtures
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.contacts.details.ContactDetailsActivity
import com.crm.leadmanager.dashboard.contacts.followup.FollowupBottomSheetDialog
import com.crm.leadmanager.view
import com.crm.leadmanager.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(AppTestRunner::class)
class ScheduleTest {

    /** The schedule shows the follow-ups of the chosen day (after a delete too); tap opens the lead, edit opens the sheet, delete reaches the backend. */
    @Test
    fun scheduleShowsTheDayAndDeletes() {
        val key = DashboardScreens.companyWithLeads()
        val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // The other day is always in this month and never today: on the 1st it is the 2nd;
        // otherwise it is the 1st, e.g. today 15 gives daysFromNow = −14.
        val otherDay = if (today == 1) 2 else 1
        Fixtures.addFollowup(Fixtures.addLead("Devi", "9000000004"), "Call Devi", daysFromNow = otherDay - today)
        val dashboard = DashboardScreens.openDashboard()
        dashboard.view<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.schedule
        DashboardScreens.idle()
        val root = DashboardScreens.current(dashboard).requireView()
        val days = root.findViewById<RecyclerView>(R.id.recyclerView)!!
        val tasks = root.findViewById<RecyclerView>(R.id.recyclerViewTask)!!

        // today: the follow-up of today only
        waitUntil { DashboardScreens.texts(tasks, R.id.tvTitle).isNotEmpty() }
        assertEquals(listOf("Call Asha"), DashboardScreens.texts(tasks, R.id.tvTitle))
        // The strip has one item for each day of the current month.
        assertEquals(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH), days.adapter!!.itemCount)

        // another day of the month strip: its own follow-up
        DashboardScreens.clickItem(days, otherDay - 1)
        waitUntil { DashboardScreens.texts(tasks, R.id.tvTitle) == listOf("Call Devi") }
        DashboardScreens.clickItem(days, today - 1)
        waitUntil { DashboardScreens.texts(tasks, R.id.tvTitle) == listOf("Call Asha") }

        // tap → the lead's details
        DashboardScreens.row(tasks, R.id.tvTitle, "Call Asha").findViewById<View>(R.id.csLayout)!!.performClick()
        assertEquals(ContactDetailsActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)

        // edit → the follow-up sheet in edit mode; its delete removes it here and on the backend
        assertEquals(1, DashboardScreens.serverFollowups(key)["Call Asha"])
        DashboardScreens.row(tasks, R.id.tvTitle, "Call Asha").findViewById<View>(R.id.imgViewEdit)!!.performClick()
        DashboardScreens.idle()
        val sheet = dashboard.supportFragmentManager.findFragmentByTag("dialog") as FollowupBottomSheetDialog
        assertEquals("Call Asha", sheet.binding.etTaskName.text.toString())
        // In edit mode the cancel button is the delete; the positive button of the confirmation
        // that follows carries it out.
        sheet.binding.btnCancel.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        DashboardScreens.idle()
        waitUntil { DashboardScreens.texts(tasks, R.id.tvTitle).isEmpty() } // not the other day's follow-up
        // The check is for anything but 1, so both a row marked 0 and a missing row pass.
        waitUntil { DashboardScreens.serverFollowups(key)["Call Asha"] != 1 }
        assertNotEquals(1, DashboardScreens.serverFollowups(key)["Call Asha"])
        // Chitra's follow-up stays live; only the edited one was deleted.
        assertEquals(1, DashboardScreens.serverFollowups(key)["Visit Chitra"])
    }
}
