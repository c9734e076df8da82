/*
 * Drives the contacts tab under Robolectric against the three-lead company that
 * DashboardScreens.companyWithLeads builds: Asha with a follow-up, Bala without one, and Chitra
 * with one. Each step clicks real views, then polls with waitUntil, because list loads, filters
 * and deletes finish asynchronously. Started activities are popped from the shadow activity's
 * queue and dialogs are read through ShadowDialog's latest dialog, so each step must read its
 * result before the next click replaces it. The steps in the first test build on each other: once
 * Bala is deleted, every later check sees only Asha and Chitra.
 */
package com.crm.leadmanager.dashboard

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.R
import com.crm.leadmanager.bulksms.BulkSmsActivity
import com.crm.leadmanager.dashboard.contacts.ContactsFragment
import com.crm.leadmanager.dashboard.contacts.FilterContactsBottomSheetDialog
import com.crm.leadmanager.dashboard.contacts.addcontact.AddContactActivity
import com.crm.leadmanager.dashboard.contacts.addcontact.LeadAssignToBottomSheetDialog
import com.crm.leadmanager.dashboard.contacts.details.ContactDetailsActivity
import com.crm.leadmanager.leadassign.LeadAssignActivity
import com.crm.leadmanager.roomdatabase.AppDatabaseRepository
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.view
import com.crm.leadmanager.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class ContactsTest {

    /**
     * Sorting makes the comparisons independent of the adapter's order. Each call also lays the
     * list out again through DashboardScreens.texts, so a poll sees the rows as they are now.
     */
    private fun names(list: RecyclerView) = DashboardScreens.texts(list, R.id.tvCustomerName).sorted()

    /**
     * The cast throws ClassCastException if the nav host shows another destination, so call it
     * only after the contacts tab is selected.
     */
    private fun contacts(dashboard: DashboardActivity): ContactsFragment =
        DashboardScreens.current(dashboard) as ContactsFragment

    /** The row buttons beside the search field: 1 filter, 3 bulk delete, 4 bulk assign, 5 bulk SMS. */
    private fun bar(fragment: ContactsFragment, index: Int): View =
        (fragment.requireView().findViewById<View>(R.id.etSearchText)!!.parent as ViewGroup).getChildAt(index)

    /**
     * Works only when the latest dialog is an AppCompat AlertDialog. If a bottom sheet was shown
     * after it, the cast fails.
     */
    private fun positive() = (ShadowDialog.getLatestDialog() as AlertDialog)
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /** The lead list — search, row tap, more-options (edit, delete rules, assign), multi-select, add. */
    @Test
    fun leadListSearchOptionsAndBulkActions() {
        DashboardScreens.companyWithLeads()
        val dashboard = DashboardScreens.openDashboard()
        // The Gold check reads the industry when the list's view is made; the dashboard mirrors it from the business profile
        waitUntil { Singleton.getAppPrefInstance(dashboard).getIndustryType() != null }
        // Setting selectedItemId navigates; idle() then runs the main looper so the fragment
        // transaction commits before contacts() reads the fragment.
        dashboard.view<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.contacts
        DashboardScreens.idle()
        val fragment = contacts(dashboard)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // All three fixture leads appear once the first load completes.
        waitUntil { names(list) == listOf("Asha", "Bala", "Chitra") }

        // search
        fragment.requireView().findViewById<EditText>(R.id.etSearchText)!!.setText("bal")
        // The lower-case query "bal" must match "Bala", so this expectation relies on
        // case-insensitive matching.
        waitUntil { names(list) == listOf("Bala") }
        fragment.requireView().findViewById<EditText>(R.id.etSearchText)!!.setText("")
        // Clearing the query restores all three leads.
        waitUntil { names(list).size == 3 }

        // row tap → details of that lead
        DashboardScreens.row(list, R.id.tvCustomerName, "Asha").performClick()
        // nextStartedActivity removes the intent from the queue, so each started activity can be
        // asserted once only.
        val details = shadowOf(dashboard).nextStartedActivity
        assertEquals(ContactDetailsActivity::class.java.name, details.component!!.className)
        val ashaId = details.getIntExtra("arg_customer_id", 0)
        // getIntExtra falls back to 0, so a positive id proves the row passed a real customer id.
        assertTrue(ashaId > 0)

        // more options: edit opens the form of the lead; a lead with follow-ups cannot be deleted
        DashboardScreens.row(list, R.id.tvCustomerName, "Asha").findViewById<View>(R.id.imgViewMoreAction)!!.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.tvEdit)!!.performClick()
        val edit = shadowOf(dashboard).nextStartedActivity
        assertEquals(AddContactActivity::class.java.name, edit.component!!.className)
        // The edit form receives the same id that the row tap sent to the details screen.
        assertEquals(ashaId, edit.getIntExtra("arg_customer_id", 0))
        // The options sheet is opened again to reach the delete item.
        DashboardScreens.row(list, R.id.tvCustomerName, "Asha").findViewById<View>(R.id.imgViewMoreAction)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDelete)!!.performClick()
        // Asha has the "Call Asha" follow-up, so delete answers with a message dialog instead of a
        // confirmation.
        assertEquals(dashboard.getString(R.string.contact_not_delete),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Dismissing it keeps it from being mistaken for the next sheet.
        ShadowDialog.getLatestDialog().dismiss()

        // a lead without follow-ups is deleted after the confirmation
        DashboardScreens.row(list, R.id.tvCustomerName, "Bala").findViewById<View>(R.id.imgViewMoreAction)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDelete)!!.performClick()
        // Bala has no follow-up, so a confirmation appears, and its positive button deletes him.
        positive()
        waitUntil { names(list) == listOf("Asha", "Chitra") }

        // assign (admin) opens the assign sheet
        DashboardScreens.row(list, R.id.tvCustomerName, "Chitra").findViewById<View>(R.id.imgViewMoreAction)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvLeadAssignTo)!!.performClick()
        DashboardScreens.idle()
        // idle() lets the show transaction commit; the sheet is then found under the tag "dialog"
        // in the activity's fragment manager.
        assertTrue(dashboard.supportFragmentManager.findFragmentByTag("dialog") is LeadAssignToBottomSheetDialog)
        (dashboard.supportFragmentManager.findFragmentByTag("dialog") as LeadAssignToBottomSheetDialog).dismiss()
        // Idle again so the dismissed sheet is gone before the long clicks below.
        DashboardScreens.idle()

        // multi-select: bulk SMS (property dealer = gold) and bulk assign open their screens, bulk delete deletes
        DashboardScreens.rows(list).forEach { it.performLongClick() }
        assertEquals(dashboard.getString(R.string.selected_item, 2),
            fragment.requireView().findViewById<TextView>(R.id.tvItemSelected)!!.text.toString())
        // Index 5 of the search row is the bulk SMS button.
        assertEquals(View.VISIBLE, bar(fragment, 5).visibility)
        bar(fragment, 5).performClick()
        // The bulk screens are started for a result, so they appear in the for-result queue, not
        // in nextStartedActivity.
        assertEquals(BulkSmsActivity::class.java.name, shadowOf(dashboard).nextStartedActivityForResult.intent.component!!.className)
        bar(fragment, 4).performClick()
        assertEquals(LeadAssignActivity::class.java.name, shadowOf(dashboard).nextStartedActivityForResult.intent.component!!.className)
        bar(fragment, 3).performClick()
        // The confirmation appears asynchronously, so the wait is for a showing AlertDialog before
        // positive() casts it.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog() is AlertDialog }
        positive()
        // Bulk delete also removes Asha, whom the single delete above refused because of her
        // follow-up.
        waitUntil { names(list).isEmpty() }

        // the add button opens the lead form (free company under 50 leads)
        fragment.requireView().findViewById<View>(R.id.btnAddNewLead)!!.performClick()
        // With every lead gone, the add button opens the form directly.
        assertEquals(AddContactActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }

    /** The filter sheet builds a ContactFilter from status and source; the list keeps only the matching leads. */
    @Test
    fun filterSheetNarrowsTheList() {
        DashboardScreens.companyWithLeads()
        // toContacts puts arg_navigate_to_contacts on the intent, so the dashboard opens on this
        // tab without using the bottom navigation.
        val dashboard = DashboardScreens.openDashboard(toContacts = true)
        val fragment = contacts(dashboard)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        waitUntil { names(list).size == 3 }

        bar(fragment, 1).performClick()
        DashboardScreens.idle()
        // The filter sheet is shown in the fragment's parent manager under the tag "dialog".
        val sheet = fragment.parentFragmentManager.findFragmentByTag("dialog") as FilterContactsBottomSheetDialog
        val status = sheet.requireView().findViewById<Spinner>(R.id.spStatus)!!
        // The status choices load asynchronously; more than one item means real statuses are
        // present beyond the first entry.
        waitUntil { status.adapter != null && status.adapter.count > 1 }
        // The position is found by label, so the order of the statuses does not matter; first()
        // throws if "Interested" is absent.
        status.setSelection((0 until status.adapter.count).first { status.adapter.getItem(it) == "Interested" })
        sheet.requireView().findViewById<View>(R.id.btnApplyFilter)!!.performClick()
        // Bala is the only Interested lead.
        waitUntil { names(list) == listOf("Bala") }

        // a source no lead has: nothing matches
        bar(fragment, 1).performClick()
        DashboardScreens.idle()
        // Reopening gives a new sheet instance, read again by tag.
        val again = fragment.parentFragmentManager.findFragmentByTag("dialog") as FilterContactsBottomSheetDialog
        val source = again.requireView().findViewById<Spinner>(R.id.spLeadSource)!!
        // Waiting for more than two items guarantees that position 2 exists before setSelection.
        waitUntil { source.adapter != null && source.adapter.count > 2 }
        source.setSelection(2)
        again.requireView().findViewById<View>(R.id.btnApplyFilter)!!.performClick()
        waitUntil { names(list).isEmpty() }
    }
}
