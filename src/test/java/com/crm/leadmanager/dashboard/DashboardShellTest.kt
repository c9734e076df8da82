/*
 * Checks the dashboard shell around the tabs: the start destination, bottom navigation, the drawer
 * header and task badge, the toolbar buttons, and the drawer items gated by plan and by admin
 * role. Each test closes the previous company database and registers a fresh company before
 * building the activity. The flow is to click a view, then pop the started activity through
 * nextStarted, or read the latest dialog, before the next click. The first test also waits for
 * background work the dashboard starts: the header and badge fill in, the country map loads, and a
 * settings value is saved.
 */
package com.crm.leadmanager.dashboard

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.FragmentActivity
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.Fixtures
import com.crm.leadmanager.R
import com.crm.leadmanager.managestatus.ManageStatusActivity
import com.crm.leadmanager.notifications.list.NotificationListActivity
import com.crm.leadmanager.preference.SettingsViewModel
import com.crm.leadmanager.searchfilter.SearchFilterActivity
import com.crm.leadmanager.searchfilter.SearchFollowupActivity
import com.crm.leadmanager.sync.SyncCompanyActivity
import com.crm.leadmanager.upgradetopro.NewUpgradeToProActivity
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.view
import com.crm.leadmanager.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class DashboardShellTest {

    private fun openDashboard() = DashboardScreens.openDashboard()

    private fun destination(activity: FragmentActivity): Int = DashboardScreens.destination(activity)

    /**
     * Returns null when nothing was started, so assertEquals reports a mismatch instead of
     * throwing a NullPointerException.
     */
    private fun nextStarted(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

    /** The dashboard of a free company with leads — bottom navigation, header, badge, toolbar, drawer and gates. */
    @Test
    fun dashboardShellNavigatesAndGatesDrawer() {
        // Closes any company database left by an earlier test, as DashboardScreens.company does.
        com.crm.leadmanager.roomdatabase.AppDatabase.destroyInstance()
        Fixtures.registerCompany(business = "Acme Traders")
        val congrats = Fixtures.addLead("Asha", "9000000001")
        // daysFromNow = 1 places the follow-up ahead of now; the badge check below counts exactly
        // this one.
        Fixtures.addFollowup(congrats, "Call Asha", daysFromNow = 1)
        val dashboard = openDashboard()

        // opens on home when leads exist; the bottom navigation switches the destinations of nav_graph
        assertEquals(R.id.home, destination(dashboard))
        val bottom = dashboard.view<BottomNavigationView>(R.id.bottom_navigation)
        // The loop ends on home, so the toolbar search below is the home one. Idling after each
        // selection lets navigation finish before the destination is read.
        for (id in listOf(R.id.contacts, R.id.pipeline, R.id.schedule, R.id.task, R.id.home)) {
            bottom.selectedItemId = id
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals(id, destination(dashboard))
        }

        // header from the business profile, badge = the follow-up still ahead
        val header = dashboard.view<View>(R.id.navHeader)
        // The header title comes from the business name given at registration, filled in
        // asynchronously.
        waitUntil { header.findViewById<TextView>(R.id.tvTitle)!!.text.toString() == "Acme Traders" }
        waitUntil { bottom.getBadge(R.id.task)?.number == 1 }

        // toolbar: search on home, bell, sync, web
        dashboard.view<View>(R.id.imgViewSearch).performClick()
        assertEquals(SearchFilterActivity::class.java.name, nextStarted(dashboard))
        dashboard.view<View>(R.id.imgViewNotification).performClick()
        assertEquals(NotificationListActivity::class.java.name, nextStarted(dashboard))
        waitUntil { !Singleton.isCompanyFileSyncing() } // a sync already running answers with a wait dialog
        dashboard.view<View>(R.id.imgViewSync).performClick()
        assertEquals(SyncCompanyActivity::class.java.name, nextStarted(dashboard))
        val search = dashboard.view<View>(R.id.imgViewSearch)
        val bar = search.parent as ViewGroup
        // The view immediately left of the search icon in the toolbar is the web button; it
        // answers with a dialog.
        bar.getChildAt(bar.indexOfChild(search) - 1).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        // On the task tab the same search icon starts SearchFollowupActivity instead of
        // SearchFilterActivity.
        bottom.selectedItemId = R.id.task
        shadowOf(android.os.Looper.getMainLooper()).idle()
        dashboard.view<View>(R.id.imgViewSearch).performClick()
        assertEquals(SearchFollowupActivity::class.java.name, nextStarted(dashboard))

        // drawer (admin): manage status opens; a free company's Facebook integration and export open the upgrade screen
        dashboard.view<View>(R.id.tvManageStatus).performClick()
        assertEquals(ManageStatusActivity::class.java.name, nextStarted(dashboard))
        dashboard.view<View>(R.id.tvFacebookIntegration).performClick()
        assertEquals(NewUpgradeToProActivity::class.java.name, nextStarted(dashboard))
        dashboard.view<View>(R.id.tvExportData).performClick()
        assertEquals(NewUpgradeToProActivity::class.java.name, nextStarted(dashboard))
        // The weekly report item stays hidden for this free, admin company.
        assertEquals(View.GONE, dashboard.view<View>(R.id.tvWeeklyReport).visibility)

        // the joined twins ran: country map loaded, the monthly-mail baseline saved through saveSettings
        waitUntil { !Singleton.getCountryHashMap().isNullOrEmpty() }
        val settings = SettingsViewModel::class.java
        // Each poll creates a new SettingsViewModel from the application factory, unrelated to the
        // activity, and reads the stored setting through it.
        waitUntil {
            androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
                .create(settings).getSettingByName("recordSentToMail") != null
        }
    }

    /** With no leads yet the dashboard opens on the contacts tab. */
    @Test
    fun dashboardOpensOnContactsWithoutLeads() {
        // A company with no leads, so the dashboard starts on contacts.
        DashboardScreens.company()
        val dashboard = openDashboard()
        assertEquals(R.id.contacts, destination(dashboard))
        // The toolbar title follows the contacts destination.
        assertEquals(dashboard.getString(R.string.contacts), dashboard.view<TextView>(R.id.tvTitle).text.toString())
        assertNotNull(dashboard.view<View>(R.id.bottom_navigation))
    }

    /** A user who is not admin sees no admin items in the drawer and no settings in the header. */
    @Test
    fun drawerHidesAdminItemsFromUsers() {
        DashboardScreens.company()
        // The flag is set before the activity is built, so the drawer and header are set up for a
        // user who is not admin.
        Singleton.getAppPrefInstance(RuntimeEnvironment.getApplication()).setAdmin(false)
        val dashboard = openDashboard()
        for (id in listOf(R.id.tvManageStatus, R.id.tvManageLeadSource, R.id.tvExportData, R.id.tvFacebookIntegration,
                R.id.tvReport, R.id.tvUpgradeToPro, R.id.tvNeedDemo, R.id.imgViewSettings)) {
            // The resource entry name is the failure message, which names the item that stayed
            // visible.
            assertEquals(dashboard.resources.getResourceEntryName(id), View.GONE, dashboard.view<View>(id).visibility)
        }
        // The multi-user item stays visible to users who are not admin.
        assertEquals(View.VISIBLE, dashboard.view<View>(R.id.tvMultiUser).visibility)
    }
}
