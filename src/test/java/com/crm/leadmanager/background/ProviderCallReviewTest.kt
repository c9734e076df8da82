/*
 * Robolectric tests drive the lead content provider, the overlay shown when a call ends, and the
 * dashboard's in-app review prompt. Provider tests go through the app's content resolver and check
 * the stored rows through the Room repository. Call tests send a phone-state broadcast, run the
 * main looper, find the overlay among the window manager's views and click its button. Review
 * tests set the stored review time, open the dashboard, and then read that preference and the
 * review log. Every test registers a company first, and tests reach the free allowance by raising
 * the global customer counter directly rather than adding that many leads.
 */
package com.crm.leadmanager.background

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.Fixtures
import com.crm.leadmanager.R
import com.crm.leadmanager.content_provider.MyContentProvider
import com.crm.leadmanager.dashboard.DashboardActivity
import com.crm.leadmanager.dashboard.contacts.details.ContactDetailsActivity
import com.crm.leadmanager.roomdatabase.AppDatabaseRepository
import com.crm.leadmanager.roomdatabase.globaldatabase.GlobalDatabaseRepository
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(AppTestRunner::class)
class ProviderCallReviewTest {

    /**
     * A getter rather than a stored value, so each call reads the resolver of the current test's
     * application.
     */
    private val resolver get() = Bg.app.contentResolver

    /**
     * Passes the phone as the only selection argument when one is given, otherwise no arguments,
     * and collects cust_name row by row until the cursor runs out; `use` closes the cursor even if
     * a column lookup throws, and a null cursor fails the test through `!!`.
     */
    private fun names(uri: android.net.Uri, phone: String? = null): List<String> =
        resolver.query(uri, null, null, phone?.let { arrayOf(it) }, null)!!.use { c ->
            generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow("cust_name")) else null }.toList()
        }

    /**
     * Builds the three columns the provider's insert and update read; the status defaults to the
     * plain new-lead status unless a test passes another.
     */
    private fun lead(name: String, phone: String, status: String = "New Lead") = ContentValues().apply {
        put("cust_name", name); put("cust_phone", phone); put("cust_status", status)
    }

    /** The companion app lists, finds, adds, edits and deletes leads through the content resolver. */
    @Test
    fun companionAppWorksOnLeadsThroughTheProvider() {
        Fixtures.registerCompany()
        Bg.addLead("Asha", "9876500001")
        // The same lead must come back both from the full list and from the by-phone lookup, which
        // receives the number as its selection argument.
        assertEquals(listOf("Asha"), names(MyContentProvider.URI_LEADS))
        assertEquals(listOf("Asha"), names(MyContentProvider.CONTENT_URI_CONTACT_DETAILS_BY_PHONE_NUMBER, "9876500001"))

        val added = resolver.insert(MyContentProvider.CONTENT_URI_INSERT_LEAD, lead("Ravi", "9876500002"))!!
        // The insert answers with a row URI whose last segment is the new local id, and the
        // repository lookup below uses that id.
        val id = ContentUris.parseId(added)
        assertEquals("Ravi", AppDatabaseRepository(Bg.app).getCustomerById2(id.toInt())!!.custName)

        // Updates and deletes address a single lead by appending its id to the list URI, and each
        // call must report exactly one affected row.
        val row = ContentUris.withAppendedId(MyContentProvider.URI_LEADS, id)
        assertEquals(1, resolver.update(row, lead("Ravi Kumar", "9876500002", "Interested"), null, null))
        assertEquals("Interested", AppDatabaseRepository(Bg.app).getCustomerById2(id.toInt())!!.custStatus)
        assertEquals(1, resolver.delete(row, null, null))
        // After the delete, only the lead added through the app remains.
        assertEquals(listOf("Asha"), names(MyContentProvider.URI_LEADS))
    }

    @Test
    fun providerInsertIsRefusedPastTheFreeAllowance() {
        Fixtures.registerCompany()
        // With the counter raised by 49 there is still room, so this insert goes through; the
        // one-step raise below leaves none, so the next insert throws and nothing is stored, which
        // is why the list still holds a single name.
        GlobalDatabaseRepository(Bg.app).incrementCustomerCount(49)
        resolver.insert(MyContentProvider.CONTENT_URI_INSERT_LEAD, lead("Lead 50", "9876500050"))
        GlobalDatabaseRepository(Bg.app).incrementCustomerCount(1)
        assertThrows(IllegalArgumentException::class.java) {
            resolver.insert(MyContentProvider.CONTENT_URI_INSERT_LEAD, lead("Lead 51", "9876500051"))
        }
        assertEquals(listOf("Lead 50"), names(MyContentProvider.URI_LEADS))

        Bg.pref.isPremium = true // a paid company: test-only state
        // A paid company is not bound by the counter, so the lead refused above is now accepted
        // and the list grows to two.
        resolver.insert(MyContentProvider.CONTENT_URI_INSERT_LEAD, lead("Lead 51", "9876500051"))
        assertEquals(2, names(MyContentProvider.URI_LEADS).size)
    }

    @Test
    fun providerRefusesUnknownUris() {
        Fixtures.registerCompany()
        // A path the provider does not match is refused outright, instead of returning an empty
        // cursor.
        assertThrows(IllegalArgumentException::class.java) {
            resolver.query(android.net.Uri.parse("content://${MyContentProvider.AUTHORITY}/deals"), null, null, null, null)
        }
        // Inserts are accepted only on the insert URI; the list URI, which serves queries, updates
        // and deletes, rejects them.
        assertThrows(IllegalArgumentException::class.java) {
            resolver.insert(MyContentProvider.URI_LEADS, lead("Ravi", "9876500002"))
        }
    }

    private fun callEnded(number: String) {
        // Simulates the system broadcast for a call that has just ended (state IDLE) with the
        // caller's number.
        Bg.app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE)
            .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number))
        // The receiver's work runs on the main looper, so it has to be drained before the overlay
        // can be looked up.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Only windows that contain the add-lead button count, which keeps any other view added to the
     * window manager out of the list.
     */
    private fun popups(): List<View> = Shadow.extract<ShadowWindowManagerImpl>(Bg.app.getSystemService(Context.WINDOW_SERVICE)).views
        .filter { it.findViewById<View>(R.id.btnAddLead) != null }

    /** After a call with an unknown number the overlay offers to add it as a lead, and closes after 15 s. */
    @Test
    fun callFromUnknownNumberOffersToAddTheLead() {
        Fixtures.registerCompany()
        ShadowSettings.setCanDrawOverlays(true)
        // The number is sent with a space; the title check below shows the overlay strips it,
        // giving "9876500009".
        callEnded("98765 00009")
        val popup = popups().single()
        assertEquals("9876500009", popup.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        popup.findViewById<View>(R.id.btnAddLead)!!.performClick()
        // Clicking adds the number as a lead with the new-lead status and closes the overlay.
        assertEquals("New Lead", AppDatabaseRepository(Bg.app).getContactsByNumber("9876500009")!!.single().custStatus)
        assertTrue(popups().isEmpty())

        callEnded("9876500010")
        // Waiting 16 seconds goes one second past the overlay's timeout, so its removal has
        // already run when the list is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertTrue(popups().isEmpty())
    }

    @Test
    fun callFromKnownLeadOpensItsDetails() {
        Fixtures.registerCompany()
        val id = Bg.addLead("Asha", "9876500001")
        ShadowSettings.setCanDrawOverlays(true)
        callEnded("9876500001")
        val popup = popups().single()
        // For a number that already belongs to a lead, the overlay shows the lead status label,
        // and the same button opens that lead instead of adding a duplicate.
        assertEquals(Bg.app.getString(R.string.lead), popup.findViewById<TextView>(R.id.tvStatus)!!.text.toString())
        popup.findViewById<View>(R.id.btnAddLead)!!.performClick()
        val opened = shadowOf(Bg.app).nextStartedActivity
        assertEquals(ContactDetailsActivity::class.java.name, opened.component!!.className)
        // The details screen receives the local id that the lead was stored under.
        assertEquals(id, opened.getIntExtra("arg_customer_id", 0))
    }

    @Test
    fun callPopupNeedsTheOverlayPermissionAndAddsNoLeadPastTheFreeAllowance() {
        Fixtures.registerCompany()
        ShadowSettings.setCanDrawOverlays(false)
        // Without the overlay permission the call still ends normally, but no window is added.
        callEnded("9876500009")
        assertTrue(popups().isEmpty())

        ShadowSettings.setCanDrawOverlays(true)
        // Raising the counter by 50 leaves no free room, so the click only shows the limit toast
        // and the number is not stored.
        GlobalDatabaseRepository(Bg.app).incrementCustomerCount(50)
        callEnded("9876500009")
        popups().single().findViewById<View>(R.id.btnAddLead)!!.performClick()
        assertEquals(Bg.app.getString(R.string.limit_over_message), ShadowToast.getTextOfLatestToast())
        assertTrue(AppDatabaseRepository(Bg.app).getContactsByNumber("9876500009").isNullOrEmpty())
    }

    private fun openDashboard() {
        // `setup` runs the whole create, start and resume cycle; idling the looper lets the work
        // posted by the dashboard run before the checks.
        Robolectric.buildActivity(DashboardActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A review request that fails logs this message under the InAppReview tag, and the test treats
     * its presence as proof that a request was made.
     */
    private fun reviewRequests() = ShadowLog.getLogsForTag("InAppReview").filter { it.msg.startsWith("Review flow request failed") }

    /** With five own leads and two days since the last ask, the dashboard asks for the review flow; offline it fails quietly. */
    @Test
    fun dashboardAsksForAReviewWithFiveLeads() {
        Fixtures.registerCompany()
        // Gives the numbers 9876500010 to 9876500014, so the five leads have distinct phones.
        repeat(5) { Bg.addLead("Lead $it", "98765000${10 + it}") }
        // Three days is 259200 seconds, past the two-day gap, so this open is allowed to ask.
        val threeDaysAgo = DateUtils.getUnixEpochTimeStamp() - 3 * 86400L
        Bg.pref.setReviewTime(threeDaysAgo)
        openDashboard()
        // The request finishes asynchronously, so the test polls until it has been logged.
        waitUntil { reviewRequests().isNotEmpty() }
        // Asking stamps the preference with the current time, which is later than the value set
        // above.
        assertTrue(Bg.pref.getReviewTime() > threeDaysAgo)
    }

    @Test
    fun reviewIsNotAskedBeforeFiveLeadsOrWithinTwoDays() {
        Fixtures.registerCompany()
        repeat(4) { Bg.addLead("Lead $it", "98765000${10 + it}") }
        openDashboard()
        // With four leads, the stored time stays at its initial zero, so nothing was stamped.
        assertEquals(0L, Bg.pref.getReviewTime())

        Bg.addLead("Lead 5", "9876500020")
        openDashboard()
        // The fifth lead lets the dashboard stamp the time for the first time.
        val stamped = Bg.pref.getReviewTime()
        assertTrue(stamped > 0)
        // Moving the stamp back by one day still leaves it within the two-day gap, so the next
        // open must neither restamp it nor send a request.
        Bg.pref.setReviewTime(stamped - 86400)
        openDashboard()
        assertEquals(stamped - 86400, Bg.pref.getReviewTime())
        assertTrue(reviewRequests().isEmpty())
    }
}
