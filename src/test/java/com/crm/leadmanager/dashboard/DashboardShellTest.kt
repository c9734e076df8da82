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

    private fun nextStarted(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className


    /** J9: with no leads yet the dashboard opens on the contacts tab. */
    @Test
    fun dashboardOpensOnContactsWithoutLeads() {
        DashboardScreens.company()
        val dashboard = openDashboard()
        assertEquals(R.id.contacts, destination(dashboard))
        assertEquals(dashboard.getString(R.string.contacts), dashboard.view<TextView>(R.id.tvTitle).text.toString())
        assertNotNull(dashboard.view<View>(R.id.bottom_navigation))
    }

    /** G9: a user who is not admin sees no admin items in the drawer and no settings in the header. */
    @Test
    fun drawerHidesAdminItemsFromUsers() {
        DashboardScreens.company()
        Singleton.getAppPrefInstance(RuntimeEnvironment.getApplication()).setAdmin(false)
        val dashboard = openDashboard()
        for (id in listOf(R.id.tvManageStatus, R.id.tvManageLeadSource, R.id.tvExportData, R.id.tvFacebookIntegration,
                R.id.tvReport, R.id.tvUpgradeToPro, R.id.tvNeedDemo, R.id.imgViewSettings)) {
            assertEquals(dashboard.resources.getResourceEntryName(id), View.GONE, dashboard.view<View>(id).visibility)
        }
        assertEquals(View.VISIBLE, dashboard.view<View>(R.id.tvMultiUser).visibility)
    }
}
