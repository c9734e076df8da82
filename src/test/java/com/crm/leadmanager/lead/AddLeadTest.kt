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

    private fun counter() = GlobalDatabaseRepository(RuntimeEnvironment.getApplication()).getCustomerCount()

    private fun form(customerId: Int = 0): AddContactActivity =
        Robolectric.buildActivity(AddContactActivity::class.java, Intent().putExtra("arg_customer_id", customerId))
            .setup().get().also { idle() }

    private fun choose(spinner: Spinner, item: String) {
        waitUntil { (spinner.adapter?.count ?: 0) > 0 }
        spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it) == item })
        idle()
    }

    private fun AddContactActivity.fill(name: String, phone: String) {
        view<EditText>(R.id.etName).setText(name)
        view<EditText>(R.id.etPhoneNum).setText(phone)
    }

    private fun AddContactActivity.save() = view<View>(R.id.btnSubmit).performClick().also { idle() }


    /** G2: every lead counts on the device counter; at 50 a free company's admin gets the upgrade screen on add and on edit, a user the contact-admin dialog; premium saves. */
    @Test
    fun fiftyFirstLeadOfAFreeCompanyOpensTheUpgradeScreen() {
        freshCompany()
        val first = Fixtures.addLead("Lead 1", "9876500001").intent.getIntExtra("arg_customer_id", 0)
        for (i in 2..50) Fixtures.addLead("Lead $i", "98765%05d".format(i))
        assertEquals(50, counter())

        val add = form()
        add.fill("Lead 51", "9876500051")
        add.save()
        assertEquals(NewUpgradeToProActivity::class.java.name, add.started().component!!.className)
        val edit = form(first)
        edit.save()
        assertEquals(NewUpgradeToProActivity::class.java.name, edit.started().component!!.className)
        assertEquals(50, repo().getContactsCountWithoutLiveData())

        val pref = Singleton.getAppPrefInstance(add)
        pref.setAdmin(false)
        add.save()
        assertNull(shadowOf(add).peekNextStartedActivity())
        assertTrue(dialogShows(add.getString(R.string.contact_to_admin)))

        pref.setPremium(true)
        add.save()
        assertEquals(CongratsLeadAddedActivity::class.java.name, add.started().component!!.className)
        assertEquals(51, counter())
    }

    /** J18: after a lead is created — call now opens its details, schedule opens the follow-up sheet, add more opens the form, back goes to splash or dashboard as the extras say. */
    @Test
    fun leadCreatedScreenFollowsThrough() {
        freshCompany()
        val congrats = Fixtures.addLead("Asha Rao", "9876500001")
        val id = congrats.intent.getIntExtra("arg_customer_id", 0)
        congrats.view<View>(R.id.card1).performClick()
        val details = congrats.started()
        assertEquals(ContactDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(id, details.getIntExtra("arg_customer_id", 0))

        congrats.view<View>(R.id.card2).performClick(); idle()
        assertTrue((congrats as CongratsLeadAddedActivity).sheet<FollowupBottomSheetDialog>().customerId == id)
        congrats.sheet<FollowupBottomSheetDialog>().dismiss(); idle()

        congrats.view<View>(R.id.card3).performClick()
        val more = congrats.started()
        assertEquals(AddContactActivity::class.java.name, more.component!!.className)
        assertTrue(more.getBooleanExtra("arg_open_dashboard_on_back", false))
        assertTrue(congrats.isFinishing)

        val fromOnboarding = Robolectric.buildActivity(CongratsLeadAddedActivity::class.java,
            Intent().putExtra("arg_customer_id", id).putExtra("arg_open_splash_on_back", true)).setup().get()
        fromOnboarding.view<View>(R.id.tvBackToDashboard).performClick()
        assertEquals(SplashActivity::class.java.name, fromOnboarding.started().component!!.className)

        Singleton.getAppPrefInstance(congrats).setReachedToDashboard(true)
        val fromDashboard = Robolectric.buildActivity(CongratsLeadAddedActivity::class.java,
            Intent().putExtra("arg_customer_id", id).putExtra("arg_open_dashboard_on_back", true)).setup().get()
        fromDashboard.view<View>(R.id.tvBackToDashboard).performClick()
        assertEquals(DashboardActivity::class.java.name, fromDashboard.started().component!!.className)
        assertTrue(fromDashboard.isFinishing)
    }
}
