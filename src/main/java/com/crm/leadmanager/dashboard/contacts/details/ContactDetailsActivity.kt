/*
 * Shows one lead's details screen: it reads the customer id from the intent, binds the observed
 * customer, sales target, upcoming follow-up and latest deal from ContactDetailsViewModel into the
 * data-binding layout, and handles taps that come back through ContactDetailsListener. The
 * customer observer remembers the previous status between emissions. A move into the converted
 * status opens the amount dialog, and a move out of it zeroes the stored conversion amount.
 * canStatusChangeForSalesTargetEnabledUser is recomputed on each customer emission and gates both
 * the amount dialog and the status screen. On destroy the view model is asked to update the page
 * for this customer id.
 */
package com.crm.leadmanager.dashboard.contacts.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.DashboardActivity
import com.crm.leadmanager.dashboard.contacts.deals.DealsListActivity
import com.crm.leadmanager.dashboard.contacts.followup.FollowupListActivity
import com.crm.leadmanager.dashboard.contacts.sales_target.AddSalesTargetBottomSheetDialog
import com.crm.leadmanager.databinding.ActivityContactDetailsBinding
import com.crm.leadmanager.enum_.PermissionType
import com.crm.leadmanager.manageproduct.ProductListActivity
import com.crm.leadmanager.managestatus.ManageStatusActivity
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.roomdatabase.TableSalesTarget
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.toastShort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactDetailsActivity : BaseActivity(),  ContactDetailsListener {

    private lateinit var binding: ActivityContactDetailsBinding
    private lateinit var viewModel: ContactDetailsViewModel
    /**
     * Set in observeData from the "arg_customer_id" extra, and 0 when the extra is missing.
     */
    private var customerId : Int = 0
    private var isAdmin = false
    /**
     * Starts true, so the amount dialog and status screen are not blocked by this rule until the
     * first customer emission recomputes it.
     */
    private var canStatusChangeForSalesTargetEnabledUser: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideActionBar()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_details)

        // Calling the factory's create directly builds a new instance each time rather than taking
        // one from the activity's ViewModelStore, so a recreated activity gets a fresh view model.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(
            ContactDetailsViewModel::class.java)

        binding.activity = this
        binding.viewModel = viewModel

        // Lets the view model call back into this activity for dialogs, navigation and toasts.
        viewModel.contactDetailsListener = this

        // Must come after the binding is set up, because every observer writes into the binding.
        observeData()

        MixPanelUtils.track(this, "DisplayContactDetails")


    }

    fun observeData(){

        // Captured by the customer observer, so it persists across emissions; it is null on the
        // first emission, so the initial load never opens the amount dialog or resets the amount.
        var oldStatus: String? = null

        val session = Singleton.getAppPrefInstance(this)
        isAdmin = session.isAdmin

        // Read before any observer is registered, because every query below is keyed by this id.
        customerId = intent.getIntExtra("arg_customer_id",0)

        //Get customer By Id
        viewModel.getCustomerById(customerId).observe(this, Observer {
            it?.let { customerTable ->

                binding.customerTable = customerTable

                val session = Singleton.getAppPrefInstance(this)
                val isLocationEnable = session.isLocationEnableForLeads
                // The country row is shown only when lead location is enabled and the customer has
                // a non-blank country.
                binding.isCountryEnable = isLocationEnable && customerTable.country.isNullOrBlank().not()


                setTintColor(customerTable)

                // Must run before oldStatus is overwritten, since it compares the previous status
                // with the new one.
                manageSalesTarget(oldStatus, it)

                oldStatus = customerTable.custStatus

                // Applies the binding changes now rather than on the next frame.
                binding.executePendingBindings()
            }
        })


        // Get Sales Target
        viewModel.getSalesTargetByLeadIdWithObserver(customerId)?.observe(this, Observer {
            it?.let { salesTable ->
                binding.btnAddConversion.text = "Edit\nAmount"
            } ?: kotlin.run {
                binding.btnAddConversion.text = "Add\nAmount"
            }
        })




        // Queried with the current Unix timestamp; a null emission leaves the previous follow-up
        // text, task name and colour unchanged.
        viewModel.getFollowUpReminder(DateUtils.unixEpochTimeStamp, customerId)?.observe(this, Observer { followupTable ->

            followupTable?.let {s ->

                binding.tvFollowUp.text = DateUtils.calculateDate(s.followup_reminder_date!!)
                binding.tvFollowUpTaskName.visibility = View.VISIBLE
                binding.tvFollowUpTaskName.text = s.followup_name
                binding.tvFollowUp.setTextColor(ContextCompat.getColor(this, DateUtils.getColor(s.followup_reminder_date!!)))
            }
        })


        // A null emission leaves the previous deal name shown.
        viewModel.getLatestDeal(customerId)?.observe(this, Observer { dealTable ->

            dealTable?.let {s ->

                binding.tvDeals.text = s.dealName
            }
        })

    }

    /**
     * The amount button is visible only when the status equals the converted string
     * (case-sensitive), sales targets are enabled and the user may change status. For example,
     * "Open" followed by "Converted" opens the amount dialog, and a first load that is already
     * "Converted" only shows the button.
     */
    private fun manageSalesTarget(oldStatus: String?, it: TableCustomer) {


        val session = Singleton.getAppPrefInstance(this)
        val isSalesTargetEnable = session.isSalesTargetEnable
        canStatusChangeForSalesTargetEnabledUser = Utils.canStatusChangeForSalesTargetEnabledUser(this, it)

        if (it.custStatus.equals(resources.getString(R.string.converted), false) && isSalesTargetEnable && canStatusChangeForSalesTargetEnabledUser){


            binding.btnAddConversion.visibility = View.VISIBLE

            // Needs a real previous status that differs from the new one, ignoring case, so
            // re-emitting the same status does not reopen the dialog.
            if (oldStatus.isNullOrBlank().not() && !oldStatus.equals(it.custStatus, true)){

                println("Conversion ->>> open the dialog for change value")

                openAddAmountDialog()
            }

        }else{

            binding.btnAddConversion.visibility = View.GONE

            if ( isSalesTargetEnable && canStatusChangeForSalesTargetEnabledUser){

                // Example: a previous status of "Converted" followed by "Lost" zeroes the saved
                // conversion amount; here the match on the converted string is case-sensitive.
                if (oldStatus.isNullOrBlank().not() && oldStatus.equals(resources.getString(R.string.converted))){

                    if (!oldStatus.equals(it.custStatus, true)){//value will be reset

                        println("Conversion ->>> Update the table with zero value")


                        // Uses the one-shot getSalesTargetByLeadId rather than the observed query;
                        // the launch is not tied to the activity lifecycle.
                        CoroutineScope(Dispatchers.Main).launch {

                            val salesTable: TableSalesTarget? = viewModel.getSalesTargetByLeadId(customerId)
                            salesTable?.let {

                                it.conversionAmt = 0.0
                                // Before saving, apiUploadStatus is set to 1 when the row already
                                // has a positive serverSalesId and to 0 otherwise.
                                if (salesTable.serverSalesId > 0){
                                    salesTable.apiUploadStatus = 1
                                }else{
                                    salesTable.apiUploadStatus = 0
                                }

                                viewModel.updateSalesTarget(it)
                            }
                        }

                    }
                }
            }
        }
    }


    /**
     * The phone, SMS and WhatsApp tints all depend on custPhone, and the email tint depends on
     * custEmail.
     */
    fun setTintColor(customerTable: TableCustomer){

        val activeColor = ContextCompat.getColor(this, R.color.phone_active_color)
        val smsActiveColor = ContextCompat.getColor(this, R.color.sms_active_color)
        val whatsAppColor = ContextCompat.getColor(this, R.color.whatsapp_active_color)
        val emailActiveColor = ContextCompat.getColor(this, R.color.email_active_color)


        binding.tintColor = TintColorModel(
            phoneColor = getColor(customerTable.custPhone, activeColor),
            smsColor = getColor(customerTable.custPhone, smsActiveColor),
            whatsAppColor = getColor(customerTable.custPhone, whatsAppColor),
            emailColor = getColor(customerTable.custEmail, emailActiveColor))
    }

    /**
     * Null, empty or whitespace-only values get de_active_color; anything else gets the passed
     * active colour.
     */
    fun getColor(value: String?, allowedColor: Int): Int {

        return if (value.isNullOrBlank()){

            ContextCompat.getColor(this, R.color.de_active_color)
        }else{
            allowedColor
        }
    }

    override fun openNotesDialog() {

        MixPanelUtils.track(this, "ContactDetailsNotesClicked")

        // Null when the customer has not been bound yet.
        val customerNotes: String? = if (binding.customerTable == null){
            null
        }else{
            binding.customerTable!!.custNotes
        }
        NotesBottomSheetDialog.newInstance(customerId, customerNotes).show(supportFragmentManager, "dialog")
    }

    override fun openAddAmountDialog() {


        // Uses the flag from the latest customer emission; blocked users get an explanation dialog
        // instead of the sheet.
        if (!canStatusChangeForSalesTargetEnabledUser){

            DialogUtils.showDialog(this,
                getString(R.string.conversion_amt_cant_change),
                getString(R.string.conversion_amt_denied_msg))

            return
        }

        MixPanelUtils.track(this, "ContactDetailsAddAmountClicked")

        AddSalesTargetBottomSheetDialog.newInstance(customerId, null).show(supportFragmentManager, "dialog")
    }

    override fun startActivityFollowUp() {

        val context = this

        MixPanelUtils.track(context, "ContactDetailsFollowupClicked")

        startActivity(Intent(context, FollowupListActivity::class.java).apply {
            putExtra("arg_customer_id", customerId)
            // Tells the follow-up list that it was opened from this screen.
            putExtra("arg_from_contact_details", true)
        })
    }

    override fun startActivityDeals() {

        val context = this

        MixPanelUtils.track(context, "ContactDetailsDealsClicked")

        startActivity(Intent(context, DealsListActivity::class.java).apply {
            putExtra("arg_customer_id", customerId)
        })
    }

    fun startActivityStatus() {

        val context = this

        val session = Singleton.getAppPrefInstance(this)
        val permission = session.userOtherPermission

        val key = PermissionType.CHANGE_LEAD_STATUS
        // A permission value of "0" shows the denial dialog; this check comes before the
        // sales-target rule, so its message wins when both apply.
        if (Utils.getPermissionStatus(context, permission, key) == "0") {


            DialogUtils.showDialog(context,
                getString(R.string.permission_denied),
                getString(R.string.change_lead_status_permission_denied_msg))

        }else if (!canStatusChangeForSalesTargetEnabledUser) {

            DialogUtils.showDialog(context,
                getString(R.string.status_cant_change),
                getString(R.string.change_lead_status_sales_target_denied_msg))

        } else{

            MixPanelUtils.track(context, "ContactDetailsStatusClicked")
            startActivity(Intent(context, ManageStatusActivity::class.java).apply {
                putExtra("arg_customer_id", customerId)
            })
        }
    }

    fun startActivityProduct() {
        val context = this

        MixPanelUtils.track(context, "ContactDetailsProductClicked")

        // Request code 108 is matched in onActivityResult, and the current product is passed as
        // the preselection.
        startActivityForResult(Intent(context, ProductListActivity::class.java).apply {
            putExtra("arg_select_product", true)
            putExtra("arg_selected_product", binding.customerTable!!.product)
        }, 108)
    }

    override fun showToastMessage(any: Any) {

        // An Int is treated as a string resource id; any other value is shown through toString.
        if (any is Int){

            toastShort(this, getString(any))

        }else{

            toastShort(this, any.toString())

        }
    }

    override fun onDestroy() {

        // Runs before super.onDestroy on every destroy, configuration changes included.
        viewModel.updateContactDetailsPageApi(customerId)

        super.onDestroy()
    }

    override fun onBackPressed() {
        // When the caller set this extra, the dashboard is started before this screen finishes, so
        // Back lands on the dashboard.
        if (intent.getBooleanExtra("arg_open_dashboard_on_back", false)){

            startActivity(Intent(this, DashboardActivity::class.java))
        }

        super.onBackPressed()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (data != null){

            // Only results from the product picker started with code 108 are handled.
            if (requestCode == 108){

                if (resultCode == Activity.RESULT_OK){

                    val selectedProduct = data.getStringExtra("arg_selected_product")

                    if (selectedProduct != null){

                        // Updates the bound customer in memory for the UI and persists the product
                        // through the view model.
                        binding.customerTable!!.product = selectedProduct

                        viewModel.updateCustomerProduct(selectedProduct, customerId)

                    }


                }
            }
        }
    }
}
