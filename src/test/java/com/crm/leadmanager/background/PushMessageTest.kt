/*
 * Tests the push-message service and the NotificationHandler screen that notification taps open.
 * Messages are built as RemoteMessage bundles and passed to a newly created service, and the
 * results are read back as posted notifications, preference values and the intent each
 * notification carries. A tap is simulated by creating NotificationHandler with the extras a
 * notification would carry; the handler has to finish at once, and the test inspects the activity
 * it started. Most lead and reminder messages name a registered company by its key, and they reach
 * only the registered user.
 */
package com.crm.leadmanager.background

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.crm.leadmanager.Fixtures
import com.crm.leadmanager.SplashActivity
import com.crm.leadmanager.dashboard.DashboardActivity
import com.crm.leadmanager.dashboard.contacts.addcontact.AddContactActivity
import com.crm.leadmanager.dashboard.contacts.details.ContactDetailsActivity
import com.crm.leadmanager.notifications.MyFirebaseMessagingService
import com.crm.leadmanager.notifications.handler.NotificationHandler
import com.crm.leadmanager.roomdatabase.AppDatabaseRepository
import com.crm.leadmanager.roomdatabase.TableFollowup
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.AppTestRunner
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class PushMessageTest {

    /**
     * Each call builds and creates a new service instance, so tests share only the app's stored
     * state.
     */
    private fun service() = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

    /** A delivered FCM message: data fields, and a notification block when [title] is given. */
    private fun message(data: Map<String, String>, title: String? = null, body: String? = null) =
        RemoteMessage(Bundle().apply {
            // Data fields go straight into the bundle that RemoteMessage reads as its data map.
            data.forEach { (k, v) -> putString(k, v) }
            if (title != null) {
                // The "gcm.n." keys are the bundle fields RemoteMessage reads as its notification
                // block; a null body is stored as a null string.
                putString("gcm.n.e", "1"); putString("gcm.n.title", title); putString("gcm.n.body", body)
            }
        })

    /** NotificationHandler started by a tapped notification with [extras]; returns the screen it opens. */
    private fun tap(vararg extras: Pair<String, Any>): Intent? {
        val intent = Intent(Bg.app, NotificationHandler::class.java)
        // Int values go in as Int extras and everything else is cast to String, so a value of any
        // other type would throw a ClassCastException here.
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v as String) }
        // Only `create` is run; the assertion below requires the handler to finish there, having
        // started its target or nothing.
        val handler = Robolectric.buildActivity(NotificationHandler::class.java, intent).create().get()
        assertTrue(handler.isFinishing)
        // Null when the handler started nothing, as happens for a push with no click action.
        return shadowOf(handler).nextStartedActivity
    }

    /** A plain push is posted (id 1) opening NotificationHandler with its click action, and kept in the history; a later push opens its own. */
    @Test
    fun plainPushIsPostedAndKeptInHistory() {
        service().onMessageReceived(message(mapOf("click_action" to "notifications.list.NotificationListActivity"),
            "Festive offer", "Half price this week"))

        val posted = Bg.notification(1)!!
        assertEquals("Festive offer", posted.title)
        assertEquals("Half price this week", posted.text)
        assertEquals(NotificationHandler::class.java.name, posted.opens.component!!.className)
        // Plain pushes are tagged "FCM", and the tap handler decides on the click action only for
        // that type.
        assertEquals("FCM", posted.opens.getStringExtra("notification_type"))
        assertEquals("notifications.list.NotificationListActivity", posted.opens.getStringExtra("notification_click_action"))
        // The history is a JSON object in preferences whose "notification_data" array holds one
        // entry per push, and each entry keeps the title.
        val history = JSONObject(Bg.pref.getNotificationData()!!).getJSONArray("notification_data")
        assertEquals("Festive offer", history.getJSONObject(0).getString("notification_title"))

        // a second push opens its own target, not the first one's
        service().onMessageReceived(message(mapOf("click_action" to "https://example.com/sale"), "Weekend sale", "Today only"))
        // Both pushes use id 1, so the second replaces the first, and its intent must carry the
        // second click action.
        assertEquals("https://example.com/sale", Bg.notification(1)!!.opens.getStringExtra("notification_click_action"))

        // a push with a title and no body is posted too
        service().onMessageReceived(message(mapOf(), "Stock update"))
        assertEquals("Stock update", Bg.notification(1)!!.title)
    }

    @Test
    fun newTokenIsStoredAsNotYetUploaded() {
        // The flag is set to true first, so the check below proves that a new token resets it to
        // not uploaded.
        Bg.pref.setFcmTokenUpdatedToServerStatus(true)
        service().onNewToken("token-1")
        assertEquals("token-1", Bg.pref.fcmToken)
        assertEquals(false, Bg.pref.isFcmTokenUpdated)
    }

    @Test
    fun leadAssignReachesOnlyTheAssignedUserAndTurnsOnAutoSync() {
        val key = Fixtures.registerCompany()
        // The assignee is another user, so nothing is posted and auto-sync for the company stays
        // off.
        service().onMessageReceived(message(mapOf("notification_type" to "lead_assign", "assign_to" to "other@example.com", "key" to key)))
        assertNull(Bg.notification(1))
        assertEquals(false, Bg.pref.isAutoSyncEnable(key))

        // An assignment to the user that Fixtures registered is posted, tagged LEAD_ASSIGN for the
        // tap handler, and switches auto-sync on for that company key.
        service().onMessageReceived(message(mapOf("notification_type" to "lead_assign", "assign_to" to "owner@example.com", "key" to key)))
        assertEquals("New lead assigned by Admin", Bg.notification(1)!!.text)
        assertEquals("LEAD_ASSIGN", Bg.notification(1)!!.opens.getStringExtra("notification_type"))
        assertEquals(true, Bg.pref.isAutoSyncEnable(key))
    }

    @Test
    fun oneSignalPayloadIsUnwrappedFromCustomA() {
        val key = Fixtures.registerCompany()
        // The fields are nested under "a" inside a JSON string in the "custom" data field;
        // assign_size 5 shows up in the text as "5 new leads".
        val custom = JSONObject().put("a", JSONObject().put("notification_type", "bulk_lead_assign")
            .put("assign_to", "owner@example.com").put("assign_size", 5).put("key", key))
        service().onMessageReceived(message(mapOf("custom" to custom.toString())))
        assertEquals("5 new leads assigned by Admin", Bg.notification(1)!!.text)
    }

    @Test
    fun facebookLeadIsShownToAdmins() {
        val key = Fixtures.registerCompany()
        // A non-admin user gets no notification for this type.
        Bg.pref.isAdmin = false
        service().onMessageReceived(message(mapOf("notification_type" to "facebook_lead", "cust_name" to "Ravi", "key" to key)))
        assertNull(Bg.notification(1))

        Bg.pref.isAdmin = true
        service().onMessageReceived(message(mapOf("notification_type" to "facebook_lead", "cust_name" to "Ravi", "key" to key)))
        // The title ends with " : " followed by the lead's name.
        assertTrue(Bg.notification(1)!!.title!!.endsWith(" : Ravi"))
        assertEquals("FACEBBOK_LEAD", Bg.notification(1)!!.opens.getStringExtra("notification_type"))
    }

    @Test
    fun dialogPushIsKeptForTheDashboardInsteadOfPosted() {
        // A dialog push is not posted; its title and button text are stored as JSON, and a flag is
        // set for the dashboard to show it.
        service().onMessageReceived(message(mapOf("notification_type" to "dialog", "positiveText" to "Open"), "Update", "New version"))
        assertNull(Bg.notification(1))
        assertTrue(Bg.pref.getOpenDialog())
        val dialog = JSONObject(Bg.pref.getNotificationDialogData()!!)
        assertEquals("Update", dialog.getString("notification_dialog_title"))
        assertEquals("Open", dialog.getString("notification_dialog_positive"))
    }

    @Test
    fun taskReminderPostsTheFollowupOnce() {
        val key = Fixtures.registerCompany()
        val repository = AppDatabaseRepository(Bg.app)
        val custId = Bg.addLead("Asha", "9876500001")
        // Server ids 55 and 77 are what the push refers to in cust_id and flwp_id, and the service
        // maps them back to the local customer and follow-up rows.
        repository.getCustomerById2(custId)!!.let { it.serverCustId = 55; repository.updateCustomer(it) }
        val now = DateUtils.getUnixEpochTimeStamp()
        val followupId = repository.insertFollowup(TableFollowup(custId, key, "owner@example.com", "Call back", now + 600,
            "Bring the quote", now, uniqueRowId = "f1").apply { serverFollowupId = 77 })!!.toInt()
        // The username differs from the stored one only in letter case, and the reminder is still
        // posted, so the match ignores case.
        val push = mapOf("notification_type" to "task_reminder", "username" to "OWNER@example.com", "flwp_id" to "77",
            "cust_id" to "55", "user_key" to key)

        service().onMessageReceived(message(push))
        // The notification id is the local follow-up row id, not the server id 77, and the title
        // is the lead name, a space, " - " and the task.
        assertEquals("Asha  - Call back", Bg.notification(followupId)!!.title)
        Bg.clearNotifications()
        // The same push, after the first reminder was cleared, posts nothing, so each follow-up
        // reminder is shown only once.
        service().onMessageReceived(message(push))
        assertNull(Bg.notification(followupId))
    }

    /** A follow-up tapped for another company opens the lead's details there, switching the company key. */
    @Test
    fun contactDetailsTapSwitchesCompanyAndOpensTheLead() {
        Bg.pref.key = "company_a"
        // Customer 12 and company_b go in as the Int and String extras that a follow-up
        // notification carries.
        val opened = tap("notification_type" to "CONTACT_DETAILS", "notification_customer" to 12, "notification_key" to "company_b")!!
        assertEquals(ContactDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals(12, opened.getIntExtra("arg_customer_id", 0))
        // The lead opens in a new task with the back-to-dashboard flag, so leaving the details
        // screen does not fall back to the other company's screens.
        assertTrue(opened.getBooleanExtra("arg_open_dashboard_on_back", false))
        assertTrue(opened.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("company_b", Bg.pref.key)
    }

    @Test
    fun phoneActionsOpenDialerAndSms() {
        // CALL opens the dialer with a tel: URI and does not place the call.
        val dial = tap("notification_type" to "CALL", "notification_customer_phone_number" to "9876500001")!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:9876500001"), dial.data)
        val sms = tap("notification_type" to "MESSAGE", "notification_customer_phone_number" to "9876500001")!!
        // MESSAGE opens an sms: URI with "Hi" already filled in as the body.
        assertEquals(Uri.parse("sms:9876500001"), sms.data)
        assertEquals("Hi", sms.getStringExtra("sms_body"))
    }

    @Test
    fun whatsAppActionOpensAChatOrTheShareSheet() {
        // With this number, the handler builds a send intent aimed at the messaging app's package
        // instead of opening a chat.
        val share = tap("notification_type" to "WHATS_APP", "notification_customer_phone_number" to "12345")!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("com.whatsapp", share.`package`)
    }

    @Test
    fun appActionsOpenSplashAddLeadOrContacts() {
        // Before any company key is set, every app action falls back to the splash screen, and so
        // does a contact tap whose customer id is 0.
        assertEquals(SplashActivity::class.java.name, tap("notification_type" to "LEAD_ASSIGN")!!.component!!.className)
        assertEquals(SplashActivity::class.java.name, tap("notification_type" to "ADD_LEAD")!!.component!!.className)
        assertEquals(SplashActivity::class.java.name,
            tap("notification_type" to "CONTACT_DETAILS", "notification_customer" to 0)!!.component!!.className)

        Bg.pref.key = "company_a"
        // Once a key is set, ADD_LEAD opens the add-contact screen directly.
        val addLead = tap("notification_type" to "ADD_LEAD")!!
        assertEquals(AddContactActivity::class.java.name, addLead.component!!.className)
        // This type opens the dashboard with the flag that makes it switch to the contacts list.
        val contacts = tap("notification_type" to "FACEBBOK_LEAD")!!
        assertEquals(DashboardActivity::class.java.name, contacts.component!!.className)
        assertTrue(contacts.getBooleanExtra("arg_navigate_to_contacts", false))
    }

    @Test
    fun demoActionOpensAMailChooser() {
        // The handler wraps a SENDTO mail intent in a chooser and records in preferences that a
        // demo was requested.
        val chooser = tap("notification_type" to "SCHEDULE_FREE_DEMO")!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(Bg.pref.isDemoSchedule)
    }

    @Test
    fun pushClickActionOpensAUrlOrAnInAppScreen() {
        // A click action that is a web URL opens with ACTION_VIEW.
        val web = tap("notification_type" to "FCM", "notification_click_action" to "https://example.com/offer")!!
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals(Uri.parse("https://example.com/offer"), web.data)
        val screen = tap("notification_type" to "FCM", "notification_click_action" to "notifications.list.NotificationListActivity")!!
        // Any other click action is taken as a class path under the app package, so
        // "notifications.list.NotificationListActivity" becomes
        // "com.crm.leadmanager.notifications.list.NotificationListActivity".
        assertEquals("com.crm.leadmanager.notifications.list.NotificationListActivity", screen.component!!.className)
        assertNull(tap("notification_type" to "FCM"))
    }
}
