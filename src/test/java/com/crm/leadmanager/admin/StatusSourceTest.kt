/*
 * Covers the status and lead-source lists: add, rename, recolour and delete through their bottom
 * sheet, plus picking a status for a lead. Both kinds live in the same additional table, and
 * rows() tells them apart by the enum ordinal kept in remarks, sorted by id so the newest row
 * comes last. The list positions tapped are taken from that id order. Waits check both the
 * repository and the adapter, because the sheet edits the row the list shows and that row gets its
 * server id only after upload.
 */
package com.crm.leadmanager.admin

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.Fixtures
import com.crm.leadmanager.R
import com.crm.leadmanager.confirmLatestDialog
import com.crm.leadmanager.dashboard.contacts.details.ContactDetailsActivity
import com.crm.leadmanager.enum_.AdditionalEnum
import com.crm.leadmanager.find
import com.crm.leadmanager.launch
import com.crm.leadmanager.manageleadsource.ManageLeadSourceActivity
import com.crm.leadmanager.manageleadsource.ManageLeadSourceAdapter
import com.crm.leadmanager.managestatus.ManageStatusActivity
import com.crm.leadmanager.managestatus.ManageStatusAdapter
import com.crm.leadmanager.repository
import com.crm.leadmanager.roomdatabase.TableAdditional
import com.crm.leadmanager.row
import com.crm.leadmanager.view
import com.crm.leadmanager.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class StatusSourceTest {

    /**
     * !! fails the test if the list is missing; the id sort makes last() the most recently added
     * row and keeps indices in line with the list order.
     */
    private fun rows(type: AdditionalEnum): List<TableAdditional> =
        repository().getAdditionalList()!!.filter { it.remarks == type.ordinal }.sortedBy { it.id }

    /**
     * Both management screens show their add and edit sheet under the "dialog" tag.
     */
    private fun sheetView(activity: androidx.fragment.app.FragmentActivity): View =
        activity.supportFragmentManager.findFragmentByTag("dialog")!!.requireView()

    /** Statuses from the drawer — add, rename + recolour, delete, each uploaded; picker mode from lead details sets the lead's status. */
    @Test
    fun manageStatusesAndPickOneForALead() {
        Fixtures.registerCompany()
        // Fixtures.addLead returns something whose intent carries the new lead's id in
        // arg_customer_id; 0 is only the default used if the extra is missing.
        val customerId = Fixtures.addLead("Asha", "9000000001").intent.getIntExtra("arg_customer_id", 0)
        val screen = launch<ManageStatusActivity>(openFromDrawer(R.id.tvManageStatus))
        val list = screen.view<RecyclerView>(R.id.recyclerView)

        screen.view<View>(R.id.fabBtnAddTask).performClick(); idle()
        sheetView(screen).find<EditText>(R.id.etStatus).setText("Site Visit")
        sheetView(screen).find<View>(R.id.btnSave).performClick()
        waitUntil { rows(AdditionalEnum.STATUS).any { it.name == "Site Visit" && it.serverId > 0 } }

        // The tap below edits the adapter's last item, so the test waits until that item is the
        // uploaded "Site Visit" row.
        waitUntil { (list.adapter as? ManageStatusAdapter)?.mListStatus?.lastOrNull()?.let { it.name == "Site Visit" && it.serverId > 0 } == true }
        list.row(list.adapter!!.itemCount - 1).find<View>(R.id.cardView).performClick(); idle()
        sheetView(screen).find<EditText>(R.id.etStatus).setText("Site Visit Done")
        // Row 3 of the colour picker is expected to store entry 3 of colors_array_string, which
        // the next lines compare.
        sheetView(screen).find<RecyclerView>(R.id.recycler_view).row(3).performClick()
        sheetView(screen).find<View>(R.id.btnSave).performClick()
        val colour = screen.resources.getStringArray(R.array.colors_array_string)[3]
        waitUntil { rows(AdditionalEnum.STATUS).last().let { it.name == "Site Visit Done" && it.color == colour && it.apiUploadStatus == -1 } }

        // a status no lead uses is deleted (the server copy too: nothing left queued)
        list.row(rows(AdditionalEnum.STATUS).indexOfFirst { it.name == "Busy" }).find<View>(R.id.cardView).performClick(); idle()
        // In the edit sheet the cancel button starts the delete, which then needs the confirmation
        // dialog.
        sheetView(screen).find<View>(R.id.btnCancel).performClick(); idle()
        confirmLatestDialog()
        // The sheet closes once the delete is done, so the checks after it see the final state.
        waitUntil { screen.supportFragmentManager.findFragmentByTag("dialog") == null }
        assertTrue(rows(AdditionalEnum.STATUS).none { it.name == "Busy" })
        assertTrue(repository().getDataToDelete().isNullOrEmpty())

        // picker mode: lead details → status list → tap sets the lead's status and closes
        val details = Robolectric.buildActivity(ContactDetailsActivity::class.java,
            Intent().putExtra("arg_customer_id", customerId)).setup().get()
        // Called directly to start the status picker for this lead, whose id the next check
        // expects in the intent.
        details.startActivityStatus()
        val pickIntent = shadowOf(details).nextStartedActivity
        assertEquals(customerId, pickIntent.getIntExtra("arg_customer_id", 0))
        val picker = launch<ManageStatusActivity>(pickIntent)
        val pickList = picker.view<RecyclerView>(R.id.recyclerView)
        waitUntil { pickList.adapter?.itemCount == rows(AdditionalEnum.STATUS).size }
        // The last position is the newest status, "Site Visit Done", which the tap should save on
        // the lead.
        pickList.row(rows(AdditionalEnum.STATUS).size - 1).find<View>(R.id.cardView).performClick()
        waitUntil { picker.isFinishing }
        assertEquals("Site Visit Done", repository().getCustomerById2(customerId)!!.custStatus)
    }

    /** A status a lead uses is refused deletion and stays. */
    @Test
    fun statusInUseIsNotDeleted() {
        Fixtures.registerCompany()
        // the form rebuilds its status list (back to the first status) on each upload of the default rows
        waitUntil { repository().getAdditionalList()!!.all { it.serverId > 0 } }
        Fixtures.addLead("Ravi", "9000000002", status = "Busy")
        val screen = launch<ManageStatusActivity>(openFromDrawer(R.id.tvManageStatus))
        val list = screen.view<RecyclerView>(R.id.recyclerView)
        waitUntil { list.adapter?.itemCount == rows(AdditionalEnum.STATUS).size }
        // "Busy" is given to Ravi's lead, so this delete must be refused.
        list.row(rows(AdditionalEnum.STATUS).indexOfFirst { it.name == "Busy" }).find<View>(R.id.cardView).performClick(); idle()
        sheetView(screen).find<View>(R.id.btnCancel).performClick(); idle()
        confirmLatestDialog()
        // The refusal shows up as a toast, polled because it comes after the confirmation.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Status already in use." }
        assertTrue(rows(AdditionalEnum.STATUS).any { it.name == "Busy" })
    }

    /** Lead sources from the drawer — add, rename, delete, each uploaded. */
    @Test
    fun manageLeadSources() {
        Fixtures.registerCompany()
        val screen = launch<ManageLeadSourceActivity>(openFromDrawer(R.id.tvManageLeadSource))
        val list = screen.view<RecyclerView>(R.id.recyclerView)

        screen.view<View>(R.id.fabBtnAddTask).performClick(); idle()
        sheetView(screen).find<EditText>(R.id.etLeadSource).setText("Hoarding")
        sheetView(screen).find<View>(R.id.btnSave).performClick()
        waitUntil { rows(AdditionalEnum.LEAD_SOURCE).any { it.name == "Hoarding" && it.serverId > 0 } }
        // The newest lead source's server id is kept so its later deletion can be checked by id,
        // not by name.
        val serverId = rows(AdditionalEnum.LEAD_SOURCE).last().serverId

        // the sheet edits the row the list shows: wait until the list has the server id
        waitUntil { (list.adapter as? ManageLeadSourceAdapter)?.mListStatus?.lastOrNull()?.serverId == serverId }
        list.row(list.adapter!!.itemCount - 1).performClick(); idle()
        sheetView(screen).find<EditText>(R.id.etLeadSource).setText("Billboard")
        sheetView(screen).find<View>(R.id.btnSave).performClick()
        waitUntil { rows(AdditionalEnum.LEAD_SOURCE).last().let { it.name == "Billboard" && it.apiUploadStatus == -1 } }

        list.row(list.adapter!!.itemCount - 1).performClick(); idle()
        sheetView(screen).find<View>(R.id.btnCancel).performClick(); idle()
        confirmLatestDialog()
        // The row is gone once no lead source keeps the server id that was saved above.
        waitUntil { rows(AdditionalEnum.LEAD_SOURCE).none { it.serverId == serverId } }
        idle()
        assertTrue(repository().getDataToDelete().isNullOrEmpty())
        // Shows the id waited on above was a real server id, so the disappearance check was not
        // about a row that never had one.
        assertNotEquals(0, serverId)
    }
}
