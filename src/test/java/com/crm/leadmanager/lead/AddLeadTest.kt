/*
 * Robolectric tests drive the add/edit lead form and the screen shown after a lead is saved,
 * checking the local database, the rows on the server and the activities each action starts. The
 * private helpers build the form for a new or stored lead, pick spinner entries by label once
 * their adapters fill, type name and phone, and click submit. Every helper ends with idle(), so
 * queued work has run before the next assertion. The device lead counter is compared with the
 * number of adds, so edits and rejected saves must leave it unchanged. Each test first registers a
 * company through Fixtures, and its key is used to read what the server stored.
 */
package com.crm.leadmanager.lead

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.Fixtures
import com.crm.leadmanager.R
import com.crm.leadmanager.SplashActivity
import com.crm.leadmanager.dashboard.DashboardActivity
import com.crm.leadmanager.dashboard.contacts.addcontact.AddContactActivity
import com.crm.leadmanager.dashboard.contacts.addcontact.CongratsLeadAddedActivity
import com.crm.leadmanager.dashboard.contacts.details.ContactDetailsActivity
import com.crm.leadmanager.dashboard.contacts.followup.FollowupBottomSheetDialog
import com.crm.leadmanager.manageproduct.ProductListActivity
import com.crm.leadmanager.repository
import com.crm.leadmanager.roomdatabase.globaldatabase.GlobalDatabaseRepository
import com.crm.leadmanager.upgradetopro.NewUpgradeToProActivity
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
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class AddLeadTest {

    /**
     * Builds a fresh GlobalDatabaseRepository on the test application on each call, so every read
     * sees the current device-wide lead count.
     */
    private fun counter() = GlobalDatabaseRepository(RuntimeEnvironment.getApplication()).getCustomerCount()

    /**
     * An arg_customer_id of 0 opens an empty form for a new lead, and a stored id opens that lead
     * for editing, as the edit step below relies on.
     */
    private fun form(customerId: Int = 0): AddContactActivity =
        Robolectric.buildActivity(AddContactActivity::class.java, Intent().putExtra("arg_customer_id", customerId))
            .setup().get().also { idle() }

    private fun choose(spinner: Spinner, item: String) {
        // Spinner adapters fill asynchronously, so this waits for at least one entry; on an empty
        // adapter the range would be empty and first would throw.
        waitUntil { (spinner.adapter?.count ?: 0) > 0 }
        // Selects by label, not position, so list order doesn't matter; for example, with items
        // [New Lead, Interested], "Interested" gives setSelection(1). A missing label throws
        // NoSuchElementException and fails the test.
        spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it) == item })
        idle()
    }

    /**
     * Sets only the two fields the form requires, leaving the others as they are.
     */
    private fun AddContactActivity.fill(name: String, phone: String) {
        view<EditText>(R.id.etName).setText(name)
        view<EditText>(R.id.etPhoneNum).setText(phone)
    }

    /**
     * Clicks submit, then idles so validation errors, database writes and started activities are
     * visible to the next assertion.
     */
    private fun AddContactActivity.save() = view<View>(R.id.btnSubmit).performClick().also { idle() }

    /** The form's checks, status / source / assign-to / product pickers; save inserts, uploads and counts the lead; edit updates it on the server. */
    @Test
    fun addThenEditLeadThroughTheForm() {
        val key = Fixtures.registerCompany()
        val add = form()
        // Submitting the untouched form must put the empty-name error on etName.
        add.save()
        assertEquals(add.getString(R.string.empty_contact_name), add.view<EditText>(R.id.etName).error?.toString())
        add.fill("Asha Rao", "9876500001")
        // "asha@" has no domain, so the email check still rejects the save after name and phone
        // are valid.
        add.view<EditText>(R.id.etEmailId).setText("asha@")
        add.save()
        assertEquals(add.getString(R.string.invalid_email_id), add.view<EditText>(R.id.etEmailId).error?.toString())
        // Neither rejected save starts an activity or stores a lead.
        assertNull(shadowOf(add).peekNextStartedActivity())
        assertEquals(0, counter())

        add.view<EditText>(R.id.etEmailId).setText("asha@example.com")
        choose(add.view(R.id.spStatus), "Interested")
        choose(add.view(R.id.spLeadSource), "Reference")
        choose(add.view(R.id.spLeadAssignTo), add.getString(R.string.self))
        // The product field opens ProductListActivity for a result, which is answered by hand
        // below.
        add.view<View>(R.id.tvSelectProduct).performClick()
        val pick = shadowOf(add).nextStartedActivityForResult
        assertEquals(ProductListActivity::class.java.name, pick.intent.component!!.className)
        // Pops the product list from the plain started-activity queue as well, so that started()
        // after the save returns the screen the save opened.
        shadowOf(add).nextStartedActivity
        // Hands back RESULT_OK with arg_selected_product "Plot A", as a pick in the list would;
        // the saved lead then carries "Plot A" as its product.
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("arg_selected_product", "Plot A"))
        add.save()

        val congrats = add.started()
        assertEquals(CongratsLeadAddedActivity::class.java.name, congrats.component!!.className)
        // The new lead's local id travels to the congrats screen in arg_customer_id.
        val id = congrats.getIntExtra("arg_customer_id", 0)
        assertEquals(1, counter())
        // The upload runs asynchronously and serverCustId stays null or 0 until the server
        // answers, so the test waits before reading the lead.
        waitUntil { (repository().getCustomerById2(id)?.serverCustId ?: 0) > 0 }
        val lead = repository().getCustomerById2(id)!!
        // The "Self" choice is stored as the registered owner's email, not as the label.
        assertEquals(listOf("Interested", "Reference", "Plot A", "owner@example.com"),
            listOf(lead.custStatus, lead.custLeadSource, lead.product, lead.assignTo))
        // single() fails if the upload created more than one row.
        val onServer = serverRows(key, "customers").single()
        assertEquals("Asha Rao", onServer["cust_name"].asString)
        assertEquals("Interested", onServer["cust_status"].asString)

        val edit = form(id)
        assertEquals("Asha Rao", edit.view<EditText>(R.id.etName).text.toString())
        edit.view<EditText>(R.id.etName).setText("Asha R. Rao")
        choose(edit.view(R.id.spStatus), "Busy")
        edit.save()
        // Saving an edit closes the form instead of opening the congrats screen.
        assertTrue(edit.isFinishing)
        waitUntil { serverRows(key, "customers").single()["cust_name"].asString == "Asha R. Rao" }
        assertEquals("Busy", serverRows(key, "customers").single()["cust_status"].asString)
        assertEquals("an edit is not counted", 1, counter())
    }

    /** Every lead counts on the device counter; at 50 a free company's admin gets the upgrade screen on add and on edit, a user the contact-admin dialog; premium saves. */
    @Test
    fun fiftyFirstLeadOfAFreeCompanyOpensTheUpgradeScreen() {
        Fixtures.registerCompany()
        // Fixtures.addLead returns the congrats screen; the first lead's id is kept for the
        // blocked edit below.
        val first = Fixtures.addLead("Lead 1", "9876500001").intent.getIntExtra("arg_customer_id", 0)
        // "98765%05d" zero-pads i to five digits, e.g. i = 2 gives 9876500002, so all 50 phone
        // numbers differ.
        for (i in 2..50) Fixtures.addLead("Lead $i", "98765%05d".format(i))
        assertEquals(50, counter())

        val add = form()
        add.fill("Lead 51", "9876500051")
        add.save()
        // The company is free and the user is still admin, so the 51st add is sent to the upgrade
        // screen.
        assertEquals(NewUpgradeToProActivity::class.java.name, add.started().component!!.className)
        // Editing an existing lead is blocked at the limit as well.
        val edit = form(first)
        edit.save()
        assertEquals(NewUpgradeToProActivity::class.java.name, edit.started().component!!.className)
        // Neither blocked attempt stored a lead.
        assertEquals(50, repository().getContactsCountWithoutLiveData())

        // The form is reused and still holds Lead 51; only the preference flags change between
        // saves.
        val pref = Singleton.getAppPrefInstance(add)
        pref.setAdmin(false)
        // As a non-admin, no screen opens; the contact-admin dialog shows instead.
        add.save()
        assertNull(shadowOf(add).peekNextStartedActivity())
        assertTrue(dialogShows(add.getString(R.string.contact_to_admin)))

        // Premium lifts the limit, so the same form saves and the counter reaches 51.
        pref.setPremium(true)
        add.save()
        assertEquals(CongratsLeadAddedActivity::class.java.name, add.started().component!!.className)
        assertEquals(51, counter())
    }

    /** After a lead is created — call now opens its details, schedule opens the follow-up sheet, add more opens the form, back goes to splash or dashboard as the extras say. */
    @Test
    fun leadCreatedScreenFollowsThrough() {
        Fixtures.registerCompany()
        val congrats = Fixtures.addLead("Asha Rao", "9876500001")
        val id = congrats.intent.getIntExtra("arg_customer_id", 0)
        // The call-now card opens the details of the lead just created.
        congrats.view<View>(R.id.card1).performClick()
        val details = congrats.started()
        assertEquals(ContactDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(id, details.getIntExtra("arg_customer_id", 0))

        // The schedule card shows the follow-up sheet for this lead; idle lets the fragment
        // transaction commit.
        congrats.view<View>(R.id.card2).performClick(); idle()
        assertTrue((congrats as CongratsLeadAddedActivity).sheet<FollowupBottomSheetDialog>().customerId == id)
        // The sheet is dismissed before the next card is tapped.
        congrats.sheet<FollowupBottomSheetDialog>().dismiss(); idle()

        // Add more opens a new form that returns to the dashboard on back, and closes this screen.
        congrats.view<View>(R.id.card3).performClick()
        val more = congrats.started()
        assertEquals(AddContactActivity::class.java.name, more.component!!.className)
        assertTrue(more.getBooleanExtra("arg_open_dashboard_on_back", false))
        assertTrue(congrats.isFinishing)

        // With arg_open_splash_on_back set, as when the screen is reached during onboarding, back
        // leads to SplashActivity.
        val fromOnboarding = Robolectric.buildActivity(CongratsLeadAddedActivity::class.java,
            Intent().putExtra("arg_customer_id", id).putExtra("arg_open_splash_on_back", true)).setup().get()
        fromOnboarding.view<View>(R.id.tvBackToDashboard).performClick()
        assertEquals(SplashActivity::class.java.name, fromOnboarding.started().component!!.className)

        // The preference is set before this instance is built; with arg_open_dashboard_on_back,
        // back opens DashboardActivity and finishes.
        Singleton.getAppPrefInstance(congrats).setReachedToDashboard(true)
        val fromDashboard = Robolectric.buildActivity(CongratsLeadAddedActivity::class.java,
            Intent().putExtra("arg_customer_id", id).putExtra("arg_open_dashboard_on_back", true)).setup().get()
        fromDashboard.view<View>(R.id.tvBackToDashboard).performClick()
        assertEquals(DashboardActivity::class.java.name, fromDashboard.started().component!!.className)
        assertTrue(fromDashboard.isFinishing)
    }
}
