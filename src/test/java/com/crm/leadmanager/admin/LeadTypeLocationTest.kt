/*
 * Exercises two drawer tools end to end against the stub backend: the lead-type values screen and
 * the location list. Each test registers a company, opens the screen through the dashboard drawer
 * and drives its add, edit and delete bottom sheet. After each step it waits for the repository,
 * and for the server id or upload status the sync writes back. The same activities are then
 * launched in picker mode from intents. The test checks the selection each one returns and what
 * the receiving form shows. Every wait polls the main looper, because Room and the uploads finish
 * on background threads.
 */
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
import com.crm.leadmanager.confirmLatestDialog
import com.crm.leadmanager.dashboard.contacts.addcontact.AddContactActivity
import com.crm.leadmanager.find
import com.crm.leadmanager.launch
import com.crm.leadmanager.managelocation.ManageLocationActivity
import com.crm.leadmanager.managelocation.ManageLocationAdapter
import com.crm.leadmanager.manageleadtype.EnumLeadType
import com.crm.leadmanager.manageleadtype.ManageLeadTypeAdapter
import com.crm.leadmanager.manageleadtype.ManageLeadTypeActivity
import com.crm.leadmanager.preference.ConfigureActivity
import com.crm.leadmanager.repository
import com.crm.leadmanager.roomdatabase.TableMultipleTypeData
import com.crm.leadmanager.row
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

    /**
     * Reads the stored values of one lead type through the repository's LiveData, waiting until
     * Room has computed them.
     */
    private fun values(type: EnumLeadType): List<TableMultipleTypeData> =
        repository().getMultipleTypeData(type.text)!!.await()

    /**
     * The add and edit sheets are shown as a fragment tagged "dialog", so every lookup goes
     * through that fragment's view.
     */
    private fun sheet(activity: FragmentActivity): View =
        activity.supportFragmentManager.findFragmentByTag("dialog")!!.requireView()

    /** Manage lead type → Bedroom from the drawer: add, edit, delete (uploaded); the lead form picks one interested-in and several property types. */
    @Test
    fun manageLeadTypeValuesAndPickThemOnTheLeadForm() {
        Fixtures.registerCompany()
        // A full company sync comes first, so the lead-type lists hold the company's downloaded
        // values before the screen opens.
        syncCompany()
        // the industry as the dashboard's profile observer keeps it: its settings observer may run first and
        // then takes the company for a non-Gold one, switching the lead-type columns off (see the report)
        val app = RuntimeEnvironment.getApplication()
        Singleton.getAppPrefInstance(app).setIndustryType(app.getString(R.string.property_dealer))
        // The drawer item only yields the intent; launch then runs the activity through its
        // lifecycle and idles the looper.
        val screen = launch<ManageLeadTypeActivity>(openFromDrawer(R.id.tvBedroom))
        val list = screen.view<RecyclerView>(R.id.recyclerView)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // The new value is expected after the existing ones, so this count is also its row
        // position: with five values, "6BHK" is row 5.
        val before = values(EnumLeadType.BEDROOM).size

        screen.view<View>(R.id.fabBtnAddTask).performClick(); idle()
        sheet(screen).find<EditText>(R.id.etLeadType).setText("6BHK")
        sheet(screen).find<View>(R.id.btnSave).performClick()
        // A server id above zero shows the upload answered, not only the local insert.
        waitUntil { values(EnumLeadType.BEDROOM).any { it.name == "6BHK" && it.serverId > 0 } }

        // the sheet edits the row the list shows: wait until the list has its server id
        waitUntil { ((list.adapter as? ManageLeadTypeAdapter)?.mListType?.getOrNull(before)?.serverId ?: 0) > 0 }
        // Tapping the row opens the same sheet in edit mode, filled from that row.
        list.row(before).performClick(); idle()
        sheet(screen).find<EditText>(R.id.etLeadType).setText("6 BHK+")
        sheet(screen).find<View>(R.id.btnSave).performClick()
        // last() assumes the edited row keeps its place. The wait ends when the name has changed
        // and apiUploadStatus reads -1.
        waitUntil { values(EnumLeadType.BEDROOM).last().let { it.name == "6 BHK+" && it.apiUploadStatus == -1 } }

        list.row(before).performClick(); idle()
        sheet(screen).find<View>(R.id.btnCancel).performClick()
        waitUntil { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        confirmLatestDialog()
        // The count back at its starting value means the row is gone from the database.
        waitUntil { values(EnumLeadType.BEDROOM).size == before }
        // The repository's pending-delete list being null or empty is taken as the delete having
        // been sent.
        waitUntil { repository().getDataToDelete().isNullOrEmpty() }

        // the lead form: interested-in is a single tap, property type a multiple selection confirmed with the tick
        val form = Robolectric.buildActivity(AddContactActivity::class.java).setup().get()
        // One timed idle lets data binding apply its first frame before the form's buttons are
        // tapped.
        idle()
        form.view<View>(R.id.btnAddInterestedIn).performClick()
        // The form asks for a result, so the picker intent is read from the started-for-result
        // record rather than started directly.
        val single = shadowOf(form).nextStartedActivityForResult
        assertTrue(single.intent.getBooleanExtra("arg_lead_type_single_selection", false))
        val singlePicker = launch<ManageLeadTypeActivity>(single.intent)
        val singleList = singlePicker.view<RecyclerView>(R.id.recyclerView)
        waitUntil { (singleList.adapter?.itemCount ?: 0) > 0 }
        // In single-selection mode one tap sets the result at once; no confirm step is needed.
        singleList.row(0).performClick()
        val interested = values(EnumLeadType.INTERESTED_IN).first()
        // The result is the server ids in a quoted, bracketed list: a server id of 12 gives
        // "['12']".
        assertEquals("['${interested.serverId}']", shadowOf(singlePicker).resultIntent.getStringExtra("arg_lead_type_selected_data"))
        // Handing the picker's result back to the form runs its onActivityResult, which fills the
        // interested-in list.
        shadowOf(form).receiveResult(single.intent, Activity.RESULT_OK, shadowOf(singlePicker).resultIntent)
        assertEquals(1, form.view<RecyclerView>(R.id.recyclerviewInterestIn).adapter!!.itemCount)

        form.view<View>(R.id.btnAddProperty).performClick()
        val multiple = shadowOf(form).nextStartedActivityForResult
        val multiPicker = launch<ManageLeadTypeActivity>(multiple.intent)
        val multiList = multiPicker.view<RecyclerView>(R.id.recyclerView)
        // Two values are needed, since the test selects the first two rows.
        waitUntil { (multiList.adapter?.itemCount ?: 0) > 1 }
        multiList.row(0).performClick()
        multiList.row(1).performClick()
        // In multiple-selection mode a tap only toggles the row, so the picker must still be open.
        assertTrue(multiPicker.isFinishing.not())
        // The first child of the selection bar is the tick that confirms the selection and sets
        // the result.
        multiPicker.view<ViewGroup>(R.id.rlSelectionView).getChildAt(0).performClick()
        val types = values(EnumLeadType.PROPERTY_TYPE)
        // The ids keep row order and are joined with commas: ids 3 and 4 give "['3','4']".
        assertEquals("['${types[0].serverId}','${types[1].serverId}']",
            shadowOf(multiPicker).resultIntent.getStringExtra("arg_lead_type_selected_data"))
        shadowOf(form).receiveResult(multiple.intent, Activity.RESULT_OK, shadowOf(multiPicker).resultIntent)
        assertEquals(2, form.view<RecyclerView>(R.id.recyclerviewPropertyType).adapter!!.itemCount)
    }

    /** Preferences switch locations on; Manage <label> from the drawer adds, edits, searches, deletes (uploaded); picker mode returns a location. */
    @Test
    fun manageLocationsAndPickOne() {
        Fixtures.registerCompany()
        val configure = launch<ConfigureActivity>(openFromDrawer(R.id.tvConfigure))
        // Locations are off until this switch is on. The label typed next becomes the name the
        // location screens use.
        configure.view<SwitchCompat>(R.id.cbEnableCountryForLeads).performClick()
        configure.view<EditText>(R.id.etLocationLabel).setText("City")
        configure.viewWithText("Save location data").performClick()
        val pref = Singleton.getAppPrefInstance(RuntimeEnvironment.getApplication())
        // Saving writes the preferences, so the test waits until both the switch and the label are
        // stored.
        waitUntil { pref.isLocationEnableForLeads && pref.getLocationLabel() == "City" }

        val screen = launch<ManageLocationActivity>(openFromDrawer(R.id.tvManageLocation))
        val list = screen.view<RecyclerView>(R.id.recyclerView)
        // Each add waits for its own server id before the next starts, so both uploads finish in
        // order.
        for (name in listOf("Pune", "Mumbai")) {
            screen.view<View>(R.id.fabBtnAddTask).performClick(); idle()
            sheet(screen).find<EditText>(R.id.etLocation).setText(name)
            sheet(screen).find<View>(R.id.btnSave).performClick()
            waitUntil { repository().getLocationWithoutObserve()!!.any { it.name == name && it.serverId > 0 } }
        }
        fun shown() = (list.adapter as ManageLocationAdapter).mListlocation!!
        // The adapter's own list is checked, not only the database, because the edit below taps a
        // shown row and needs its server id.
        waitUntil { list.adapter?.itemCount == 2 && shown().all { it.serverId > 0 } }
        list.row(1).performClick(); idle()
        sheet(screen).find<EditText>(R.id.etLocation).setText("Navi Mumbai")
        sheet(screen).find<View>(R.id.btnSave).performClick()
        // every new list the screen gets starts unfiltered: search once the list shows the upload
        waitUntil { shown().any { it.name == "Navi Mumbai" && it.apiUploadStatus == -1 } }

        // The search view lives in the options menu, so it is reached through the activity's
        // shadow menu.
        val search = shadowOf(screen).optionsMenu.findItem(R.id.search).actionView as SearchView
        search.setQuery("pun", false)
        // "pun" matches only the first location. Clearing the query brings both back.
        waitUntil { list.adapter!!.itemCount == 1 }
        search.setQuery("", false)
        waitUntil { list.adapter!!.itemCount == 2 }

        // Row 0 is the first location added.
        list.row(0).performClick(); idle()
        sheet(screen).find<View>(R.id.btnCancel).performClick(); idle()
        confirmLatestDialog()
        // The wait checks by name that the first location is gone, not by count.
        waitUntil { repository().getLocationWithoutObserve()!!.none { it.name == "Pune" } }
        waitUntil { repository().getDataToDelete().isNullOrEmpty() }

        // picker mode (lead form / filter): a tap returns the location under param_country
        val picker = launch<ManageLocationActivity>(Intent(RuntimeEnvironment.getApplication(),
            ManageLocationActivity::class.java).putExtra("arg_location_pick", true))
        val pickList = picker.view<RecyclerView>(R.id.recyclerView)
        // After the delete only the edited location is left, so the picker shows one row.
        waitUntil { pickList.adapter?.itemCount == 1 }
        pickList.row(0).performClick()
        // In picker mode a tap sets RESULT_OK with the location's name under param_country.
        assertEquals("Navi Mumbai", shadowOf(picker).resultIntent.getStringExtra("param_country"))
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
    }
}
