/*
 * Robolectric tests cover a lead's details screen and the admin actions around it: contact
 * intents, status changes, notes, single and bulk assignment, and conversion amounts when sales
 * targets are enabled. changeStatus is shared by two tests; it opens the status picker from the
 * details screen, works out a status's row position from the repository's list, taps that row and
 * waits for the picker to close. Saves and uploads finish on other threads, so the tests wait on
 * local repository values or server rows rather than asserting at once. Each test first registers
 * a company through Fixtures and reads the server rows with the key it returns.
 */
package com.crm.leadmanager.lead

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.Fixtures
import com.crm.leadmanager.R
import com.crm.leadmanager.confirmLatestDialog
import com.crm.leadmanager.dashboard.DashboardActivity
import com.crm.leadmanager.dashboard.contacts.addcontact.LeadAssignToBottomSheetDialog
import com.crm.leadmanager.dashboard.contacts.details.ContactDetailsActivity
import com.crm.leadmanager.dashboard.contacts.details.NotesBottomSheetDialog
import com.crm.leadmanager.dashboard.contacts.sales_target.AddSalesTargetBottomSheetDialog
import com.crm.leadmanager.find
import com.crm.leadmanager.launch
import com.crm.leadmanager.leadassign.LeadAssignActivity
import com.crm.leadmanager.managestatus.ManageStatusActivity
import com.crm.leadmanager.preference.ConfigureActivity
import com.crm.leadmanager.repository
import com.crm.leadmanager.row
import com.crm.leadmanager.searchfilter.SearchFilterActivity
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.view
import com.crm.leadmanager.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class LeadDetailsTest {

    /**
     * The address expected in assign_to after entry 1 of an assign-to spinner is chosen.
     */
    private val owner = "owner@example.com"

    /**
     * Returns the controller instead of the activity, so the notes test can drive the screen
     * through pause, stop and destroy.
     */
    private fun details(id: Int) = Robolectric.buildActivity(ContactDetailsActivity::class.java,
        Intent().putExtra("arg_customer_id", id)).setup()

    /** Picks [status] for the lead in ManageStatusActivity, opened from the details screen's status card. */
    private fun ContactDetailsActivity.changeStatus(status: String) {
        tap("Status")
        val picker = launch<ManageStatusActivity>(started())
        val list = picker.view<RecyclerView>(R.id.recyclerView)
        // Rebuilds the picker's row order from the statuses with remarks 0, sorted by id; for
        // example, with [New Lead, Interested, Converted], "Interested" is row 1.
        val names = repository().getAdditionalList()!!.filter { it.remarks == 0 }.sortedBy { it.id }.map { it.name }
        // Waits until the list shows every status, so the computed position exists.
        waitUntil { list.adapter?.itemCount == names.size }
        list.row(names.indexOf(status)).find<View>(R.id.cardView).performClick()
        // Choosing a status closes the picker; idle then delivers the change to the details
        // screen.
        waitUntil { picker.isFinishing }
        idle()
    }

    /** The lead with its next follow-up; call, SMS and WhatsApp start their intents; the status picker changes the status. */
    @Test
    fun detailsShowTheLeadAndItsActionsWork() {
        Fixtures.registerCompany()
        val congrats = Fixtures.addLead("Asha Rao", "9876500001")
        val id = congrats.intent.getIntExtra("arg_customer_id", 0)
        // A follow-up one day ahead becomes the lead's next follow-up shown on the details screen.
        Fixtures.addFollowup(congrats, "Call Asha", daysFromNow = 1)
        val screen = details(id).get()
        // the lead and its follow-up are two queries, delivered in no fixed order
        waitUntil { screen.view<TextView>(R.id.tvFollowUpTaskName).text.toString() == "Call Asha" &&
            screen.view<TextView>(R.id.tvStatus).text.toString() == "New Lead" }

        screen.tap("Call")
        // Call opens the dialer with the lead's number and does not place the call.
        screen.started().let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:9876500001", it.dataString) }
        screen.tap("Sms")
        // The SMS intent carries the number and a prefilled "Hi" body.
        screen.started().let { assertEquals("sms:9876500001", it.dataString); assertEquals("Hi", it.getStringExtra("sms_body")) }
        screen.tap("Whats app")
        // Accepts either a wa.me link or a send intent; on failure the message shows the intent's
        // URI.
        screen.started().let { assertTrue(it.toUri(0), it.dataString.orEmpty().startsWith("https://wa.me/") || it.action == Intent.ACTION_SEND) }

        screen.changeStatus("Interested")
        waitUntil { screen.view<TextView>(R.id.tvStatus).text.toString() == "Interested" }
        // The new status is stored on the lead, not just shown.
        assertEquals("Interested", repository().getCustomerById2(id)!!.custStatus)
    }

    /** Notes typed in the notes sheet are saved on the lead, and uploaded when the details screen closes. */
    @Test
    fun notesAreSavedAndUploaded() {
        val key = Fixtures.registerCompany()
        val id = uploadedLead("Asha Rao", "9876500001")
        val controller = details(id)
        val screen = controller.get()
        screen.tap("Notes dialog")
        val sheet = screen.sheet<NotesBottomSheetDialog>().requireView()
        // The surrounding spaces are trimmed before saving, as the wait below expects.
        sheet.find<EditText>(R.id.etNotesDetails).setText("  Wants a 2BHK near the station ")
        sheet.find<View>(R.id.btnSave).performClick()
        waitUntil { repository().getCustomerById2(id)!!.custNotes == "Wants a 2BHK near the station" }
        // Closing the details screen is what starts the notes upload.
        controller.pause().stop().destroy()
        waitUntil { serverRows(key, "customers").single()["cust_notes"].asString == "Wants a 2BHK near the station" }
        waitUntil { repository().getCustomerById2(id)!!.apiUploadStatus == -1 } // marked once the server's answer is in
    }

    /** Single: an admin assigns a lead from the search results' more-options sheet; the change is uploaded. */
    @Test
    fun adminAssignsOneLeadFromTheMoreOptionsSheet() {
        val key = Fixtures.registerCompany()
        val id = uploadedLead("Asha Rao", "9876500001")
        // The search screen lists the company's leads, here only the one just uploaded.
        val search = Robolectric.buildActivity(SearchFilterActivity::class.java).setup().get()
        val list = search.view<RecyclerView>(R.id.recyclerView)
        waitUntil { list.adapter?.itemCount == 1 }
        // The row's more-actions icon opens a dialog whose assign item opens the assign-to sheet.
        list.row(0).find<View>(R.id.imgViewMoreAction).performClick(); idle()
        ShadowDialog.getLatestDialog().find<View>(R.id.tvLeadAssignTo).performClick(); idle()
        val sheet = search.sheet<LeadAssignToBottomSheetDialog>().requireView()
        val users = sheet.find<Spinner>(R.id.spLeadAssignTo)
        // Waits for at least two entries, so index 1 exists.
        waitUntil { (users.adapter?.count ?: 0) >= 2 }
        users.setSelection(1)
        sheet.find<View>(R.id.btnSubmit).performClick()
        waitUntil { repository().getCustomerById2(id)!!.assignTo == owner }
        // assign_to can be JSON null before the update; asString on it would throw, so a null
        // gives null and the wait continues.
        waitUntil { serverRows(key, "customers").single()["assign_to"]?.takeUnless { it.isJsonNull }?.asString == owner }
    }

    /** Bulk: leads selected in the contacts list are assigned together through multipleassign. */
    @Test
    fun adminAssignsSelectedLeadsInBulk() {
        val key = Fixtures.registerCompany()
        uploadedLead("Asha Rao", "9876500001")
        val second = uploadedLead("Ravi Kumar", "9876500002")

        // Idles so the dashboard's lists load before the bulk action selects leads.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get(); idle()
        val assign = dashboard.bulkAction("Bulk lead assign", LeadAssignActivity::class.java)
        // Entry 1 is the owner, as in the single assignment test.
        assign.view<Spinner>(R.id.spLeadAssignTo).setSelection(1)
        assign.tap("Submit")
        waitUntil { assign.isFinishing }
        assertEquals(owner, repository().getCustomerById2(second)!!.assignTo)
        val rows = serverRows(key, "customers")
        // Both uploaded leads are on the server, and each one carries the owner as assignee.
        assertEquals(2, rows.size)
        assertTrue(rows.all { !it["assign_to"].isJsonNull && it["assign_to"].asString == owner })
    }

    /** With sales targets on, a Gold (property-dealer) admin adds, edits and deletes the amount of a lead turned Converted; each is uploaded. The Gold check stays. */
    @Test
    fun conversionAmountIsAddedEditedAndDeleted() {
        val key = Fixtures.registerCompany()
        // added before the dashboard: its auto sync, while it runs, keeps the form from uploading a new lead
        val id = uploadedLead("Asha Rao", "9876500001")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get() // keeps the profile's industry
        // Waits until the dashboard has stored the industry type that the Gold check reads.
        waitUntil { Singleton.getAppPrefInstance(dashboard).getIndustryType() != null }
        val configure = Robolectric.buildActivity(ConfigureActivity::class.java).setup().get(); idle()
        // Turns on sales targets, which makes a status of Converted ask for an amount.
        configure.view<android.widget.CompoundButton>(R.id.cbEnableSalesTarget).performClick()
        waitUntil { Singleton.getAppPrefInstance(configure).isSalesTargetEnable }
        val screen = details(id).get(); idle()

        // Converting the lead opens the amount sheet under the tag "dialog".
        screen.changeStatus("Converted")
        waitUntil { screen.supportFragmentManager.findFragmentByTag("dialog") is AddSalesTargetBottomSheetDialog }
        // Finds the sheet anew on every call, since each opening creates a new sheet.
        fun amountSheet() = screen.sheet<AddSalesTargetBottomSheetDialog>().requireView()
        // An amount of 0 is rejected with an error on the field.
        amountSheet().find<EditText>(R.id.etConversionAmt).setText("0")
        amountSheet().find<View>(R.id.btnSave).performClick()
        assertEquals("Amount can't be zero", amountSheet().find<EditText>(R.id.etConversionAmt).error.toString())
        amountSheet().find<EditText>(R.id.etConversionAmt).setText("250000")
        amountSheet().find<View>(R.id.btnSave).performClick()
        // A serverSalesId above 0 shows the amount was uploaded.
        waitUntil { (repository().getSalesTargetByLeadId(id)?.serverSalesId ?: 0) > 0 }
        assertEquals(250000.0, serverRows(key, "sales_target").single()["conversion_amt"].asString.toDouble(), 0.0)

        // Waits for the sheet to close before the conversion button opens it again.
        waitUntil { screen.supportFragmentManager.findFragmentByTag("dialog") == null }
        screen.view<View>(R.id.btnAddConversion).performClick(); idle()
        amountSheet().find<EditText>(R.id.etConversionAmt).setText("300000")
        amountSheet().find<View>(R.id.btnSave).performClick()
        waitUntil { serverRows(key, "sales_target").single()["conversion_amt"].asString.toDouble() == 300000.0 }
        // The edit updates the local record as well as the server row.
        assertEquals(300000.0, repository().getSalesTargetByLeadId(id)!!.conversionAmt!!, 0.0)

        waitUntil { screen.supportFragmentManager.findFragmentByTag("dialog") == null }
        val pref = Singleton.getAppPrefInstance(screen)
        pref.setIndustryType("Education") // a free company of another industry is not Gold
        screen.view<View>(R.id.btnAddConversion).performClick(); idle()
        amountSheet().find<View>(R.id.btnSave).performClick(); idle()
        // The sheet refuses the save with a dialog, and the stored amount stays at 300000.
        assertTrue(dialogShows(screen.getString(R.string.conversion_amt_cant_change)))
        assertEquals(300000.0, repository().getSalesTargetByLeadId(id)!!.conversionAmt!!, 0.0)

        // Cancel on the sheet deletes the amount after a confirmation, which confirmLatestDialog
        // accepts.
        amountSheet().find<View>(R.id.btnCancel).performClick(); idle()
        confirmLatestDialog()
        // The delete must reach both the local record and the server.
        waitUntil { repository().getSalesTargetByLeadId(id) == null && serverRows(key, "sales_target").isEmpty() }
        assertNull(repository().getSalesTargetByLeadId(id))
    }
}
