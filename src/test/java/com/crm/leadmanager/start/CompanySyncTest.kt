/*
 * Robolectric tests of SyncCompanyActivity against the test backend. They cover the first clearing
 * sync of a new company, a sync that merges a lead inserted on the server, and a user whose access
 * was revoked. Companies and users are created on the server through StartSupport. The sync screen
 * is built with the same extras its callers pass. The sync helper then waits for the next screen
 * the activity starts, because the download runs off the main thread.
 */
package com.crm.leadmanager.start

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.DashboardActivity
import com.crm.leadmanager.dashboard.contacts.CreateFirstLeadActivity
import com.crm.leadmanager.roomdatabase.AppDatabaseRepository
import com.crm.leadmanager.roomdatabase.globaldatabase.GlobalDatabaseRepository
import com.crm.leadmanager.roomdatabase.globaldatabase.TableCompany
import com.crm.leadmanager.roomdatabase.globaldatabase.TableTransactionCount
import com.crm.leadmanager.sync.SyncCompanyActivity
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class CompanySyncTest {

    private val app = RuntimeEnvironment.getApplication()
    private val pref get() = Singleton.getAppPrefInstance(app)

    /** The first (clearing) sync of a new company downloads its rows, keeps it free and opens the first-lead screen. */
    @Test
    fun firstSyncOfNewCompanyStaysFreeAndOpensFirstLead() {
        val key = StartSupport.registerAndUpload("sync.owner@example.com", "Sync Co")
        // Premium is forced on first, to show that the sync resets it from the server licence,
        // which is free for a new company. arg_sync_clear_data selects the clearing first sync.
        pref.isPremium = true
        val next = sync(Intent().putExtra("arg_sync_clear_data", true))
        assertEquals(CreateFirstLeadActivity::class.java.name, next.component!!.className)
        assertFalse(pref.isPremium)
        // A nonzero sync timestamp, a local additional-row count equal to the server's, and
        // downloadStatus 1 together show that the download completed.
        assertNotEquals(0, pref.syncUpdatedTimeStamp)
        assertEquals(StartSupport.serverData(key).getAsJsonArray("additional").size(),
            AppDatabaseRepository(app).getAdditionalCount())
        assertEquals(1, GlobalDatabaseRepository(app).getCompany(key)!!.downloadStatus)
    }

    /** Leads another device put on the server are merged and counted, and the sync opens the dashboard. */
    @Test
    fun syncWithServerLeadsOpensDashboard() {
        val key = StartSupport.registerAndUpload("leads.owner@example.com", "Leads Co")
        // customerinsert replies with the new lead's server id under data.cust_id, and that id is
        // used for the local lookup after the sync.
        val lead = StartSupport.backend("customerinsert", "key" to key, "username" to "leads.owner@example.com",
            "cust_name" to "Asha Rao", "cust_phone" to "9811122233", "cust_status" to "New", "unique_row_id" to "web-1")
            .getAsJsonObject("data")["cust_id"].asInt
        // A customer count of 0 is seeded, and after the merged lead it must read 1.
        GlobalDatabaseRepository(app).insertCustomerCount(TableTransactionCount(0))
        val next = sync(Intent())
        assertEquals(DashboardActivity::class.java.name, next.component!!.className)
        assertEquals("Asha Rao", AppDatabaseRepository(app).getCustomerTableByServerId(lead)!!.custName)
        assertEquals(1, GlobalDatabaseRepository(app).getCustomerCount())
    }

    /** A user whose access the admin revoked (remark "0") is refused: key cleared, permission-denied dialog. */
    @Test
    fun revokedUserIsRefused() {
        val key = StartSupport.registerAndUpload("revoking.admin@example.com", "Revoke Co")
        // A user with remarks "0" is the revoked case. The device is then set up as that user,
        // with the company row and key in place as if it had been picked from the list.
        StartSupport.backend("adduser", "key" to key, "username" to "revoked@example.com", "password" to "",
            "role" to "user", "remarks" to "0", "fcm_token" to "", "permission" to "0-0-0-0-0-0-0-0")
        StartSupport.freshInstall()
        pref.setUserName("revoked@example.com")
        GlobalDatabaseRepository(app).insert(TableCompany(key, "revoked@example.com", "user", "Revoke Co", "", 0, 0, null))
        pref.key = key

        val activity = Robolectric.buildActivity(SyncCompanyActivity::class.java).setup().get()
        // The sync reads the remark from the server, clears the key and stores the remark locally
        // before showing the denial dialog.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.pls_contact_to_admin), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertNull(pref.key)
        assertEquals("0", GlobalDatabaseRepository(app).getCompany(key)!!.remarks)
        // The OK click posts work to the main looper, so the looper is idled before checking that
        // the activity finishes without opening another screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** Opens the sync screen as its callers do and returns the screen it goes on to. */
    private fun sync(intent: Intent): Intent {
        val activity = Robolectric.buildActivity(SyncCompanyActivity::class.java,
            intent.setClass(app, SyncCompanyActivity::class.java)).setup().get()
        // The sync is given up to 30000 ms, because downloads and merges run on background
        // threads.
        waitUntil(30000) { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity.also { assertNotNull(it) }
    }
}
