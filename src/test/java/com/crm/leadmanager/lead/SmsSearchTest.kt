/*
 * Runs the bulk SMS, global search and follow-up search screens end to end under Robolectric. Each
 * test registers a company through Fixtures, creates leads with the lead helpers, builds
 * activities with Robolectric and polls with waitUntil, because saving, uploading and list loading
 * finish after the triggering call returns. The tests share two pieces of state: the local
 * repository() and the preferences object from Singleton. They flip preference flags (admin,
 * premium) between taps so that one run covers both the refused and the allowed side of a check.
 * Results are checked in the UI, the local database, a loopback HTTP gateway and the backend's
 * rows.
 */
package com.crm.leadmanager.lead

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.Fixtures
import com.crm.leadmanager.R
import com.crm.leadmanager.bulksms.BulkSmsActivity
import com.crm.leadmanager.confirmLatestDialog
import com.crm.leadmanager.dashboard.DashboardActivity
import com.crm.leadmanager.dashboard.contacts.addcontact.AddContactActivity
import com.crm.leadmanager.dashboard.task.TaskFragment
import com.crm.leadmanager.find
import com.crm.leadmanager.repository
import com.crm.leadmanager.roomdatabase.TableSettings
import com.crm.leadmanager.roomdatabase.globaldatabase.GlobalDatabaseRepository
import com.crm.leadmanager.row
import com.crm.leadmanager.searchfilter.SearchFilterActivity
import com.crm.leadmanager.searchfilter.SearchFollowupActivity
import com.crm.leadmanager.upgradetopro.NewUpgradeToProActivity
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.view
import com.crm.leadmanager.waitUntil
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(AppTestRunner::class)
class SmsSearchTest {

    /** The leads selected in the contacts list get the template message through the admin's gateway URL; the Gold check (button) and the gateway check (sender) stay. */
    @Test
    fun bulkSmsIsSentThroughTheAdminsGateway() {
        val key = Fixtures.registerCompany()
        // Two uploaded leads make the contacts list hold exactly two rows, which bulkAction waits
        // for before it selects both of them.
        uploadedLead("Asha Rao", "9876500001")
        uploadedLead("Ravi Kumar", "9876500002")
        // The handler runs on the server's dispatcher thread while the test thread reads the list,
        // so a thread-safe list holds the recorded queries.
        val calls = CopyOnWriteArrayList<String>()
        // Port 0 lets the system pick a free loopback port, which the gateway URL below reads back
        // from gateway.address.port.
        val gateway = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            // The raw query is recorded so that percent-encoding stays as the app sent it and can
            // be asserted exactly.
            createContext("/send") { ex ->
                calls.add(ex.requestURI.rawQuery)
                // The length 2 matches the two bytes of "OK"; closing the body in use completes
                // the exchange.
                ex.sendResponseHeaders(200, 2)
                ex.responseBody.use { it.write("OK".toByteArray()) }
            }
            start()
        }
        // the admin's gateway settings, as the company sync brings them down
        for (s in listOf(TableSettings(key, "messageApiEnable", "", 1, ""),
            TableSettings(key, "messageApiURL", "http://127.0.0.1:${gateway.address.port}/send?to=%%mobileNo%%&text=%%message%%", 1, ""),
            TableSettings(key, "messageMobile", "", 1, "91"),
            TableSettings(key, "messageTemplate", "Hello from Acme", 1, ""))) repository().insertSettings(s)

        // The dashboard is driven only after the industry type preference is filled in, because
        // that happens after setup returns.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        waitUntil { Singleton.getAppPrefInstance(dashboard).getIndustryType() != null }
        // bulkAction switches to the contacts tab, selects both leads, taps "Bulk sms" and builds
        // BulkSmsActivity from the intent it started.
        val sms = dashboard.bulkAction("Bulk sms", BulkSmsActivity::class.java)
        // The message box is prefilled from the messageTemplate setting inserted above.
        assertEquals("Hello from Acme", sms.view<EditText>(R.id.edMessage).text.toString())
        val pref = Singleton.getAppPrefInstance(sms)
        pref.setAdmin(false) // a user without the BULK_SMS flag may not send
        // With admin off, Send shows the permission dialog and makes no request, which is why
        // exactly one call is expected at the end.
        sms.tap("Send")
        assertTrue(dialogShows(sms.getString(R.string.bulk_sms_permission_msg)))
        pref.setAdmin(true)
        sms.tap("Send")
        waitUntil { sms.isFinishing }
        // Stopping with delay 0 ends the server at once, so calls holds only the requests made
        // before this point.
        gateway.stop(0)
        // Both numbers travel in a single request.
        assertEquals(1, calls.size)
        val query = calls.single()
        // The template's spaces arrive encoded as %20, and the query itself serves as the failure
        // message.
        assertTrue(query, query.endsWith("&text=Hello%20from%20Acme"))
        // Each lead number gets the "91" from the messageMobile setting (9876500001 becomes
        // 919876500001). The comma-separated to= value is compared as a set, so the order of the
        // numbers does not matter.
        assertEquals(setOf("919876500001", "919876500002"), query.substringAfter("to=").substringBefore("&").split(",").toSet())
    }

    /** Search matches by name, number, e-mail and follow-up text; edit opens the form; delete refuses a lead with follow-ups, keeps the free-plan check, and removes the lead here and on the server. */
    @Test
    fun globalSearchFindsEditsAndDeletes() {
        val key = Fixtures.registerCompany()
        val asha = uploadedLead("Asha Rao", "9876500001")
        // Opening the form with arg_customer_id edits Asha, and saving an e-mail gives the search
        // a third field to match on.
        val edit = Robolectric.buildActivity(AddContactActivity::class.java, Intent().putExtra("arg_customer_id", asha)).setup().get()
        edit.view<EditText>(R.id.etEmailId).setText("asha@example.com")
        edit.view<View>(R.id.btnSubmit).performClick()
        val ravi = Fixtures.addLead("Ravi Kumar", "9812300002")
        // Ravi's follow-up is the only text "loan" can match, and it is also the reason his delete
        // is refused below.
        Fixtures.addFollowup(ravi, "Discuss loan")

        val search = Robolectric.buildActivity(SearchFilterActivity::class.java).setup().get()
        val list = search.view<RecyclerView>(R.id.recyclerView)
        // Reads the tvCustomerName of every row the adapter currently shows.
        fun names() = (0 until list.adapter!!.itemCount).map { list.row(it).find<TextView>(R.id.tvCustomerName).text.toString() }
        waitUntil { list.adapter?.itemCount == 2 }
        // The search box is the action view of the options menu item R.id.search, which is reached
        // through the activity's shadow.
        val query = shadowOf(search).optionsMenu.findItem(R.id.search).actionView as SearchView
        // Each query must narrow the list to exactly one name. For example, "98765" is a prefix of
        // Asha's number only, since Ravi's is 9812300002.
        for ((text, found) in listOf("ravi" to "Ravi Kumar", "98765" to "Asha Rao", "asha@example" to "Asha Rao", "loan" to "Ravi Kumar")) {
            // Passing false does not submit, so the list is filtered on text change alone.
            query.setQuery(text, false)
            waitUntil { names() == listOf(found) }
        }

        // Because Ravi has a follow-up, Delete shows contact_not_delete instead of a confirmation.
        query.setQuery("Ravi", false); waitUntil { names() == listOf("Ravi Kumar") }
        list.row(0).find<View>(R.id.imgViewMoreAction).performClick(); idle()
        ShadowDialog.getLatestDialog().find<View>(R.id.tvDelete).performClick(); idle()
        assertTrue(dialogShows(search.getString(R.string.contact_not_delete)))

        query.setQuery("Asha", false); waitUntil { names() == listOf("Asha Rao") }
        list.row(0).find<View>(R.id.imgViewMoreAction).performClick(); idle()
        ShadowDialog.getLatestDialog().find<View>(R.id.tvEdit).performClick(); idle()
        search.started().let {
            assertEquals(AddContactActivity::class.java.name, it.component!!.className)
            assertEquals(asha, it.getIntExtra("arg_customer_id", 0))
        }

        GlobalDatabaseRepository(RuntimeEnvironment.getApplication()).incrementCustomerCount(48) // 50 leads counted on this device
        // With that count and no premium flag, confirming the delete starts the upgrade screen,
        // and the lead stays in the local database.
        list.row(0).find<View>(R.id.imgViewMoreAction).performClick(); idle()
        ShadowDialog.getLatestDialog().find<View>(R.id.tvDelete).performClick(); idle()
        confirmLatestDialog()
        assertEquals(NewUpgradeToProActivity::class.java.name, search.started().component!!.className)
        assertTrue(repository().getCustomerById2(asha) != null)

        // With premium set, the same delete path goes through.
        Singleton.getAppPrefInstance(search).setPremium(true)
        list.row(0).find<View>(R.id.imgViewMoreAction).performClick(); idle()
        ShadowDialog.getLatestDialog().find<View>(R.id.tvDelete).performClick(); idle()
        confirmLatestDialog()
        // Deletion is checked in two places: the local row is gone, and the server's customers
        // table lists only Ravi.
        waitUntil { repository().getCustomerById2(asha) == null }
        waitUntil { serverRows(key, "customers").map { it["cust_name"].asString } == listOf("Ravi Kumar") }
    }

    /** The home card's follow-up search hosts TaskFragment through nav_graph_followup with its arguments and lists the follow-ups. */
    @Test
    fun followupSearchHostsTheTaskList() {
        Fixtures.registerCompany()
        // The follow-up is due three days out, yet it is still listed below, which matches the
        // overall view.
        Fixtures.addFollowup(Fixtures.addLead("Asha Rao", "9876500001"), "Call Asha", daysFromNow = 3)
        val app = RuntimeEnvironment.getApplication()
        // arg_show_overall is true even though arg_followup and arg_filter_by name today's
        // follow-ups, and the title asserted below is overall_followups.
        val screen = Robolectric.buildActivity(SearchFollowupActivity::class.java, Intent()
            .putExtra("arg_followup", app.getString(R.string.today_s_followups))
            .putExtra("arg_show_overall", true)
            .putExtra("arg_filter_by", app.getString(R.string.today))).setup().get()
        idle()
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The nav host must land on followup_task, the destination that hosts TaskFragment.
        assertEquals(R.id.followup_task, host.navController.currentDestination!!.id)
        val task = host.childFragmentManager.primaryNavigationFragment as TaskFragment
        // The extras reach TaskFragment as its own arguments.
        assertTrue(task.requireArguments().getBoolean("arg_show_overall"))
        assertEquals(app.getString(R.string.overall_followups), screen.supportActionBar!!.title.toString())
        val list = task.requireView().find<RecyclerView>(R.id.recyclerView)
        waitUntil { list.adapter?.itemCount == 1 }
        assertTrue(list.row(0).toString(), findText(list.row(0), "Call Asha"))
    }

    /**
     * Searches the view tree depth-first and returns true at the first TextView whose text equals
     * the given string exactly.
     */
    private fun findText(v: View, text: String): Boolean = (v is TextView && v.text.toString() == text) ||
        (v is android.view.ViewGroup && (0 until v.childCount).any { findText(v.getChildAt(it), text) })
}
