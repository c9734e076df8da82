/*
 * Lets the user add, edit or delete the conversion amount stored for one customer, as a bottom
 * sheet. onViewCreated loads the customer, picks the user the conversion counts for and prefills
 * the amount from a saved record or the customer's product price. init then chooses add or edit
 * mode by whether that record exists. The save and cancel/delete handlers check the plan and month
 * permission, then insert, update or delete through ContactDetailsViewModel on a main-thread
 * coroutine. The handlers read tableSalesTarget and isEdit, so they assume onViewCreated has
 * already run.
 */
package com.crm.leadmanager.dashboard.contacts.sales_target

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.contacts.details.ContactDetailsViewModel
import com.crm.leadmanager.databinding.DialogAddSalesTargetBinding
import com.crm.leadmanager.enum_.PermissionType
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.roomdatabase.TableProduct
import com.crm.leadmanager.roomdatabase.TableSalesTarget
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.toastShort
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddSalesTargetBottomSheetDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogAddSalesTargetBinding

    /**
     * Customer (lead) id read from the arguments in onCreate; it stays 0 when there are no
     * arguments.
     */
    private var custId = 0

    /**
     * Set directly on the instance by newInstance and not kept in the arguments, so a fragment the
     * system recreates gets null here.
     */
    private var mCallback: Callback? = null
    private lateinit var viewModel: ContactDetailsViewModel
    /**
     * True only when a saved record existed at init; it drives the delete button and the month
     * permission check.
     */
    private var isEdit = false
    /**
     * Either the record loaded for this lead or a new one built in init; save mutates this same
     * object before it is persisted.
     */
    private var tableSalesTarget: TableSalesTarget? = null
    /**
     * Username the conversion is attributed to; it is also the key for the sales target lookup.
     */
    private var leadConvertForUser: String = ""
    /**
     * Copied into the record on save; it stays 0.0 when the user has no sales target entry.
     */
    private var salesTargetAmt: Double = 0.0

    companion object {
        fun newInstance(custid: Int, callback: Callback?): AddSalesTargetBottomSheetDialog {
            val fragment = AddSalesTargetBottomSheetDialog()
            val b = Bundle()
            b.putSerializable("arg_customer_id", custid)
            fragment.arguments = b
            fragment.mCallback = callback
            return fragment
        }
    }

    interface Callback {
        fun dismissDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
        // When a callback is given, outside taps and swipes are disabled, so closing goes through
        // dismissDialog and the callback is told.
        isCancelable = mCallback == null
        arguments?.let {
            custId = it.getInt("arg_customer_id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireActivity().window?.setDimAmount(0.7f)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(
                activity
            ), R.layout.dialog_add_sales_target, container, false
        )
        // Resizes the sheet so the keyboard doesn't cover the amount field.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exposes this fragment and the view model to the layout's binding expressions.
        binding.dialog = this
        val factory = ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        // Calling factory.create directly builds a fresh view model each time rather than taking
        // one from a ViewModelStore.
        viewModel = factory.create(ContactDetailsViewModel::class.java)
        binding.viewModel = viewModel
        var mTableCustomer: TableCustomer? = null

        val isAdmin = Singleton.getAppPrefInstance(requireContext()).isAdmin

        // Synchronous lookup on the calling thread; a missing customer leaves mTableCustomer null
        // and skips the admin and product branches.
        mTableCustomer = viewModel.getCustomerByIdWithoutObserver(custId)

        // Admins record the conversion for the lead's assignee, falling back to its owner
        if (isAdmin && mTableCustomer != null) {
            when {
                !mTableCustomer.assignTo.isNullOrBlank() -> {
                    leadConvertForUser = mTableCustomer.assignTo!!
                }
                !mTableCustomer.username.isBlank() -> {
                    leadConvertForUser = mTableCustomer.username
                }
            }
        }
        // Non-admins, and admins whose lead has neither an assignee nor a username, fall back to
        // the logged-in user; the !! throws if that preference is null.
        if (leadConvertForUser.isBlank()) {
            leadConvertForUser = Singleton.getAppPrefInstance(requireContext())
                .userName!!
        }

        // A record found here puts init into edit mode.
        tableSalesTarget = viewModel.getSalesTargetByLeadId(custId)
        // Prefill order is the saved amount, else the product selling price when nonzero, else
        // 0.0; with no record and a price of 250.0 the field shows "250.0".
        var conversionAmt: Double? = 0.0
        if (tableSalesTarget != null) {
            conversionAmt = tableSalesTarget!!.conversionAmt
        } else if (mTableCustomer != null) {
            if (!mTableCustomer.product.isNullOrBlank()) {
                val product: TableProduct? =
                    viewModel.getProductByName(mTableCustomer.product!!)
                if (product != null && product.productSellingPrice != 0.0) {
                    conversionAmt = product.productSellingPrice
                    binding.tvProductName.visibility = View.VISIBLE
                    binding.tvProductName.text =
                        "Selected Product is : " + product.productName
                }
            }
        }
        binding.etConversionAmt.setText((conversionAmt ?: 0.00).toString())

        val currencySymbol = Singleton.getAppPrefInstance(requireContext()).currencySymbol
        // Looks up the attributed user's target; if nothing is found, salesTargetAmt stays 0.0 and
        // the label is left as the layout set it.
        val salesTarget = viewModel.getUserManagement(leadConvertForUser)
        salesTarget?.let {
            salesTargetAmt = it.salesTarget ?: 0.0
            binding.tvSalesTargetAmt.text =
                "Sales Target Amount : $currencySymbol${it.salesTarget ?: 0.0}"
        }

        // Must run after tableSalesTarget has been loaded, because its null check picks the mode.
        init()
    }

    /**
     * In add mode it builds the new record with monthYear as month (1-12, unpadded) and year
     * joined by "-"; canEditDeletePreviousMonthAmt splits that format later.
     */
    fun init() {
        if (tableSalesTarget == null) {
            isEdit = false
            binding.tvTitle.text = "Add Conversion Amount"
            val key = Singleton.getAppPrefInstance(requireContext()).key!!
            val calendar = Calendar.getInstance()
            val monthYear = "${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.YEAR)}"
            // Both amount arguments are placeholders that onSaveButtonClick overwrites before
            // insert.
            tableSalesTarget = TableSalesTarget(
                key,
                leadConvertForUser,
                monthYear,
                0.0,
                0.0,
                custId,
                DateUtils.getUnixEpochTimeStamp(),
                0,
                Utils.getUniqueRowId(requireContext())
            )
        } else {
            // In edit mode the cancel button becomes a red delete button, which
            // deleteConfirmDialog handles.
            isEdit = true
            binding.btnCancel.text = getString(R.string.delete)
            binding.btnCancel.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape_delete)
            binding.btnCancel.setTextColor(
                ContextCompat.getColor(requireActivity(), android.R.color.holo_red_light)
            )
            binding.tvTitle.text = "Edit Conversion Amount"
        }
    }

    /**
     * Handler for the cancel/delete button: in edit mode it checks the month permission and asks
     * for confirmation; in add mode it just closes.
     */
    fun deleteConfirmDialog() {
        if (isEdit) {
            if (canEditDeletePreviousMonthAmt()) {
                DialogUtils.deleteConfirmationDialog(requireContext(),
                    object : DialogUtils.DialogClickListener {
                        override fun onPositiveButtonClick() {
                            onDeleteCancelButtonClick()
                        }
                    })
            } else {
                DialogUtils.showDialog(
                    requireContext(),
                    getString(R.string.permission_denied),
                    getString(R.string.edit_delete_previous_month_amount_permission_msg)
                )
            }
        } else {
            MixPanelUtils.track(requireContext(), "AddSalesTargetDialogCancel")
            dismissDialog()
        }
    }

    /**
     * Dispatchers.Main queues the coroutine, so dismissDialog below runs before the toast and the
     * delete inside it.
     */
    fun onDeleteCancelButtonClick() {
        CoroutineScope(Dispatchers.Main).launch {
            tableSalesTarget?.let {
                requireContext().toastShort("Conversion Deleted")
                MixPanelUtils.track(requireContext(), "ConversionDeleted")
                viewModel.deleteSalesTarget(it)
            }
        }
        dismissDialog()
    }

    /**
     * Checks in order: gold premium plan (with an admin or user message), then month permission,
     * then amount validation.
     */
    fun onSaveButtonClick() {
        if (!Utils.isActivePlanIsGoldPremium(requireActivity().application)) {
            var permissionMsg = getString(R.string.sales_traget_feature_disabled_msg)
            if (!Singleton.getAppPrefInstance(requireContext()).isAdmin) {
                permissionMsg = getString(R.string.sales_traget_feature_disabled_msg_for_user)
            }
            DialogUtils.showDialogWithHtmlContent(
                requireContext(),
                getString(R.string.conversion_amt_cant_change),
                permissionMsg
            )
            return
        }
        if (canEditDeletePreviousMonthAmt()) {
            MixPanelUtils.track(requireContext(), "AddSalesConversionSaved")
            when {
                // A blank field is rejected first; otherwise the parsed and rounded value from
                // getValue must not be 0.0.
                binding.etConversionAmt.text.toString().isBlank() -> {
                    binding.etConversionAmt.error = "Please enter conversion amount."
                }
                getValue(binding.etConversionAmt.text.toString().trim()) == 0.0 -> {
                    binding.etConversionAmt.error = "Amount can't be zero"
                }
                else -> {
                    // Copies the amount, the user's target and the lead id into the same record
                    // object that insertSalesTarget or updateSalesTarget then persists.
                    tableSalesTarget?.apply {
                        conversionAmt = getValue(binding.etConversionAmt.text.toString().trim())
                        salesTargetAmt = this@AddSalesTargetBottomSheetDialog.salesTargetAmt
                        leadId = custId
                    }

                    if (isEdit) {
                        updateSalesTarget()
                    } else {
                        insertSalesTarget()
                    }
                }
            }
        } else {
            DialogUtils.showDialog(
                requireContext(),
                getString(R.string.permission_denied),
                getString(R.string.edit_delete_previous_month_amount_permission_msg)
            )
        }
    }

    private fun insertSalesTarget() {
        MixPanelUtils.track(requireContext(), "ConversionInsert")
        CoroutineScope(Dispatchers.Main).launch {
            // A new record always gets apiUploadStatus 0.
            tableSalesTarget?.apiUploadStatus = 0
            tableSalesTarget?.let {
                viewModel.insertSalesTarget(it)
            }
        }

        dismissDialog()
    }

    private fun updateSalesTarget() {
        MixPanelUtils.track(requireContext(), "ConversionUpdate")
        CoroutineScope(Dispatchers.Main).launch {
            tableSalesTarget?.let {
                // A record that already has a server id is marked 1; otherwise it is marked 0, the
                // same as a fresh insert.
                if (it.serverSalesId > 0) {
                    it.apiUploadStatus = 1
                } else {
                    it.apiUploadStatus = 0
                }
                viewModel.updateSalesTarget(it)
            }
        }
        dismissDialog()
    }

    /**
     * The callback, if any, is notified before the sheet is dismissed.
     */
    fun dismissDialog() {
        if (mCallback != null) {
            mCallback?.dismissDialog()
        }
        dismiss()
    }

    /**
     * Parses with Utils.stringToDouble and then rounds with Utils.roundDouble; what happens on
     * non-numeric text depends on those helpers.
     */
    fun getValue(value: String): Double {
        var valueInDouble = Utils.stringToDouble(value)
        valueInDouble = Utils.roundDouble(valueInDouble)
        return valueInDouble
    }

    // Non-admin users without the permission may only change amounts of the current month
    private fun canEditDeletePreviousMonthAmt(): Boolean {
        var isMonthYearSame = false
        // Admins and add mode always pass; a non-admin editing passes when the permission value is
        // "1", otherwise only if the record's month matches the current one.
        if (!Singleton.getAppPrefInstance(requireContext()).isAdmin && isEdit) {
            val pInfo = Singleton.getAppPrefInstance(requireContext()).userOtherPermission
            val perInfoValue = Utils.getPermissionStatus(
                requireContext(),
                pInfo,
                PermissionType.EDIT_DELETE_CONVERSION_AMOUNT
            )
            isMonthYearSame = (perInfoValue == "1")
            if (!isMonthYearSame) {
                val calendar = Calendar.getInstance()
                val current_month = calendar.get(Calendar.MONTH)
                val current_year = calendar.get(Calendar.YEAR)
                val savedMonthYear = tableSalesTarget?.monthYear
                if (!savedMonthYear.isNullOrBlank()) {
                    // "3-year" splits to month 3, and subtracting 1 gives 2, matching the
                    // zero-based Calendar.MONTH for March; a part that is not a number makes toInt
                    // throw.
                    val date = savedMonthYear.split("-")
                    val savedMonth = date[0].toInt() - 1
                    val savedYear = date[1].toInt()
                    if (savedMonth == current_month && current_year == savedYear) {
                        isMonthYearSame = true
                    }
                }
            }
        } else {
            isMonthYearSame = true
        }
        return isMonthYearSame
    }
}
