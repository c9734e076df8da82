/*
 * Robolectric tests for the smaller screens reached from the dashboard: the duplicate-lead list,
 * the need-demo dialog and demo mail, the notification history, the About, web-app, contact and
 * support items, and the log file. Each test registers a company through Fixtures, builds
 * activities with Robolectric and reads what they started from the shadow's started-activity
 * queue. Mail and share intents go through a chooser, so they are unwrapped with chosen() before
 * their action and extras are checked. App work on IO threads is awaited with waitUntil. The
 * support-button test calls awaitSyncEnd around its switch to a paid state, so that a dashboard
 * sync neither overwrites that state nor runs past the end of the test.
 */
package com.crm.leadmanager.more

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.Fixtures
import com.crm.leadmanager.R
import com.crm.leadmanager.SplashActivity
import com.crm.leadmanager.dashboard.DashboardActivity
import com.crm.leadmanager.notifications.MyFirebaseMessagingService
import com.crm.leadmanager.notifications.list.NotificationListActivity
import com.crm.leadmanager.notifications.list.NotificationsAdapter
import com.crm.leadmanager.notifications.receiver.FollowUpBroadcastReceiver
import com.crm.leadmanager.player.VideoPlayActivity
import com.crm.leadmanager.preference.ConfigureActivity
import com.crm.leadmanager.roomdatabase.AppDatabaseRepository
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.sync.SyncCompanyActivity
import com.crm.leadmanager.sync.duplicateleads.DuplicateListActivity
import com.crm.leadmanager.upgradetopro.NewUpgradeToProActivity
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.view
import com.crm.leadmanager.waitUntil
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class SmallJobsTest {

    private fun push(title: String, body: String, clickAction: String) {
        // The service is created through Robolectric so that its onCreate has run. The message is
        // then passed straight to onMessageReceived, and the service handles and stores it as a
        // real push, with no network involved.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // The gcm.n.* keys are the bundle form from which RemoteMessage builds its
            // notification title and body. click_action is the value that the app later maps
            // either to a URL or to an in-app screen.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", title)
            putString("gcm.n.body", body)
            putString("click_action", clickAction)
        }))
    }

    /** The post-sync duplicate list shows the leads handed to it, and Skip opens the dashboard. */
    @Test
    fun duplicateListShowsLeadsAndSkipOpensDashboard() {
        Fixtures.registerCompany()
        val repository = AppDatabaseRepository(app)
        val leads = arrayListOf<TableCustomer>()
        for ((name, phone) in listOf("Asha" to "9000000001", "Asha K" to "9000000002")) {
            // Each lead goes through the app's real add-lead flow. The screen that flow returns
            // carries the new row's id in arg_customer_id, and the full TableCustomer is read back
            // by that id because this list takes whole rows. If the extra is missing, its default
            // of 0 makes the !! fail the test.
            val congrats = Fixtures.addLead(name, phone)
            leads.add(repository.getCustomerById2(congrats.intent.getIntExtra("arg_customer_id", 0))!!)
        }
        // The leads reach the screen through arg_duplicate_leads, which is the extra this screen
        // builds its list from.
        val screen = Robolectric.buildActivity(DuplicateListActivity::class.java,
            Intent(app, DuplicateListActivity::class.java).putExtra("arg_duplicate_leads", leads)).setup().get()
        // rows() measures and lays out the list at 1080×4000, so every item gets bound as a child
        // view even though the activity never got a real window.
        val rows = screen.view<RecyclerView>(R.id.recyclerView).rows()
        assertEquals(2, rows.size)
        // The check searches every TextView in each row, so it does not depend on which view id
        // holds the name. Finding the second lead's name shows that the rows are not just copies
        // of the first lead.
        assertTrue(rows.any { row -> row.allTexts().contains("Asha K") })

        // A single Skip must both start the dashboard and finish this screen, so that Back does
        // not return to the list.
        screen.view<View>(R.id.btnSkip).performClick()
        assertEquals(DashboardActivity::class.java.name, screen.nextStarted().component!!.className)
        assertTrue(screen.isFinishing)
    }

    /** The once-only need-demo dialog's "watch demo", then scheduling a demo from the drawer and CongratsLeadAdded. */
    @Test
    fun needDemoDialogOnceWatchDemoAndScheduleDemoMail() {
        // The business name is set because the demo mail body quotes it later.
        Fixtures.registerCompany(business = "Acme Traders")
        val congrats = Fixtures.addLead("Asha", "9000000001")
        val dashboard = openDashboard()
        // single{} fails the test unless exactly one need-demo dialog was shown on this first
        // dashboard open. The dialog is found by its btnWatchDemoVideo view, not as the latest
        // dialog, because the dashboard may show other dialogs too.
        val dialog = ShadowDialog.getShownDialogs().single { it.findViewById<View>(R.id.btnWatchDemoVideo) != null }
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btnWatchDemoVideo)!!.performClick()
        val video = dashboard.nextStarted()
        assertEquals(VideoPlayActivity::class.java.name, video.component!!.className)
        val navHost = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // After the video is started, the dashboard must still show the contacts destination.
        assertEquals(R.id.contacts, navHost.navController.currentDestination!!.id)
        // the YouTube stand-in fails to initialise: the player screen stays open and shows nothing
        val player = Robolectric.buildActivity(VideoPlayActivity::class.java, video).setup().get()
        assertFalse(player.isFinishing)

        // once only
        openDashboard()
        // ShadowDialog keeps every dialog shown during the test, so the count still being 1 after
        // a second dashboard open proves the dialog appears only once.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.btnWatchDemoVideo) != null })

        // The drawer's need-demo item sends a SENDTO mail through a chooser. The isDemoSchedule
        // preference records that a demo was asked for.
        dashboard.view<View>(R.id.tvNeedDemo).performClick()
        val mail = dashboard.nextStarted().chosen()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("I Need Demo for Lead Manager & CRM", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Business Name : Acme Traders"))
        assertTrue(Singleton.getAppPrefInstance(app).isDemoSchedule)

        // The add-lead congrats screen from the start of the test offers the same demo mail
        // through its video view.
        congrats.view<View>(R.id.videoView).performClick()
        assertEquals(Intent.ACTION_SENDTO, congrats.nextStarted().chosen().action)
    }

    /** The bell lists the stored push messages newest first; a tap opens the URL or the named in-app screen. */
    @Test
    fun notificationHistoryListsNewestFirstAndOpensTargets() {
        // The blog link is pushed first and the offer second, so a newest-first list must show the
        // offer on top. The offer names its target screen by class path under the app package.
        Fixtures.registerCompany()
        push("Old news", "Read our blog", "https://blog.example/post")
        push("New offer", "Plans are on sale", "upgradetopro.NewUpgradeToProActivity")

        val dashboard = openDashboard()
        dashboard.view<View>(R.id.imgViewNotification).performClick()
        // The list activity is built from the intent the bell started, so any extras the dashboard
        // adds are part of the test.
        val screen = Robolectric.buildActivity(NotificationListActivity::class.java, dashboard.nextStarted()).setup().get()
        val list = screen.view<RecyclerView>(R.id.recyclerView)
        // The order is read from the adapter's data, so it does not depend on layout.
        val items = (list.adapter as NotificationsAdapter).mListNotification!!
        assertEquals(listOf("New offer", "Old news"), items.map { it.title })

        val rows = list.rows()
        // Row 0 (the offer) opens the named in-app screen as an explicit intent. Row 1 (the blog)
        // opens an ACTION_VIEW for its URL.
        rows[0].performClick()
        assertEquals(NewUpgradeToProActivity::class.java.name, screen.nextStarted().component!!.className)
        rows[1].performClick()
        val browser = screen.nextStarted()
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse("https://blog.example/post"), browser.data)
    }

    /** About with version and plan text, the web-app share, contact-us mail, and support buttons by plan. */
    @Test
    fun aboutWebAppContactAndSupportButtons() {
        // registerCompany returns the company key, which the contact-us mail must quote.
        val key = Fixtures.registerCompany(email = "owner@example.com")
        val dashboard = openDashboard()

        dashboard.view<View>(R.id.tvAboutUs).performClick()
        // About shows as a dialog, so it is fetched as the latest one. A company that was never
        // paid gets the free-plan message.
        val about = ShadowDialog.getLatestDialog()
        assertEquals("Version Number: 1.8.5", about.findViewById<TextView>(R.id.tvVersion)!!.text.toString())
        assertEquals(app.getString(R.string.free_plan_msg), about.findViewById<TextView>(R.id.planMessage)!!.text.toString())

        dashboard.view<View>(R.id.tvLeadManagerWeb).performClick()
        // The web-app item opens a dialog, and its share button sends the web_content text through
        // a chooser.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnShareWebLink)!!.performClick()
        val share = dashboard.nextStarted().chosen()
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(app.getString(R.string.web_content), share.getStringExtra(Intent.EXTRA_TEXT))

        dashboard.view<View>(R.id.btnMail).performClick()
        val body = dashboard.nextStarted().chosen().getStringExtra(Intent.EXTRA_TEXT)!!
        // Only the Plan label is checked in the mail body, because the plan text comes from the
        // licence that the dashboard's sync fetches.
        assertTrue(body.contains("Email : owner@example.com") && body.contains("Company Key : $key") && body.contains("Plan : "))

        // a free company gets neither support button
        waitUntil { dashboard.view<View>(R.id.btnCall).visibility != View.VISIBLE }
        // The support buttons are set after asynchronous work, hence the wait before the check. A
        // free company shows neither the call button nor the WhatsApp button.
        assertNotEquals(View.VISIBLE, dashboard.view<View>(R.id.btnWhatsApp).visibility)

        // plan 32 (test-only paid state, after the dashboard's sync took the licence from the server): call, no WhatsApp
        awaitSyncEnd()
        // The earlier awaitSyncEnd lets the first dashboard's sync finish, so it cannot write the
        // server's licence over what follows. makePaid then sets plan 32, an expiry 2,592,000 s
        // (30 days) ahead and the premium flag.
        makePaid(32)
        val paid = openDashboard()
        // For plan 32 only the call button becomes visible.
        waitUntil { paid.view<View>(R.id.btnCall).visibility == View.VISIBLE }
        assertNotEquals(View.VISIBLE, paid.view<View>(R.id.btnWhatsApp).visibility)
        paid.view<View>(R.id.btnCall).performClick()
        val dial = paid.nextStarted()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The call button dials the support number as a tel: URI.
        assertEquals("tel:+15550100000", dial.data.toString())
        // The paid dashboard also starts a sync, and waiting for it keeps that work from outliving
        // the test.
        awaitSyncEnd()
    }

    /** With the log preference on, start, sync and reminder lines go to the log file, and Preferences mails it. */
    @Test
    fun logFileCollectsStartSyncReminderAndIsMailed() {
        Fixtures.registerCompany()
        val congrats = Fixtures.addLead("Asha", "9000000001")
        // A follow-up one day ahead makes the app schedule an alarm, which the test fires later to
        // get the reminder line.
        Fixtures.addFollowup(congrats, "Call Asha", daysFromNow = 1)

        val preferences = Robolectric.buildActivity(ConfigureActivity::class.java).setup().get()
        // Logging is switched on through the preferences screen, the way a user would do it. That
        // activity is kept so it can mail the log at the end.
        preferences.view<View>(R.id.cbEnableLog).performClick()
        assertTrue(Singleton.getAppPrefInstance(app).isLogFileEnable)

        // Splash starts only after logging is on, so its start line reaches the file.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val dashboard = openDashboard()
        dashboard.view<View>(R.id.imgViewSync).performClick()
        // Building the sync screen runs the sync on IO threads, so the test waits for the end line
        // in the file rather than idling the looper.
        Robolectric.buildActivity(SyncCompanyActivity::class.java, dashboard.nextStarted()).setup()
        val log = Utils.getLeadManagerDirectory(app, "LeadManager.txt")
        waitUntil { log.exists() && log.readText().contains("Sync Company Ended") }

        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        // The reminder is found among AlarmManager's scheduled alarms by the receiver its
        // PendingIntent targets. It is then delivered by calling onReceive directly, instead of
        // advancing the clock.
        val reminder = alarms.mapNotNull { it.operation }.map { shadowOf(it).savedIntent }
            .first { it.component?.className == FollowUpBroadcastReceiver::class.java.name }
        FollowUpBroadcastReceiver().onReceive(app, reminder)

        val text = log.readText()
        assertTrue(text.contains("Starting Application"))
        assertTrue(text.contains("Sync Company Started"))
        assertTrue(text.contains("Followup Notification Fired"))

        // Mail log sends the file as EXTRA_STREAM through the app's FileProvider authority.
        // Reading it back through the content resolver must give exactly the text read from disk.
        preferences.view<View>(R.id.btnMailLog).performClick()
        val mail = preferences.nextStarted().chosen()
        assertEquals(Intent.ACTION_SEND, mail.action)
        @Suppress("DEPRECATION")
        val attachment = mail.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.crm.leadmanager.FileProvider", attachment.authority)
        assertEquals(text, app.contentResolver.openInputStream(attachment)!!.bufferedReader().use { it.readText() })
    }

    /**
     * Collects the text of every TextView under a view, depth-first in child order. Views that are
     * neither text nor groups add nothing.
     */
    private fun View.allTexts(): List<String> = if (this is TextView) listOf(text.toString())
    else if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).allTexts() } else emptyList()
}
