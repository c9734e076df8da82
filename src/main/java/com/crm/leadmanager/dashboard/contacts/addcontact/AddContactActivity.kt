/*
 * Shows a form that creates a new lead or edits an existing one, using data binding to a
 * TableCustomer held on the binding and to an AddContactViewModel that reports back through
 * AddContactListener. onCreate builds the optional column flags and labels, then initData loads or
 * creates the customer, fills the status, lead-source and assignee spinners, and draws each
 * lead-type chip list. Picker screens return selections that handleLeadTypeType or the country
 * callback write into the customer's detail and country fields. Spinner choices reach the customer
 * through onItemSelected. When finishActivity is called, it chooses between a congratulation
 * screen, the conversion-amount flow in manageSalesTarget, or closing.
 */
package com.crm.leadmanager.dashboard.contacts.addcontact

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.DashboardActivity
import com.crm.leadmanager.dashboard.contacts.details.ContactDetailsViewModel
import com.crm.leadmanager.dashboard.contacts.sales_target.AddSalesTargetBottomSheetDialog
import com.crm.leadmanager.databinding.ActivityAddContactBinding
import com.crm.leadmanager.enum_.PermissionType
import com.crm.leadmanager.importdata.contacts.ImportContactsActivity
import com.crm.leadmanager.manageleadtype.EnumLeadType
import com.crm.leadmanager.manageleadtype.FlexBoxAdapter
import com.crm.leadmanager.manageleadtype.ManageLeadTypeActivity
import com.crm.leadmanager.managelocation.ManageLocationActivity
import com.crm.leadmanager.manageproduct.ProductListActivity
import com.crm.leadmanager.model.ExtraColumnModel
import com.crm.leadmanager.model.LeadTypeData
import com.crm.leadmanager.model.PhoneContact
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.toastShort
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Serves as the listener for its own view model and for all three spinners. binding.tableCustomer
 * is the record that spinner choices, picker results and country edits are written into.
 */
class AddContactActivity : BaseActivity(), AddContactListener, AdapterView.OnItemSelectedListener {
    private lateinit var binding: ActivityAddContactBinding
    /**
     * Read from app preferences in initData. Only admins get the assign-to spinner; for everyone
     * else its row is hidden.
     */
    private var isAdmin = false
    /**
     * Read from app preferences in initData. finishActivity and manageSalesTarget use it to decide
     * whether the sales-target steps run.
     */
    private var isSalesTargetEnable = false
    /**
     * Holds the status the lead had when it was loaded for editing, and is null for a new lead
     * until finishActivity sets it. manageSalesTarget compares it with the current status to
     * detect a move into or out of the converted status.
     */
    var oldStatus: String? = null
    private lateinit var viewModel: AddContactViewModel
    /**
     * Defaults to true, so new leads are never blocked. It is only recalculated in the edit branch
     * of initData.
     */
    private var canStatusChangeForSalesTargetEnabledUser = true

    /**
     * Launchers are created as property initializers because the Activity Result API needs them
     * registered before the activity is started. A result other than RESULT_OK leaves the current
     * selection untouched.
     */
    private val registerForInterestedInPick =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // Uses the same extra key that the pick methods send the current selection under.
                // The string is handed unchanged to handleLeadTypeType, which stores it and
                // redraws the chips.
                val selectedData = it.data?.getStringExtra("arg_lead_type_selected_data")
                handleLeadTypeType(selectedData, EnumLeadType.INTERESTED_IN.text)
            }
        }

    private val registerForPropertyTypePick =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val selectedData = it.data?.getStringExtra("arg_lead_type_selected_data")
                handleLeadTypeType(selectedData, EnumLeadType.PROPERTY_TYPE.text)
            }
        }

    private val registerForBedroom =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val selectedData = it.data?.getStringExtra("arg_lead_type_selected_data")
                handleLeadTypeType(selectedData, EnumLeadType.BEDROOM.text)
            }
        }

    private val registerForConstructionStatus =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val selectedData = it.data?.getStringExtra("arg_lead_type_selected_data")
                handleLeadTypeType(selectedData, EnumLeadType.CONSTRUCTION_STATUS.text)
            }
        }

    private val registerForFurnishing =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val selectedData = it.data?.getStringExtra("arg_lead_type_selected_data")
                handleLeadTypeType(selectedData, EnumLeadType.FURNISHING.text)
            }
        }

    /**
     * A missing or blank country in the result is ignored, so an earlier choice is kept.
     */
    private val registerForCountryPick =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val selectedCountry = it.data?.getStringExtra("param_country")
                if (!selectedCountry.isNullOrBlank()) {
                    // Updates the model, the visible text and the remove icon together.
                    // removeCountry reverses all three.
                    binding.tableCustomer?.country = selectedCountry
                    binding.tvSelectCountry.setText(selectedCountry)
                    binding.imgRemoveCountry.visibility = View.VISIBLE
                }
            }
        }

    /**
     * Order matters here: the binding and the view model must exist before setExtraColumn reads
     * settings through the view model and before initData writes into the binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_contact)

        // Built straight from the factory. The listener is attached right after so the view model
        // can call back into this activity.
        viewModel =
            ViewModelProvider.AndroidViewModelFactory(application).create(
                AddContactViewModel::class.java
            )
        binding.activity = this
        binding.viewModel = viewModel
        viewModel.addContactListener = this
        setExtraColumn()
        initData()

        // With a global lead count of 0, the alternative number, remarks and bulk import sections
        // are all set to GONE.
        if (viewModel.getLeadCountFromGlobal() == 0) {
            binding.llAlternativeNumber.visibility = View.GONE
            binding.llRemarks.visibility = View.GONE
            binding.tvBulkImport.visibility = View.GONE
        }
        // Flushes pending binding updates so the views show tableCustomer and extraColumn right
        // away instead of on the next frame.
        binding.executePendingBindings()
    }

    /**
     * Each optional column except location comes from a named setting. It is enabled only when the
     * setting exists and its status is exactly 1. The label falls back to a string resource when
     * the setting or its label is missing. Example: a budget setting with status 0 and label
     * "Budget Range" gives isBudgetEnable false with the label "Budget Range". Location's flag and
     * label come from app preferences instead.
     */
    private fun setExtraColumn() {
        var isLocationEnable = Singleton.getAppPrefInstance(this).isLocationEnableForLeads
        val locationLabel = Singleton.getAppPrefInstance(this).locationLabel
            ?: getString(R.string.country)

        var isBudgetEnable = false
        var budgetLabel = getString(R.string.budget)
        val budget = viewModel.getSettingByName("LeadExtraColumnDetail1")
        if (budget != null) {
            isBudgetEnable = budget.status == 1
            budgetLabel = budget.label ?: getString(R.string.budget)
        }

        var isPropertyTypeEnable = false
        var propertyTypeLabel = getString(R.string.property_type)
        val propertyType =
            viewModel.getSettingByName("LeadExtraColumnPropertyType")
        if (propertyType != null) {
            isPropertyTypeEnable = propertyType.status == 1
            propertyTypeLabel = propertyType.label ?: getString(R.string.property_type)
        }

        var isInterestedInEnable = false
        var interestedInLabel = getString(R.string.interested_in)
        val interestedIn =
            viewModel.getSettingByName("LeadExtraColumnInterestedIn")
        if (interestedIn != null) {
            isInterestedInEnable = interestedIn.status == 1
            interestedInLabel = interestedIn.label ?: getString(R.string.interested_in)
        }

        var isBedroomEnable = false
        var bedroomLabel = getString(R.string.bedroom)
        val bedroom = viewModel.getSettingByName("LeadExtraColumnBedroom")
        if (bedroom != null) {
            isBedroomEnable = bedroom.status == 1
            bedroomLabel = bedroom.label ?: getString(R.string.bedroom)
        }

        var isConstructionStatusEnable = false
        var constructionStatusLabel = getString(R.string.construction_status)
        val constructionStatus =
            viewModel.getSettingByName("LeadExtraColumnConstructionStatus")
        if (constructionStatus != null) {
            isConstructionStatusEnable = constructionStatus.status == 1
            constructionStatusLabel =
                constructionStatus.label ?: getString(R.string.construction_status)
        }

        var isFurnishingEnable = false
        var furnishingLabel = getString(R.string.furnishing)
        val furnishing = viewModel.getSettingByName("LeadExtraColumnFurnishing")
        if (furnishing != null) {
            isFurnishingEnable = furnishing.status == 1
            furnishingLabel = furnishing.label ?: getString(R.string.furnishing)
        }

        // The arguments are positional, so their order must match ExtraColumnModel's constructor.
        // The pick methods later read the labels back from binding.extraColumn.
        binding.extraColumn =
            ExtraColumnModel(
                isLocationEnable,
                locationLabel,
                isBudgetEnable,
                budgetLabel,
                isPropertyTypeEnable,
                propertyTypeLabel,
                isInterestedInEnable,
                interestedInLabel,
                isBedroomEnable,
                bedroomLabel,
                isConstructionStatusEnable,
                constructionStatusLabel,
                isFurnishingEnable,
                furnishingLabel
            )
    }

    /**
     * An arg_customer_id of 0 means a new lead is being created. Any other value loads that
     * customer for editing. Spinner listeners are attached only after binding.tableCustomer is
     * set, because onItemSelected dereferences it with !!.
     */
    override fun initData() {
        isAdmin = Singleton.getAppPrefInstance(this).isAdmin
        isSalesTargetEnable = Singleton.getAppPrefInstance(this).isSalesTargetEnable

        // If the extra is missing, the value defaults to 0, which takes the new-lead branch.
        val customerId = intent.getIntExtra("arg_customer_id", 0)

        if (customerId == 0) {
            // Both preference values are force-unwrapped, so a missing key or user name throws
            // here.
            val createdBy = Singleton.getAppPrefInstance(this).key!!
            val orgName = Singleton.getAppPrefInstance(this).userName!!
            val uniqueRowId = Utils.getUniqueRowId(this)
            // The constructor is positional. A new record carries the current user's key and name
            // and the value from Utils.getUniqueRowId; its detail fields start null, so the chip
            // sections below are reset.
            binding.tableCustomer =
                TableCustomer(
                    createdBy, orgName, "", null, null, null, null, null, null, null,
                    null, 0, 0, 1, 0, null, 0, uniqueRowId, null, "", 0.0, null, null, null, null, null
                )

        } else {

            val customer = viewModel.getCustomer(customerId)
            // A missing detail1 becomes 0.0 so the budget string handed to
            // convertStringToBigDecimal is "0.0" rather than "null".
            customer?.detail1 = customer?.detail1 ?: 0.0

            viewModel.budgetAmt = Utils.convertStringToBigDecimal("${customer?.detail1}")
            binding.tableCustomer = customer

            // Taken before any spinner callback can overwrite custStatus, so it keeps the stored
            // status for manageSalesTarget.
            oldStatus = binding.tableCustomer!!.custStatus

            // A permission value of "0" makes statusView visible, and tapping it explains that
            // changing the status is not allowed.
            if (Utils.getPermissionStatus(
                    this@AddContactActivity,
                    Singleton.getAppPrefInstance(this@AddContactActivity).userOtherPermission,
                    PermissionType.CHANGE_LEAD_STATUS
                ) == "0"
            ) {
                binding.statusView.visibility = View.VISIBLE
                binding.statusView.setOnClickListener {
                    DialogUtils.showDialog(
                        this@AddContactActivity,
                        getString(R.string.permission_denied),
                        getString(R.string.change_lead_status_permission_denied_msg)
                    )
                }
            }

            // This check reuses the same statusView. When both checks fail, this listener replaces
            // the earlier one, so only the sales-target message is shown.
            canStatusChangeForSalesTargetEnabledUser = Utils.canStatusChangeForSalesTargetEnabledUser(
                this@AddContactActivity,
                binding.tableCustomer
            )
            if (!canStatusChangeForSalesTargetEnabledUser) {
                binding.statusView.visibility = View.VISIBLE
                binding.statusView.setOnClickListener {
                    DialogUtils.showDialog(
                        this@AddContactActivity,
                        getString(R.string.status_cant_change),
                        getString(R.string.change_lead_status_sales_target_denied_msg)
                    )
                }
            }
        }

        // Draws or resets each chip section from its stored field: detail2 is property type,
        // detail3 interested in, detail4 bedroom, detail5 construction status and detail6
        // furnishing.
        handleLeadTypeType(binding.tableCustomer?.detail2, EnumLeadType.PROPERTY_TYPE.text)
        handleLeadTypeType(binding.tableCustomer?.detail3, EnumLeadType.INTERESTED_IN.text)
        handleLeadTypeType(binding.tableCustomer?.detail4, EnumLeadType.BEDROOM.text)
        handleLeadTypeType(binding.tableCustomer?.detail5, EnumLeadType.CONSTRUCTION_STATUS.text)
        handleLeadTypeType(binding.tableCustomer?.detail6, EnumLeadType.FURNISHING.text)

        // Each time the LiveData emits, the combined list is split and both adapters are rebuilt.
        // Example: entries (New, remarks 0), (Web, 1), (Hot, 0) give status [New, Hot] and lead
        // source [Web].
        viewModel.statusLeadSource?.observe(this) {
            val statusList = ArrayList<String>()
            val leadSourceList = ArrayList<String>()
            for (tableAdditional in it) {
                if (tableAdditional.remarks == 0) {
                    statusList.add(tableAdditional.name)
                } else {
                    leadSourceList.add(tableAdditional.name)
                }
            }

            // Status List
            val statusAdapter =
                ArrayAdapter(this, R.layout.spinner_drop_down_item, statusList)
            binding.spStatus.adapter = statusAdapter

            // Lead Source List
            val leadSourceAdapter =
                ArrayAdapter(this, R.layout.spinner_drop_down_item, leadSourceList)
            binding.spLeadSource.adapter = leadSourceAdapter

            // Stored values are preselected only when editing. For a new lead each spinner starts
            // at its first entry.
            if (customerId != 0) {
                binding.spStatus.setSelection(
                    statusAdapter.getPosition(
                        binding.tableCustomer?.custStatus
                    )
                )
                binding.spLeadSource.setSelection(
                    leadSourceAdapter.getPosition(
                        binding.tableCustomer?.custLeadSource
                    )
                )
            }

            // Once attached, the listener receives the spinner's current selection. For a new lead
            // this writes the first status and the first source into the customer.
            binding.spStatus.onItemSelectedListener = this
            binding.spLeadSource.onItemSelectedListener = this
        }

        // The list is built as placeholder, Self, then every username. The first entry equal to
        // the current user's name is removed, so that user appears only as Self. Example: users
        // [a, me, b] with current user me gives [Select user, Self, a, b].
        if (isAdmin) {
            val userList = viewModel.getUserList()
            val userListName = ArrayList<String?>()
            userListName.add(getString(R.string.select_user))
            userListName.add(getString(R.string.self))
            userList?.forEach {
                userListName.add(it.username)
            }
            val username = Singleton.getAppPrefInstance(this).userName
            userListName.remove(username)
            val adapter =
                ArrayAdapter(this, R.layout.spinner_drop_down_item, userListName)
            binding.spLeadAssignTo.adapter = adapter
            if (customerId != 0) {
                // A stored assignee equal to the current user is shown as the Self entry, because
                // that name was removed from the list.
                if (binding.tableCustomer?.assignTo == username) {
                    binding.spLeadAssignTo.setSelection(adapter.getPosition(getString(R.string.self)))
                } else {
                    binding.spLeadAssignTo.setSelection(
                        adapter.getPosition(
                            binding.tableCustomer?.assignTo
                        )
                    )
                }
                // Passes the stored assignee to the view model when editing.
                viewModel.assignLead = binding.tableCustomer?.assignTo
            }
            // From now on, the selected text, including "Self" or the placeholder, is written into
            // assignTo by onItemSelected.
            binding.spLeadAssignTo.onItemSelectedListener = this
        } else {
            binding.llLeadAssignTo.visibility = View.GONE
        }
    }

    /**
     * An Int is treated as a string resource id. Anything else is shown through toString, so a
     * null argument shows "null".
     */
    override fun showTostMessage(any: Any?) {
        if (any is Int) {
            toastShort(this, getString(any))
        } else {
            toastShort(this, any.toString())
        }
    }

    /**
     * A non-zero id means a lead was just added. A zero id takes the existing-lead path.
     */
    override fun finishActivity(newAddedCustid: Int) {
        if (newAddedCustid != 0) {
            // Case for a gold-premium plan with sales targets on and status converted: oldStatus
            // is forced to the new-lead string, so manageSalesTarget sees a change and opens the
            // amount dialog. Trace: status "Converted" vs old "New Lead" differ, so
            // openAddAmountDialog receives the new id.
            if (Utils.isActivePlanIsGoldPremium(application) && isSalesTargetEnable) {
                if (binding.tableCustomer!!.custStatus == getString(R.string.converted)) {
                    // The record shown in the form does not carry the saved id yet. The amount
                    // dialog is opened with custId, so the id is copied in first.
                    binding.tableCustomer!!.custId = newAddedCustid
                    oldStatus = getString(R.string.status_new_lead)
                    manageSalesTarget(oldStatus, binding.tableCustomer!!)
                } else {
                    // The congratulation screen gets the new id, the contact count and both
                    // back-navigation flags copied from this activity's intent.
                    val intent = Intent(this, CongratsLeadAddedActivity::class.java)
                    intent.putExtra("arg_customer_id", newAddedCustid)
                    intent.putExtra(
                        "arg_lead_count",
                        viewModel.getContactCount() ?: 0
                    )
                    intent.putExtra(
                        "arg_open_dashboard_on_back",
                        this.intent.getBooleanExtra("arg_open_dashboard_on_back", false)
                    )
                    intent.putExtra(
                        "arg_open_splash_on_back",
                        this.intent.getBooleanExtra("arg_open_splash_on_back", false)
                    )
                    startActivity(intent)
                    finish()
                }
            } else {
                // Same hand-off as above, used when the plan or the sales-target setting does not
                // call for the conversion flow.
                val intent = Intent(this, CongratsLeadAddedActivity::class.java)
                intent.putExtra("arg_customer_id", newAddedCustid)
                intent.putExtra("arg_lead_count", viewModel.getContactCount() ?: 0)
                intent.putExtra(
                    "arg_open_dashboard_on_back",
                    this.intent.getBooleanExtra("arg_open_dashboard_on_back", false)
                )
                intent.putExtra(
                    "arg_open_splash_on_back",
                    this.intent.getBooleanExtra("arg_open_splash_on_back", false)
                )
                startActivity(intent)
                finish()
            }

        } else {
            // For an existing lead on a gold-premium plan, manageSalesTarget runs even when sales
            // targets are off. In that case it still reaches finish.
            if (Utils.isActivePlanIsGoldPremium(application)) {
                manageSalesTarget(oldStatus, binding.tableCustomer!!)
            } else {
                finish()
            }
        }
    }

    /**
     * A user blocked by the sales-target rule sees a dialog and stays on the form. Otherwise the
     * bottom sheet opens, and this activity finishes only when the sheet's dismissDialog callback
     * runs.
     */
    fun openAddAmountDialog(customerId: Int) {


        if (!canStatusChangeForSalesTargetEnabledUser) {
            DialogUtils.showDialog(
                this@AddContactActivity,
                getString(R.string.conversion_amt_cant_change),
                getString(R.string.conversion_amt_denied_msg)
            )
            return
        }

        AddSalesTargetBottomSheetDialog.newInstance(
            customerId,
            object : AddSalesTargetBottomSheetDialog.Callback {
                override fun dismissDialog() {
                    finish()
                }
            }).show(supportFragmentManager, "dialog")
    }

    /**
     * The status has just become converted when the current status is converted, sales targets are
     * on and the user is allowed. The amount dialog opens unless the old status was blank or equal
     * ignoring case. Example: old "Hot", new "Converted" opens the dialog; old "converted", new
     * "Converted" just finishes.
     */
    private fun manageSalesTarget(oldStatus: String?, tableCustomer: TableCustomer) {
        if (tableCustomer.custStatus == getString(R.string.converted) && isSalesTargetEnable && canStatusChangeForSalesTargetEnabledUser) {
            if (oldStatus.isNullOrBlank() || oldStatus.equals(
                    tableCustomer.custStatus, true
                )
            ) {
                finish()
            } else {
                /// Open the dialog to enter the conversion amt
                println("Conversion ->>> open the dialog for change value")
                openAddAmountDialog(tableCustomer.custId)
            }
        } else {

            // Handles a lead leaving the converted status. Here the old status must equal the
            // converted string exactly (case-sensitive), while the new one must differ ignoring
            // case. Example: old "Converted", new "Hot" resets the stored conversion amount.
            if (isSalesTargetEnable && canStatusChangeForSalesTargetEnabledUser &&
                oldStatus.isNullOrBlank().not() && oldStatus == getString(R.string.converted) &&
                !oldStatus.equals(tableCustomer.custStatus, true)
            ) {
                println("Conversion ->>> Update the table with zero value")
                /// Update the table with zero
                CoroutineScope(Dispatchers.Main).launch {
                    // Reading and writing the sales-target record go through a separate
                    // ContactDetailsViewModel instance.
                    val viewModel =
                        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
                            .create(ContactDetailsViewModel::class.java)
                    val tableSalesTarget =
                        viewModel.getSalesTargetByLeadId(tableCustomer.custId)
                    tableSalesTarget?.let {
                        it.conversionAmt = 0.0
                        // A record that already has a positive serverSalesId gets apiUploadStatus
                        // 1. All others get 0.
                        if (it.serverSalesId > 0) {
                            it.apiUploadStatus = 1
                        } else {
                            it.apiUploadStatus = 0
                        }
                        viewModel.updateSalesTarget(it)
                    }
                }
            }
            // Reached whether or not the reset branch ran, so this path always closes the form.
            finish()
        }
    }

    /**
     * Same Int-or-other rule as showTostMessage: an Int is resolved as a string resource, anything
     * else is shown through toString.
     */
    override fun setContactNameError(any: Any) {
        if (any is Int) {
            binding.etName.error = getString(any)
        } else {
            binding.etName.error = any.toString()
        }
    }

    override fun setEmailError(any: Any) {
        if (any is Int) binding.etEmailId.error = getString(any)
        else binding.etEmailId.error = any.toString()
    }

    /**
     * Request code 102 links the result to the contact branch in onActivityResult.
     */
    override fun startActivityToFetchContact() {
        MixPanelUtils.track(this@AddContactActivity, "ContactNameFetchIconClicked")
        val intent = Intent(this@AddContactActivity, ImportContactsActivity::class.java)
        intent.putExtra("arg_fetch_contact", true)
        startActivityForResult(intent, 102)
    }

    override fun getCurrentActivity(): Activity {
        return this@AddContactActivity
    }

    /**
     * A null data intent is ignored entirely, even when the result is OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
                val phoneContact = data.getParcelableExtra<PhoneContact>(
                    "arg_fetch_contact"
                )
                if (phoneContact != null) {
                    binding.etName.setText(phoneContact.name)
                    // Trims and then removes every space. Example: " 98 76 54 " becomes "987654".
                    // A null number gives an empty field.
                    val phoneNumber =
                        (phoneContact.phoneNumber?.trim() ?: "").replace(" ", "")
                    binding.etPhoneNum.setText(phoneNumber)
                }
            }
            // Request code 108 comes from pickProduct. Only the displayed product text is set in
            // this branch.
            if (requestCode == 108 && resultCode == Activity.RESULT_OK) {
                val product = data.getStringExtra("arg_selected_product")
                if (product != null) {
                    binding.tvSelectProduct.text = product
                }
            }
        }
    }

    /**
     * Routes by spinner id and stores the selected item's text in the matching customer field. A
     * null parent or an unknown id does nothing.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (parent != null) {
            when (parent.id) {
                R.id.spStatus -> {
                    binding.tableCustomer!!.custStatus = parent.selectedItem.toString()
                }
                R.id.spLeadSource -> {
                    binding.tableCustomer!!.custLeadSource = parent.selectedItem.toString()
                }
                R.id.spLeadAssignTo -> {
                    binding.tableCustomer!!.assignTo = parent.selectedItem.toString()
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * When this screen was opened with the dashboard flag, the dashboard is started before the
     * normal back handling closes this activity.
     */
    override fun onBackPressed() {
        if (intent.getBooleanExtra("arg_open_dashboard_on_back", false)) {
            startActivity(Intent(this, DashboardActivity::class.java))
        }
        super.onBackPressed()
    }

    /**
     * Sends the current product so the list can show it, and asks for a result under request code
     * 108.
     */
    fun pickProduct() {
        val intent = Intent(this, ProductListActivity::class.java)
        intent.putExtra("arg_select_product", true)
        intent.putExtra("arg_selected_product", binding.tableCustomer?.product)
        startActivityForResult(intent, 108)
    }

    /**
     * Interested-in is the only picker opened in single-selection mode; the other four lead-type
     * pickers use multiple selection. The current detail3 value is sent as the existing selection.
     */
    fun pickInterestedIn() {
        val intent = Intent(this, ManageLeadTypeActivity::class.java)
        intent.putExtra("arg_lead_type", EnumLeadType.INTERESTED_IN.text)
        intent.putExtra("arg_lead_label", binding.extraColumn?.interestedInLabel)
        intent.putExtra(
            "arg_lead_type_selected_data",
            binding.tableCustomer?.detail3
        )
        intent.putExtra("arg_lead_type_single_selection", true)
        registerForInterestedInPick.launch(intent)
    }

    /**
     * Same pattern as the other multi-select pickers: sends the type, its configured label and the
     * current detail2 value.
     */
    fun pickPropertyType() {
        val intent = Intent(this, ManageLeadTypeActivity::class.java)
        intent.putExtra("arg_lead_type", EnumLeadType.PROPERTY_TYPE.text)
        intent.putExtra(
            "arg_lead_label",
            binding.extraColumn?.propertyTypeLabel
        )
        intent.putExtra(
            "arg_lead_type_selected_data",
            binding.tableCustomer?.detail2
        )
        intent.putExtra("arg_lead_type_multiple_selection", true)
        registerForPropertyTypePick.launch(intent)
    }

    fun pickBedroom() {
        val intent = Intent(this, ManageLeadTypeActivity::class.java)
        intent.putExtra("arg_lead_type", EnumLeadType.BEDROOM.text)
        intent.putExtra("arg_lead_label", binding.extraColumn?.bedroomLabel)
        intent.putExtra(
            "arg_lead_type_selected_data",
            binding.tableCustomer?.detail4
        )
        intent.putExtra("arg_lead_type_multiple_selection", true)
        registerForBedroom.launch(intent)
    }

    fun pickConstructionStatus() {
        val intent = Intent(this, ManageLeadTypeActivity::class.java)
        intent.putExtra("arg_lead_type", EnumLeadType.CONSTRUCTION_STATUS.text)
        intent.putExtra(
            "arg_lead_label",
            binding.extraColumn?.constructionStatusLabel
        )
        intent.putExtra(
            "arg_lead_type_selected_data",
            binding.tableCustomer?.detail5
        )
        intent.putExtra("arg_lead_type_multiple_selection", true)
        registerForConstructionStatus.launch(intent)
    }

    fun pickFurnishing() {
        val intent = Intent(this, ManageLeadTypeActivity::class.java)
        intent.putExtra("arg_lead_type", EnumLeadType.FURNISHING.text)
        intent.putExtra("arg_lead_label", binding.extraColumn?.furnishingLabel)
        intent.putExtra(
            "arg_lead_type_selected_data",
            binding.tableCustomer?.detail6
        )
        intent.putExtra("arg_lead_type_multiple_selection", true)
        registerForFurnishing.launch(intent)
    }

    /**
     * The result arrives in registerForCountryPick, which ignores blank values.
     */
    fun pickCountry() {
        val intent = Intent(this, ManageLocationActivity::class.java)
        intent.putExtra("arg_location_pick", true)
        registerForCountryPick.launch(intent)
    }

    override fun onDestroy() {
        registerForCountryPick.unregister()
        registerForPropertyTypePick.unregister()
        registerForBedroom.unregister()
        registerForConstructionStatus.unregister()
        registerForFurnishing.unregister()
        super.onDestroy()
    }

    /**
     * Clears the country to an empty string rather than null, and hides the remove icon that the
     * country callback showed.
     */
    fun removeCountry() {
        binding.tableCustomer?.country = ""
        binding.imgRemoveCountry.visibility = View.GONE
        binding.tvSelectCountry.text = ""
    }

    /**
     * Resets one section: the stored field becomes "", the button reads Add, and the clear button
     * and chip list are hidden. An unrecognised leadType changes nothing.
     */
    fun removeLeadTypeType(leadType: String) {

        if (leadType == EnumLeadType.PROPERTY_TYPE.text) {
            binding.tableCustomer?.detail2 = ""
            binding.btnAddProperty.text = getString(R.string.add)
            binding.btnClearProperty.visibility = View.GONE
            binding.recyclerviewPropertyType.visibility = View.GONE
        } else if (leadType == EnumLeadType.INTERESTED_IN.text) {
            binding.tableCustomer?.detail3 = ""
            binding.btnAddInterestedIn.text = getString(R.string.add)
            binding.btnClearInterestedIn.visibility = View.GONE
            binding.recyclerviewInterestIn.visibility = View.GONE
        } else if (leadType == EnumLeadType.BEDROOM.text) {
            binding.tableCustomer?.detail4 = ""
            binding.btnAddBedroom.text = getString(R.string.add)
            binding.btnClearBedroom.visibility = View.GONE
            binding.recyclerviewBedroom.visibility = View.GONE
        } else if (leadType == EnumLeadType.CONSTRUCTION_STATUS.text) {
            binding.tableCustomer?.detail5 = ""
            binding.btnAddConstructionStatus.text = getString(R.string.add)
            binding.btnClearConstructionStatus.visibility = View.GONE
            binding.recyclerviewConstructionStatus.visibility = View.GONE
        } else if (leadType == EnumLeadType.FURNISHING.text) {
            binding.tableCustomer?.detail6 = ""
            binding.btnAddFurnishing.text = getString(R.string.add)
            binding.btnClearFurnishing.visibility = View.GONE
            binding.recyclerviewFurnishing.visibility = View.GONE
        }
    }

    /**
     * Blank input, or input that yields no ids, resets the section through removeLeadTypeType.
     * Otherwise the names for those ids are looked up, shown as wrapping chips, and the raw string
     * is stored in the matching detail field. Interested-in's button reads Change while the
     * multi-select sections read Add more.
     */
    fun handleLeadTypeType(selectedData: String?, leadType: String) {
        if (!selectedData.isNullOrBlank()) {
            val ids = Utils.splitIdsFromString(selectedData)
            if (ids.isNotEmpty()) {
                // A null lookup result leaves the chip list empty, but the section is still shown
                // and the string is still stored.
                val listOfdata = viewModel.getMultipleTypeSelectedData(leadType, ids)
                val flexBoxData = ArrayList<LeadTypeData>()
                listOfdata?.forEach {
                    // The name goes through toString, so a null name appears as the text "null".
                    flexBoxData.add(LeadTypeData(it.name.toString(), leadType))
                }

                // A new wrapping row layout manager is made on every call, because a RecyclerView
                // cannot share one layout manager with another.
                val flexboxLayoutManager =
                    FlexboxLayoutManager(this)
                flexboxLayoutManager.flexDirection = FlexDirection.ROW
                flexboxLayoutManager.flexWrap = FlexWrap.WRAP

                val adapter =
                    FlexBoxAdapter(
                        this,
                        flexBoxData,
                        false
                    )

                if (leadType == EnumLeadType.PROPERTY_TYPE.text) {
                    binding.tableCustomer?.detail2 = selectedData
                    binding.btnAddProperty.text = getString(R.string.add_more)
                    binding.btnClearProperty.visibility = View.VISIBLE
                    binding.recyclerviewPropertyType.visibility = View.VISIBLE
                    binding.recyclerviewPropertyType.apply {
                        layoutManager = flexboxLayoutManager
                        this.adapter = adapter
                    }
                } else if (leadType == EnumLeadType.INTERESTED_IN.text) {
                    binding.tableCustomer?.detail3 = selectedData
                    binding.btnAddInterestedIn.text = getString(R.string.change)
                    binding.btnClearInterestedIn.visibility = View.VISIBLE
                    binding.recyclerviewInterestIn.visibility = View.VISIBLE
                    binding.recyclerviewInterestIn.apply {
                        layoutManager = flexboxLayoutManager
                        this.adapter = adapter
                    }
                } else if (leadType == EnumLeadType.BEDROOM.text) {
                    binding.tableCustomer?.detail4 = selectedData
                    binding.btnAddBedroom.text = getString(R.string.add_more)
                    binding.btnClearBedroom.visibility = View.VISIBLE
                    binding.recyclerviewBedroom.visibility = View.VISIBLE
                    binding.recyclerviewBedroom.apply {
                        layoutManager = flexboxLayoutManager
                        this.adapter = adapter
                    }
                } else if (leadType == EnumLeadType.CONSTRUCTION_STATUS.text) {
                    binding.tableCustomer?.detail5 = selectedData
                    binding.btnAddConstructionStatus.text = getString(R.string.add_more)
                    binding.btnClearConstructionStatus.visibility = View.VISIBLE
                    binding.recyclerviewConstructionStatus.visibility = View.VISIBLE
                    binding.recyclerviewConstructionStatus.apply {
                        layoutManager = flexboxLayoutManager
                        this.adapter = adapter
                    }
                } else if (leadType == EnumLeadType.FURNISHING.text) {
                    binding.tableCustomer?.detail6 = selectedData
                    binding.btnAddFurnishing.text = getString(R.string.add_more)
                    binding.btnClearFurnishing.visibility = View.VISIBLE
                    binding.recyclerviewFurnishing.visibility = View.VISIBLE
                    binding.recyclerviewFurnishing.apply {
                        layoutManager = flexboxLayoutManager
                        this.adapter = adapter
                    }
                }
            } else {
                removeLeadTypeType(leadType)
            }
        } else {
            removeLeadTypeType(leadType)
        }
    }
}
