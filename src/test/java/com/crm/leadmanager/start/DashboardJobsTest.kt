/*
 * Tests the dashboard's background jobs against the backend replacement: the onboarding button,
 * the periodic auto-sync and logout. openDashboard registers a company, runs SyncCompanyActivity
 * with the clear-data extra until it starts its next screen, and then builds DashboardActivity.
 * nextAutoSyncRun first lets any company sync that is running end, then moves the main looper's
 * clock 120 s ahead. All three tests share the application's preferences through pref.
 */
package com.crm.leadmanager.start

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.DashboardActivity
import com.crm.leadmanager.dashboard.contacts.CreateFirstLeadActivity
import com.crm.leadmanager.dashboard.contacts.addcontact.AddContactActivity
import com.crm.leadmanager.roomdatabase.AppDatabaseRepository
import com.crm.leadmanager.roomdatabase.TableAdditional
import com.crm.leadmanager.roomdatabase.globaldatabase.GlobalDatabaseRepository
import com.crm.leadmanager.sociallogin.SocialLoginActivity
import com.crm.leadmanager.sync.SyncCompanyActivity
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.view
import com.crm.leadmanager.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(AppTestRunner::class)
class DashboardJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, not a stored value, so each use asks Singleton for the instance it holds at that
     * moment.
     */
    private val pref get() = Singleton.getAppPrefInstance(app)

    /** The first-lead screen's button opens the add-lead form, which is to go back to the splash. */
    @Test
    fun firstLeadButtonOpensAddLead() {
        StartSupport.registerAndUpload("first.lead@example.com", "First Lead Co")
        val onboarding = Robolectric.buildActivity(CreateFirstLeadActivity::class.java).setup().get()
        onboarding.view<View>(R.id.btnCreateFirstLead).performClick()
        // nextStartedActivity removes the intent from the shadow's queue, so each started screen
        // is checked once.
        val next = shadowOf(onboarding).nextStartedActivity
        assertEquals(AddContactActivity::class.java.name, next.component!!.className)
        // The default of false makes the assertion fail when the extra is missing, not only when
        // it is false.
        assertTrue(next.getBooleanExtra("arg_open_splash_on_back", false))
    }

    /** Each auto-sync run of the living dashboard uploads pending rows; it downloads only once the auto_sync flag is set. */
    @Test
    fun autoSyncUploadsEachRunAndDownloadsOnFlag() {
        val (key, _) = openDashboard("auto.sync@example.com", "Auto Sync Co")
        // A local row added after the first sync is still pending, so the next auto-sync run must
        // upload it.
        AppDatabaseRepository(app).insertAdditionalTable(TableAdditional(key, "Site Visit", 0, 0, "#FF9800"))
        // The lead is created only on the server, as the web app would create it, so the device
        // sees it only through a download; its cust_id is the server id looked up below.
        val lead = StartSupport.backend("customerinsert", "key" to key, "username" to "web@example.com",
            "cust_name" to "Web Lead", "unique_row_id" to "web-auto-1").getAsJsonObject("data")["cust_id"].asInt

        nextAutoSyncRun()
        waitUntil { StartSupport.serverData(key).getAsJsonArray("additional").any { it.asJsonObject["name"].asString == "Site Visit" } }
        // Waiting for the sync to end first keeps the null check from passing just because a
        // download is still running.
        waitUntil { !Singleton.isCompanyFileSyncing() }
        assertNull(AppDatabaseRepository(app).getCustomerTableByServerId(lead))

        pref.setAutoSync(true, key)
        nextAutoSyncRun()
        waitUntil { AppDatabaseRepository(app).getCustomerTableByServerId(lead) != null }
        waitUntil { !Singleton.isCompanyFileSyncing() }
        // The download run turns the flag off again, so later runs only upload until it is set
        // once more.
        assertEquals(false, pref.isAutoSyncEnable(key))
    }

    /** Logout is held by the Sync dialog while changes are pending; once synced it clears the company and signs out. */
    @Test
    fun logoutWaitsForSyncThenClearsAndSignsOut() {
        val (key, dashboard) = openDashboard("logout.owner@example.com", "Logout Co")
        // The first sync has to end before the row below is added, so that row is the one pending
        // change the logout check finds.
        waitUntil { !Singleton.isCompanyFileSyncing() }
        AppDatabaseRepository(app).insertAdditionalTable(TableAdditional(key, "Cold", 0, 0, "#2196F3"))
        dashboard.view<View>(R.id.tvLogout).performClick()
        val pending = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.pending_transaction_msg), pending.findViewById<TextView>(android.R.id.message)!!.text.toString())
        pending.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the work posted by the click before the started screen is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val syncIntent = shadowOf(dashboard).nextStartedActivity
        assertEquals(SyncCompanyActivity::class.java.name, syncIntent.component!!.className)
        // The sync screen is built from the captured intent, so it gets the extras the dashboard
        // put in it.
        val sync = Robolectric.buildActivity(SyncCompanyActivity::class.java, syncIntent).setup().get()
        waitUntil(30000) { sync.isFinishing }
        // Syncing alone leaves the company key in place; only the confirmed logout below removes
        // it.
        assertEquals(key, pref.key)

        // With nothing pending now, the same button shows the confirm dialog instead of the Sync
        // dialog.
        dashboard.view<View>(R.id.tvLogout).performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.logout_confirm_msg), confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Idling the looper does not start the next screen here, so the test polls until it
        // appears.
        waitUntil { shadowOf(dashboard).peekNextStartedActivity() != null }
        val next = shadowOf(dashboard).nextStartedActivity
        assertEquals(SocialLoginActivity::class.java.name, next.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK clears the task, so Back from the login screen cannot return to
        // the dashboard.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(pref.userName)
        assertNull(pref.key)
        assertTrue(GlobalDatabaseRepository(app).getCompaniesWithoutObserver().isNullOrEmpty())
        assertFalse(pref.isSalesTargetEnable)
    }

    /** A registered company after its first sync, with the dashboard open (as the splash opens it then). */
    private fun openDashboard(email: String, business: String): Pair<String, DashboardActivity> {
        val key = StartSupport.registerAndUpload(email, business)
        // The clear-data extra is the one the splash adds for a company with downloadStatus 1 and
        // no sync timestamp.
        val sync = Robolectric.buildActivity(SyncCompanyActivity::class.java,
            Intent(app, SyncCompanyActivity::class.java).putExtra("arg_sync_clear_data", true)).setup().get()
        waitUntil(30000) { shadowOf(sync).peekNextStartedActivity() != null }
        // The sync's next screen is removed from the queue unread; the dashboard is built directly
        // instead.
        shadowOf(sync).nextStartedActivity
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // Runs what the dashboard posted while it was being set up, before a test drives it.
        shadowOf(Looper.getMainLooper()).idle()
        return key to dashboard
    }

    /** Lets the dashboard's Handler reach its next auto-sync run (every 120 s). */
    private fun nextAutoSyncRun() {
        waitUntil { !Singleton.isCompanyFileSyncing() }
        // idleFor runs every main-looper task due within those 120 s, including the dashboard
        // Handler's next run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120))
    }
}
