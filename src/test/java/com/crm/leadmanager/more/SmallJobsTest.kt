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
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", title)
            putString("gcm.n.body", body)
            putString("click_action", clickAction)
        }))
    }



    /** J70: the bell lists the stored push messages newest first; a tap opens the URL or the named in-app screen. */
    @Test
    fun notificationHistoryListsNewestFirstAndOpensTargets() {
        Fixtures.registerCompany()
        push("Old news", "Read our blog", "https://blog.example/post")
        push("New offer", "Plans are on sale", "upgradetopro.NewUpgradeToProActivity")

        val dashboard = openDashboard()
        dashboard.view<View>(R.id.imgViewNotification).performClick()
        val screen = Robolectric.buildActivity(NotificationListActivity::class.java, dashboard.nextStarted()).setup().get()
        val list = screen.view<RecyclerView>(R.id.recyclerView)
        val items = (list.adapter as NotificationsAdapter).mListNotification!!
        assertEquals(listOf("New offer", "Old news"), items.map { it.title })

        val rows = list.rows()
        rows[0].performClick()
        assertEquals(NewUpgradeToProActivity::class.java.name, screen.nextStarted().component!!.className)
        rows[1].performClick()
        val browser = screen.nextStarted()
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse("https://blog.example/post"), browser.data)
    }

    /** J71: About with version and plan text, the web-app share, contact-us mail, and support buttons by plan (G7). */
    @Test
    fun aboutWebAppContactAndSupportButtons() {
        val key = Fixtures.registerCompany(email = "owner@example.com")
        val dashboard = openDashboard()

        dashboard.view<View>(R.id.tvAboutUs).performClick()
        val about = ShadowDialog.getLatestDialog()
        assertEquals("Version Number: 1.8.5", about.findViewById<TextView>(R.id.tvVersion)!!.text.toString())
        assertEquals(app.getString(R.string.free_plan_msg), about.findViewById<TextView>(R.id.planMessage)!!.text.toString())

        dashboard.view<View>(R.id.tvLeadManagerWeb).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnShareWebLink)!!.performClick()
        val share = dashboard.nextStarted().chosen()
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(app.getString(R.string.web_content), share.getStringExtra(Intent.EXTRA_TEXT))

        dashboard.view<View>(R.id.btnMail).performClick()
        val body = dashboard.nextStarted().chosen().getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(body.contains("Email : owner@example.com") && body.contains("Company Key : $key") && body.contains("Plan : "))

        // a free company gets neither support button
        waitUntil { dashboard.view<View>(R.id.btnCall).visibility != View.VISIBLE }
        assertNotEquals(View.VISIBLE, dashboard.view<View>(R.id.btnWhatsApp).visibility)

        // plan 32 (test-only paid state): call, no WhatsApp
        makePaid(32)
        val paid = openDashboard()
        waitUntil { paid.view<View>(R.id.btnCall).visibility == View.VISIBLE }
        assertNotEquals(View.VISIBLE, paid.view<View>(R.id.btnWhatsApp).visibility)
        paid.view<View>(R.id.btnCall).performClick()
        val dial = paid.nextStarted()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+15550100000", dial.data.toString())
    }


    private fun View.allTexts(): List<String> = if (this is TextView) listOf(text.toString())
    else if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).allTexts() } else emptyList()
}
