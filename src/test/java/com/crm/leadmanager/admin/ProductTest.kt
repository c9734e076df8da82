/*
 * Checks the product screens end to end: field settings, add, edit, picking a product from the
 * lead form, delete, and the refusal shown to a free company. Screens are launched from the
 * intents that the previous screen queued, and activity results are handed back with receiveResult
 * before the looper is idled. Repository reads are polled with waitUntil because saving and
 * uploading finish after the click. An apiUploadStatus of -1 is what the test expects once an
 * upload has gone through and 1 while one is still pending, and the delete queue being empty shows
 * a server delete finished.
 */
package com.crm.leadmanager.admin

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.Fixtures
import com.crm.leadmanager.R
import com.crm.leadmanager.confirmLatestDialog
import com.crm.leadmanager.dashboard.contacts.addcontact.AddContactActivity
import com.crm.leadmanager.launch
import com.crm.leadmanager.manageproduct.ProductListActivity
import com.crm.leadmanager.manageproduct.addproduct.AddProductActivity
import com.crm.leadmanager.preference.productsetting.ProductSettingActivity
import com.crm.leadmanager.repository
import com.crm.leadmanager.row
import com.crm.leadmanager.sync.AutoSync
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.view
import com.crm.leadmanager.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class ProductTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Waits for the repository's product list and fails through !! if none is returned.
     */
    private fun products() = repository().getAllProducts()!!.await()

    /**
     * The add button starts AddProductActivity; its queued intent is taken from the list's shadow
     * and launched.
     */
    private fun openAddForm(list: ProductListActivity): AddProductActivity {
        list.view<View>(R.id.fabBtnAddTask).performClick()
        return launch(shadowOf(list).nextStartedActivity)
    }

    /** Products from the drawer — field settings, add, edit, delete (uploaded) on a premium plan; the lead form picks one; a row opens its own product after a newer one is added. */
    @Test
    fun manageProductsAndPickOneOnTheLeadForm() {
        Fixtures.registerCompany()
        // Without this call the company stays on the free plan, where saving is refused as the
        // second test shows.
        Singleton.getAppPrefInstance(app).setPremium(true) // test-only state: a paid plan (current_plan 1)
        val list = launch<ProductListActivity>(openFromDrawer(R.id.tvManageProducts))

        // field settings (admin): switch the category field on under another label
        val form = openAddForm(list)
        form.view<View>(R.id.imgViewSettings).performClick()
        val settingsRequest = shadowOf(form).nextStartedActivityForResult
        // Settings are opened for a result with request code 109, while the lead form's product
        // picker uses 108.
        assertEquals(109, settingsRequest.requestCode)
        val settings = launch<ProductSettingActivity>(settingsRequest.intent)
        settings.view<CompoundButton>(R.id.cbProductCategory).isChecked = true
        settings.view<EditText>(R.id.etProductCategory).setText("Project")
        settings.view<View>(R.id.btnSave).performClick()
        waitUntil { settings.isFinishing }
        // One check covers three things: the settings row was uploaded (serverId above 0), the
        // label is "Project" and the category field is enabled with status 1.
        assertTrue(repository().getProductSettings()!!.let { it.serverId > 0 && it.productCategoryLabel == "Project" && it.productCategoryStatus == 1 })
        // Hands the settings screen's result code to the form as its activity result; after
        // idling, the form shows the category field that was just switched on.
        shadowOf(form).receiveResult(settingsRequest.intent, shadowOf(settings).resultCode, null)
        idle()
        assertEquals(View.VISIBLE, form.view<View>(R.id.llProductCategory).visibility)

        form.view<EditText>(R.id.etProductName).setText("Sea View Villa")
        form.view<EditText>(R.id.etProductCategory).setText("Phase 1")
        form.view<View>(R.id.btnSave).performClick()
        // Polls until the new product is stored with its category and a server id, which means the
        // upload finished.
        waitUntil { products().any { it.productName == "Sea View Villa" && it.productCategory == "Phase 1" && it.serverId > 0 } }

        val rows = list.view<RecyclerView>(R.id.recyclerView)
        waitUntil { rows.adapter?.itemCount == 1 }
        rows.row(0).performClick()
        val edit = launch<AddProductActivity>(shadowOf(list).nextStartedActivity)
        edit.view<EditText>(R.id.etProductName).setText("Hill View Villa")
        edit.view<View>(R.id.btnSave).performClick()
        // singleOrNull gives null if there are zero or several products, so the wait only passes
        // once the edit replaced the row instead of adding one.
        waitUntil { products().singleOrNull()?.let { it.productName == "Hill View Villa" && it.apiUploadStatus == -1 } == true }
        // an edit whose upload did not get through goes out with the next sync and is then marked uploaded
        repository().updateProductUploadStatus(1, products().single().product_id)
        // runBlocking keeps the test thread waiting until the sync returns, so the check after it
        // sees the final upload status.
        runBlocking { AutoSync.syncCompanyFile(app) }
        assertEquals(-1, products().single().apiUploadStatus)

        // picker mode from the lead form
        val lead = Robolectric.buildActivity(AddContactActivity::class.java).setup().get()
        lead.view<View>(R.id.tvSelectProduct).performClick()
        val pick = shadowOf(lead).nextStartedActivityForResult
        assertEquals(108, pick.requestCode)
        val picker = launch<ProductListActivity>(pick.intent)
        val pickRows = picker.view<RecyclerView>(R.id.recyclerView)
        waitUntil { pickRows.adapter?.itemCount == 1 }
        pickRows.row(0).performClick()
        // In picker mode a tap returns the product name in the arg_selected_product extra with
        // RESULT_OK.
        assertEquals("Hill View Villa", shadowOf(picker).resultIntent.getStringExtra("arg_selected_product"))
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)

        // a newer product goes on top; the older row still opens (and deletes) its own product
        val second = openAddForm(list)
        second.view<EditText>(R.id.etProductName).setText("Lake View Plot")
        second.view<View>(R.id.btnSave).performClick()
        waitUntil { rows.adapter?.itemCount == 2 }
        // The newer product sits at position 0, so row 1 is the older "Hill View Villa", and the
        // delete below must remove that one.
        rows.row(1).performClick()
        val delete = launch<AddProductActivity>(shadowOf(list).nextStartedActivity)
        delete.view<View>(R.id.btnDelete).performClick()
        confirmLatestDialog()
        waitUntil { products().map { it.productName } == listOf("Lake View Plot") }
        // The delete queue is empty only once the server delete has gone through.
        waitUntil { repository().getDataToDelete().isNullOrEmpty() }
    }

    /** A free company cannot save a product; the admin is offered the upgrade e-mail instead. */
    @Test
    fun freeCompanyCannotAddProducts() {
        Fixtures.registerCompany()
        val list = launch<ProductListActivity>(openFromDrawer(R.id.tvManageProducts))
        val form = openAddForm(list)
        form.view<EditText>(R.id.etProductName).setText("Sea View Villa")
        // The click and idle are done while the company is still on the free plan.
        form.view<View>(R.id.btnSave).performClick()
        idle()
        assertFalse(form.isFinishing)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(form.getString(R.string.product_feature_disabled),
            dialog.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // its button writes the upgrade e-mail
        dialog.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // The dialog's positive button starts an activity, the upgrade e-mail, which the shadow
        // has queued.
        assertTrue(shadowOf(form).nextStartedActivity != null)
        // No product name is stored, so the refused save wrote nothing.
        assertTrue(repository().getProductName().isNullOrEmpty())
    }
}
