package com.crm.leadmanager.admin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.Fixtures
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.contacts.addcontact.AddContactActivity
import com.crm.leadmanager.managelocation.ManageLocationActivity
import com.crm.leadmanager.manageleadtype.EnumLeadType
import com.crm.leadmanager.manageleadtype.ManageLeadTypeActivity
import com.crm.leadmanager.preference.ConfigureActivity
import com.crm.leadmanager.roomdatabase.TableMultipleTypeData
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.view
import com.crm.leadmanager.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class LeadTypeLocationTest {

    private fun values(type: EnumLeadType): List<TableMultipleTypeData> =
        repository().getMultipleTypeData(type.text)!!.await()

    private fun sheet(activity: FragmentActivity): View =
        activity.supportFragmentManager.findFragmentByTag("dialog")!!.requireView()

    /** J31: Manage lead type → Bedroom from the drawer: add, edit, delete (uploaded); the lead form picks one interested-in and several property types. */
    @Test
    fun manageLeadTypeValuesAndPickThemOnTheLeadForm() {
        Fixtures.registerCompany()
        syncCompany()
        val screen = launch<ManageLeadTypeActivity>(openFromDrawer(R.id.tvBedroom))
        val list = screen.view<RecyclerView>(R.id.recyclerView)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val before = values(EnumLeadType.BEDROOM).size

        screen.view<View>(R.id.fabBtnAddTask).performClick(); idle()
        sheet(screen).find<EditText>(R.id.etLeadType).setText("6BHK")
        sheet(screen).find<View>(R.id.btnSave).performClick()
        waitUntil { values(EnumLeadType.BEDROOM).any { it.name == "6BHK" && it.serverId > 0 } }

        waitUntil { list.adapter?.itemCount == before + 1 }
        list.row(before).performClick(); idle()
        sheet(screen).find<EditText>(R.id.etLeadType).setText("6 BHK+")
        sheet(screen).find<View>(R.id.btnSave).performClick()
        waitUntil { values(EnumLeadType.BEDROOM).last().let { it.name == "6 BHK+" && it.apiUploadStatus == -1 } }

        list.row(before).performClick(); idle()
        sheet(screen).find<View>(R.id.btnCancel).performClick()
        waitUntil { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        confirmLatestDialog()
        waitUntil { values(EnumLeadType.BEDROOM).size == before }
        waitUntil { repository().getDataToDelete().isNullOrEmpty() }

        // the lead form: interested-in is a single tap, property type a multiple selection confirmed with the tick
        val form = Robolectric.buildActivity(AddContactActivity::class.java).setup().get()
        idle()
        form.view<View>(R.id.btnAddInterestedIn).performClick()
        val single = shadowOf(form).nextStartedActivityForResult
        assertTrue(single.intent.getBooleanExtra("arg_lead_type_single_selection", false))
        val singlePicker = launch<ManageLeadTypeActivity>(single.intent)
        val singleList = singlePicker.view<RecyclerView>(R.id.recyclerView)
        waitUntil { (singleList.adapter?.itemCount ?: 0) > 0 }
        singleList.row(0).performClick()
        val interested = values(EnumLeadType.INTERESTED_IN).first()
        assertEquals("['${interested.serverId}']", shadowOf(singlePicker).resultIntent.getStringExtra("arg_lead_type_selected_data"))
        shadowOf(form).receiveResult(single.intent, Activity.RESULT_OK, shadowOf(singlePicker).resultIntent)
        assertEquals(1, form.view<RecyclerView>(R.id.recyclerviewInterestIn).adapter!!.itemCount)

        form.view<View>(R.id.btnAddProperty).performClick()
        val multiple = shadowOf(form).nextStartedActivityForResult
        val multiPicker = launch<ManageLeadTypeActivity>(multiple.intent)
        val multiList = multiPicker.view<RecyclerView>(R.id.recyclerView)
        waitUntil { (multiList.adapter?.itemCount ?: 0) > 1 }
        multiList.row(0).performClick()
        multiList.row(1).performClick()
        assertTrue(multiPicker.isFinishing.not())
        multiPicker.view<ViewGroup>(R.id.rlSelectionView).getChildAt(0).performClick()
        val types = values(EnumLeadType.PROPERTY_TYPE)
        assertEquals("['${types[0].serverId}','${types[1].serverId}']",
            shadowOf(multiPicker).resultIntent.getStringExtra("arg_lead_type_selected_data"))
        shadowOf(form).receiveResult(multiple.intent, Activity.RESULT_OK, shadowOf(multiPicker).resultIntent)
        assertEquals(2, form.view<RecyclerView>(R.id.recyclerviewPropertyType).adapter!!.itemCount)
    }

}
