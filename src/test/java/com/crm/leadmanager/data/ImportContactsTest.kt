/*
 * Robolectric tests for the phone-contacts import screen. PhoneContacts stands in for the device's
 * contacts and must be installed before the screen queries it. The screen is reached from the
 * dashboard drawer, from the lead form's contacts icon, or started directly. Rows in its
 * RecyclerView are tapped, and the outcome is read back from the repository, the global customer
 * count and the latest dialog. Every list read first polls with waitUntil until the adapter holds
 * the expected number of rows, so no row is tapped before the list has filled.
 */
package com.crm.leadmanager.data

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.Fixtures
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.contacts.addcontact.AddContactActivity
import com.crm.leadmanager.enum_.AdditionalEnum
import com.crm.leadmanager.importdata.contacts.ImportContactsActivity
import com.crm.leadmanager.launch
import com.crm.leadmanager.repository
import com.crm.leadmanager.roomdatabase.globaldatabase.GlobalDatabaseRepository
import com.crm.leadmanager.row
import com.crm.leadmanager.upgradetopro.NewUpgradeToProActivity
import com.crm.leadmanager.view
import com.crm.leadmanager.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class ImportContactsTest {

    /**
     * Rows use the PhoneContacts layout of id, display name, phone and e-mail. Contact 4 has a
     * blank name, so three rows are listed, not four. Only Bala has an e-mail, and the first test
     * checks that it survives the import.
     */
    private val people = arrayOf<Array<Any?>>(
        arrayOf(1L, "Asha Rao", "9000000001", null),
        arrayOf(2L, "Bala Iyer", "9000000002", "bala@example.com"),
        arrayOf(3L, "Chen Wu", "9000000003", null),
        arrayOf(4L, " ", "9000000004", null)) // no name: never listed

    /**
     * This grants the permission on the shadow application only. A screen that is already running
     * must still be told through onRequestPermissionsResult; a screen started after the grant
     * needs nothing more.
     */
    private fun grantContacts() = shadowOf(Data.app).grantPermissions(Manifest.permission.READ_CONTACTS)

    /**
     * Starts the import screen directly, without the drawer and its import-by dialog.
     */
    private fun openImport(): ImportContactsActivity =
        launch(Intent(Data.app, ImportContactsActivity::class.java))

    /**
     * Inside this class, a call with a screen argument resolves to this member rather than the
     * standard listOf. It waits for exactly three rows, so it only fits tests that install the
     * people array.
     */
    private fun listOf(screen: ImportContactsActivity): RecyclerView =
        screen.view<RecyclerView>(R.id.recyclerView).also { list -> waitUntil { list.adapter?.itemCount == 3 } }

    /**
     * Drawer Import → "Import from Contacts": after the contacts permission the phone's named contacts are
     * listed; search narrows the list; the selection is imported under the "Imported" source, the duplicate is
     * skipped, the new leads are counted and uploaded, and the counts are shown.
     */
    @Test
    fun importsSelectedPhoneContacts() {
        Fixtures.registerCompany()
        // Asha's phone matches contact 1, so importing that contact must count as a duplicate
        // rather than a new lead.
        Fixtures.addLead("Asha Rao", "9000000001")
        PhoneContacts.install(*people)
        val screen = Data.importFromDrawer<ImportContactsActivity>(R.string.import_from_contacts)
        // The screen asks for READ_CONTACTS on its own as it starts; the request is checked before
        // anything is granted.
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(screen).lastRequestedPermission.requestedPermissions[0])
        grantContacts()
        // Robolectric does not answer permission requests, so the grant is delivered to the screen
        // by hand after the shadow permission is set.
        screen.onRequestPermissionsResult(1, arrayOf(Manifest.permission.READ_CONTACTS), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val list = listOf(screen)
        // With a 50-lead free allowance and one existing lead (Asha), 50 − 1 = 49 leads are left.
        assertEquals(screen.getString(R.string.left_insert_leads, "49"),
            screen.view<TextView>(R.id.tvImportedContactsMessage).text.toString())

        // The SearchView is found by walking the window's view tree by class.
        val search = Data.find(screen.window.decorView, SearchView::class.java)!!
        // The query "bal" leaves only Bala Iyer, who is selected at row 0. Clearing the query must
        // keep that selection, which the button's count of 3 later proves.
        search.setQuery("bal", false)
        waitUntil { list.adapter!!.itemCount == 1 }
        list.row(0).performClick()
        search.setQuery("", false)
        waitUntil { list.adapter!!.itemCount == 3 }
        // In the full list, rows 0 and 2 are Asha and Chen, which together with Bala make three
        // selected.
        list.row(0).performClick()
        list.row(2).performClick()
        val button = screen.view<TextView>(R.id.btnImport)
        assertEquals(screen.getString(R.string.import_data) + "(3)", button.text.toString())

        button.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Of the three selected, Asha's phone is already a lead (Duplicate 1), and Bala and Chen
        // go in (Imported 2). Existing Leads counts the single lead held before the import.
        assertEquals("Existing Leads: 1\nImported:  2\nDuplicate: 1", Data.latestDialogMessage())
        val repo = repository()
        assertTrue(repo.isRecordExistInAdditionalTable(screen.getString(R.string.imported), AdditionalEnum.LEAD_SOURCE.ordinal))
        val leads = repo.getAllContactsForExport().associateBy { it.custName }
        assertEquals(setOf("Asha Rao", "Bala Iyer", "Chen Wu"), leads.keys)
        assertEquals("bala@example.com", leads["Bala Iyer"]!!.custEmail)
        assertEquals("Imported", leads["Chen Wu"]!!.custLeadSource)
        // A server id above zero shows that each new lead was uploaded to the test backend.
        assertTrue("uploaded", leads["Bala Iyer"]!!.serverCustId > 0 && leads["Chen Wu"]!!.serverCustId > 0)
        // The count is 1 existing + 2 imported = 3; the skipped duplicate adds nothing.
        assertEquals(3, GlobalDatabaseRepository(Data.app).getCustomerCount())
    }

    /** Picker mode: the lead form's contacts icon opens the list without the import button; a tap returns that contact. */
    @Test
    fun pickerReturnsOneContactToLeadForm() {
        Fixtures.registerCompany()
        // The phone is stored with spaces, so the form's field shows whether the picker strips
        // them: "98 765 43210" becomes "9876543210".
        PhoneContacts.install(arrayOf(7L, "Devi Nair", "98 765 43210", "devi@example.com"))
        // The permission is granted before the form opens, so the picker can list contacts without
        // a prompt.
        grantContacts()
        val form = Robolectric.buildActivity(AddContactActivity::class.java).setup().get()
        form.view<View>(R.id.imgContacts).performClick()
        // The request intent is kept so the picker's result can be routed back to the form with
        // receiveResult.
        val started = shadowOf(form).nextStartedActivityForResult
        val picker = launch<ImportContactsActivity>(started.intent)
        assertEquals(View.GONE, picker.view<View>(R.id.btnImport).visibility)
        val list = picker.view<RecyclerView>(R.id.recyclerView)
        waitUntil { list.adapter?.itemCount == 1 }
        list.row(0).performClick()
        waitUntil { picker.isFinishing }
        shadowOf(form).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("Devi Nair", form.view<EditText>(R.id.etName).text.toString())
        assertEquals("9876543210", form.view<EditText>(R.id.etPhoneNum).text.toString())
    }

    /** The 50-lead free cap inside the import: at 48 of 50 free leads only two of three contacts go in; at 50 Import opens the upgrade screen. */
    @Test
    fun freeAllowanceCapsImportThenOpensUpgrade() {
        Fixtures.registerCompany()
        // One real lead plus 47 added to the counter gives 48 of the 50 free leads, leaving 2.
        Fixtures.addLead("Zed", "9111111111")
        GlobalDatabaseRepository(Data.app).incrementCustomerCount(47)
        PhoneContacts.install(*people)
        grantContacts()
        var screen = openImport()
        var list = listOf(screen)
        // All three contacts are selected, but only two fit. The dialog shows Duplicate 0, so the
        // third is dropped by the cap, not as a duplicate.
        for (i in 0..2) list.row(i).performClick()
        screen.view<View>(R.id.btnImport).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Existing Leads: 48\nImported:  2\nDuplicate: 0", Data.latestDialogMessage())
        // The database holds 1 + 2 = 3 leads.
        assertEquals(3, repository().getAllContactsForExport().size)

        // A fresh screen reads the counter at 50, so 0 leads are left.
        screen = openImport()
        assertEquals(screen.getString(R.string.left_insert_leads, "0"),
            screen.view<TextView>(R.id.tvImportedContactsMessage).text.toString())
        list = listOf(screen)
        // With nothing left, tapping Import opens the upgrade screen instead of importing.
        list.row(2).performClick()
        screen.view<View>(R.id.btnImport).performClick()
        assertEquals(NewUpgradeToProActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
