/*
 * Checks the follow-up list that TaskFragment shows, both on the dashboard's task tab and as the
 * start screen of SearchFollowupActivity. On the tab, the list is sorted through the filter dialog
 * and searched through the options menu's SearchView. Marking one follow-up done hides it from the
 * badge and, after the next reload, from the list. Editing it through the follow-up sheet saves
 * the new name on the test backend. The second test starts SearchFollowupActivity with the extras
 * the home card sends and checks that the list and title follow them.
 */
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

    /** The task tab lists the follow-ups, sorts them, searches, hides one partly, edits and deletes. */
    @Test
    fun taskListSortsSearchesHidesAndEdits() {
        val key = DashboardScreens.companyWithLeads()
        val dashboard = DashboardScreens.openDashboard()
        dashboard.view<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.task
        DashboardScreens.idle()
        val fragment = DashboardScreens.current(dashboard) as TaskFragment
        // A lambda, so each use finds the RecyclerView in the fragment's current view instead of
        // keeping one reference.
        val list = { fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)!! }
        waitUntil { names(list()).size == 2 }
        assertEquals(listOf("Visit Chitra", "Call Asha"), names(list())) // reminder date, newest first

        // sort: reminder date ascending
        fragment.openFilterDialog()
        val sort = ShadowDialog.getLatestDialog() as AlertDialog
        val options = dashboard.resources.getStringArray(R.array.task_filter_sort_by)
        // The option is located by its label in the string array, so the order of the sort choices
        // does not matter.
        val asc = options.indexOf(dashboard.getString(R.string.reminder_date_asc))
        // performItemClick marks the choice in the dialog's list; the positive button then applies
        // it.
        sort.listView.performItemClick(null, asc, asc.toLong())
        sort.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { names(list()) == listOf("Call Asha", "Visit Chitra") }

        // search through the menu's search view (the dashboard hides its action bar, so it is taken from the menu)
        dashboard.invalidateOptionsMenu()
        DashboardScreens.idle()
        // The SearchView is the action view of the menu item with id search, taken from the
        // shadow's options menu.
        val search = shadowOf(dashboard).optionsMenu.findItem(R.id.search).actionView as SearchView
        search.setQuery("chitra", false)
        waitUntil { names(list()) == listOf("Visit Chitra") }
        // An empty query restores both follow-ups.
        search.setQuery("", false)
        waitUntil { names(list()).size == 2 }

        // partial hide: the check box marks the follow-up done, so the badge no longer counts it
        val badge = { dashboard.view<BottomNavigationView>(R.id.bottom_navigation).getBadge(R.id.task) }
        // Only Chitra's follow-up, 40 days ahead, is counted; Asha's is set for 00:00 today.
        waitUntil { badge()?.isVisible == true && badge()?.number == 1 }
        // Setting isChecked runs the check box listener that marks the follow-up done.
        DashboardScreens.row(list(), R.id.tvTaskName, "Visit Chitra").findViewById<CheckBox>(R.id.cbTask)!!.isChecked = true
        waitUntil { badge()?.isVisible == false }

        // tap → details; edit → the sheet; save a new name (the list, reloaded, leaves out the follow-up marked done)
        DashboardScreens.row(list(), R.id.tvTaskName, "Visit Chitra").performClick()
        assertEquals(ContactDetailsActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
        DashboardScreens.row(list(), R.id.tvTaskName, "Visit Chitra").findViewById<View>(R.id.imgViewEdit)!!.performClick()
        DashboardScreens.idle()
        val sheet = dashboard.supportFragmentManager.findFragmentByTag("dialog") as FollowupBottomSheetDialog
        sheet.binding.etTaskName.setText("Visit Chitra at site")
        sheet.binding.btnSave.performClick()
        // After the save, the reloaded list leaves out the follow-up marked done, so only Asha's
        // remains.
        waitUntil { names(list()) == listOf("Call Asha") }
        // The new name reaches the backend through the save.
        waitUntil { DashboardScreens.serverFollowups(key).containsKey("Visit Chitra at site") }
    }

    /** As the start destination of nav_graph_followup, the list takes SearchFollowupActivity's arguments. */
    @Test
    fun searchFollowupActivityShowsTheChosenPeriod() {
        DashboardScreens.companyWithLeads()
        val app = RuntimeEnvironment.getApplication()
        // These are the extras that the home tab's Today follow-ups card sends.
        val activity = Robolectric.buildActivity(SearchFollowupActivity::class.java,
            Intent(app, SearchFollowupActivity::class.java)
                .putExtra("arg_followup", app.getString(R.string.today_s_followups))
                .putExtra("arg_show_overall", false)
                .putExtra("arg_filter_by", app.getString(R.string.today))).setup().get()
        DashboardScreens.idle()
        // DashboardScreens.current looks up R.id.nav_host_fragment, so this activity must host its
        // graph under the same id.
        val fragment = DashboardScreens.current(activity) as TaskFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        waitUntil { names(list).isNotEmpty() }
        // Today's period holds only Asha's follow-up.
        assertEquals(listOf("Call Asha"), names(list))
        // The action bar title is taken from arg_followup.
        assertEquals(app.getString(R.string.today_s_followups), activity.supportActionBar!!.title.toString())
    }
}
