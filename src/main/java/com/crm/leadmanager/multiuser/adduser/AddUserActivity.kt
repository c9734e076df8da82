/*
 * Adds, edits and soft-deletes a user record, with access-level and per-feature permission
 * settings and an optional monthly sales target. onCreate wires the view model and registers this
 * activity as its listener, so the overrides at the end show progress, show toasts and close the
 * screen. initUser fills the form when a non-zero user id arrives in the intent. saveUser checks
 * the input, encodes the permissions as two strings, and then adds, restores or updates the user.
 * userId and tableUserManagement are shared: they are set while loading or restoring and read by
 * updateUser and deleteUserFun.
 */
package com.crm.leadmanager.multiuser.adduser

import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.ActivityAddUserBinding
import com.crm.leadmanager.databinding.PleaseWaitLayoutBinding
import com.crm.leadmanager.enum_.PermissionType
import com.crm.leadmanager.roomdatabase.TableUserManagement
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show
import com.crm.leadmanager.utils.toastShort
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar

class AddUserActivity : BaseActivity(), AddUserListener {

    private lateinit var binding: ActivityAddUserBinding
    private lateinit var plsWaitLayoutBinding: PleaseWaitLayoutBinding
    private lateinit var viewModel: AddUserViewModel

    /**
     * Zero means add mode and any other value means edit mode; the value comes from the
     * "arg_user_id" extra, which defaults to 0 when absent.
     */
    private var userId = 0
    /**
     * Holds the record being edited or restored; it stays null in plain add mode, so updateUser
     * and deleteUserFun then persist nothing.
     */
    private var tableUserManagement: TableUserManagement? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_user)
        setContentView(binding.root)

        plsWaitLayoutBinding = PleaseWaitLayoutBinding.bind(binding.includePleaseWait.root)

        binding.activity = this
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        viewModel = factory.create(AddUserViewModel::class.java)
        // The listener is set before initUser runs, so the view model can call back to this
        // activity from the first load onward.
        viewModel.addUserListener = this

        initUser()
    }

    private fun initUser() {
        // The index order matters: 0 is own leads only, 1 is all leads and 2 is none, matching the
        // remarks-to-position mapping below and the codes built in saveUser.
        val list = arrayListOf(
            getString(R.string.permission_only_his_leads),
            getString(R.string.permission_all_lead),
            getString(R.string.permission_none)
        )

        val arrayAdapter = ArrayAdapter(
            this, R.layout.spinner_drop_down_item, list
        )
        binding.spPermission.adapter = arrayAdapter

        if (!Singleton.getAppPrefInstance(application).isSalesTargetEnable) {
            binding.linearSalesTargetView.visibility = View.GONE
        }

        binding.tvCurrencySymbol.text =
            Singleton.getAppPrefInstance(this).getCurrencySymbol()
        userId = intent.getIntExtra("arg_user_id", 0)

        // In add mode the cancel button is hidden and the form starts empty.
        if (userId == 0) {
            binding.btnCancel.visibility = View.GONE
            binding.tvTitle.text = getString(R.string.add_user)
        } else {
            binding.btnCancel.visibility = View.VISIBLE
            binding.tvTitle.text = getString(R.string.edit_user)

            tableUserManagement = viewModel.getUser(userId)
            tableUserManagement?.let { user ->

                var displayName = user.displayName
                val email = user.username

                if (displayName.isNullOrBlank()) {
                    // When no display name is stored, the text before the first "@" of the
                    // username is used instead.
                    displayName = email.substring(0, email.indexOf("@"))
                }

                // A missing target is shown as 0.0 rather than left blank.
                val salesTarget = user.salesTarget ?: 0.0

                binding.etDisplayName.setText(displayName)
                binding.etUserEmail.setText(email)
                binding.etSalesTarget.setText(salesTarget.toString())
                // The email identifies the user in every view model lookup, so it is locked while
                // editing.
                binding.etUserEmail.isEnabled = false

                var position = 0
                // Remarks "1" selects all leads, "0" selects none, and any other value, including
                // "2", falls back to position 0 (own leads only).
                if (user.remarks == "1") position = 1 else if (user.remarks == "0") position = 2

                // Each checkbox is ticked only when Utils.getPermission returns "1" for its
                // PermissionType from the stored permission string.
                val isEditPermission = Utils.getPermission(
                    user.permission, PermissionType.EDIT
                )
                binding.checkEdit.isChecked = isEditPermission == "1"

                val isDeletePermission = Utils.getPermission(
                    user.permission, PermissionType.DELETE
                )
                binding.checkDelete.isChecked = isDeletePermission == "1"

                val isAddPermission = Utils.getPermission(
                    user.permission, PermissionType.ADD_PRODUCT
                )
                binding.checkAddProdcut.isChecked = isAddPermission == "1"

                val isContactPermission = Utils.getPermission(
                    user.permission, PermissionType.EDIT_PRODUCT
                )
                binding.checkEditProdcut.isChecked = isContactPermission == "1"

                val isProductPermission = Utils.getPermission(
                    user.permission, PermissionType.DELETE_PRODUCT
                )
                binding.checkDeleteProdcut.isChecked = isProductPermission == "1"

                val isChangeStatusLead = Utils.getPermission(
                    user.permission, PermissionType.CHANGE_LEAD_STATUS
                )
                binding.checkChangeLeadStatus.isChecked = isChangeStatusLead == "1"

                val isBulkSMS = Utils.getPermission(
                    user.permission, PermissionType.BULK_SMS
                )
                binding.checkBulkSms.isChecked = isBulkSMS == "1"

                val isEditDeleteConversionAmount = Utils.getPermission(
                    user.permission, PermissionType.EDIT_DELETE_CONVERSION_AMOUNT
                )
                binding.checkPreviousMonthAmount.isChecked = isEditDeleteConversionAmount == "1"

                binding.spPermission.setSelection(position)
            }
        }
    }

    fun saveUser() {
        val email = binding.etUserEmail.text.toString().trim()
        val displayName = binding.etDisplayName.text.toString().trim()
        val salesTarget = binding.etSalesTarget.text.toString().trim()

        // The display name is checked before the email, so only the first problem gets an error.
        if (displayName.isBlank()) {
            binding.etDisplayName.error = getString(R.string.empty_display_name)
            return
        }

        if (email.isBlank()) {
            binding.etUserEmail.error = getString(R.string.empty_email)
            return
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.etUserEmail.error = getString(R.string.invalid_email_id)
            return
        }

        val permissionOriginal = binding.spPermission.selectedItem.toString()
        // The selected label is mapped back to a code: all leads gives "1", none gives "0", and
        // own leads falls through to "2".
        val permission = if (permissionOriginal == getString(R.string.permission_all_lead)) {
            "1"
        } else if (permissionOriginal == getString(R.string.permission_none)) {
            "0"
        } else {
            "2"
        }

        // Eight flags are joined with "-" in a fixed order: edit, delete, add product, edit
        // product, delete product, change lead status, bulk SMS, previous month amount. For
        // example, ticking only edit and bulk SMS gives "1-0-0-0-0-0-1-0", and this order must
        // match the PermissionType reads in initUser.
        var permissionNew = if (binding.checkEdit.isChecked) {
            "1"
        } else {
            "0"
        }

        permissionNew += if (binding.checkDelete.isChecked) {
            "-1"
        } else {
            "-0"
        }

        permissionNew += if (binding.checkAddProdcut.isChecked) {
            "-1"
        } else {
            "-0"
        }

        permissionNew += if (binding.checkEditProdcut.isChecked) {
            "-1"
        } else {
            "-0"
        }

        permissionNew += if (binding.checkDeleteProdcut.isChecked) {
            "-1"
        } else {
            "-0"
        }

        permissionNew += if (binding.checkChangeLeadStatus.isChecked) {
            "-1"
        } else {
            "-0"
        }

        permissionNew += if (binding.checkBulkSms.isChecked) {
            "-1"
        } else {
            "-0"
        }

        permissionNew += if (binding.checkPreviousMonthAmount.isChecked) {
            "-1"
        } else {
            "-0"
        }

        if (userId == 0) {
            // Adding an email that is in the deleted section restores that record instead of
            // creating a new one. It loads the record, then runs it through updateUser, which
            // repeats the limit check and shows the dialog itself.
            if (viewModel.isUserExistInDeleteSection(email)) {
                tableUserManagement = viewModel.getUser(email)
                val canRestore = viewModel.canUserUpdate(email)
                updateUser(
                    permission, email, permissionOriginal, permissionNew,
                    displayName, Utils.getDoubleFromString(salesTarget)
                )
                // canRestore is read before updateUser runs; when the restore was refused, this
                // return skips the "addUserSaved" event.
                if (!canRestore) return
            } else {
                // An active user with the same email blocks the add.
                if (viewModel.isUserExist(email)) {
                    toastShort(getString(R.string.user_already_exists))
                    return
                }

                // canUserAdd fails when the user limit is reached; the dialog shows
                // getMaxUserLimit as the maximum.
                if (!viewModel.canUserAdd()) {
                    val max = viewModel.getMaxUserLimit()
                    DialogUtils.showDialog(
                        this,
                        getString(R.string.user_limit_exceed),
                        getString(R.string.user_max_limit_add, max)
                    )
                    return
                }

                viewModel.addUser(
                    email,
                    permission, permissionNew, displayName, Utils.getDoubleFromString(salesTarget)
                )
            }

            // This point is reached only after a new user was added or a restore was allowed.
            val props = JSONObject()
            props.put("permission", permissionOriginal)
            props.put("permission_new", permissionNew)
            MixPanelUtils.track(this, "addUserSaved", props)
        } else {
            updateUser(
                permission,
                email,
                permissionOriginal,
                permissionNew,
                displayName,
                Utils.getDoubleFromString(salesTarget)
            )
        }
    }

    /**
     * Arguments are positional: remarks gets the access code, permission gets the spinner label
     * (used only for tracking), and permissionOther gets the dash-joined flags, which become the
     * stored permission field.
     */
    @Throws(JSONException::class)
    fun updateUser(
        remarks: String,
        email: String,
        permission: String,
        permissionOther: String,
        displayName: String,
        salesTarget: Double
    ) {
        // check whether over max limit
        if (!viewModel.canUserUpdate(email)) {
            val max = viewModel.getMaxUserLimit()
            DialogUtils.showDialog(
                this,
                getString(R.string.user_limit_exceed),
                getString(R.string.user_max_limit_update, max)
            )
            return
        }

        // With a null record these safe calls do nothing, and the let block below also skips
        // saving and tracking.
        tableUserManagement?.remarks = remarks
        tableUserManagement?.username = email
        tableUserManagement?.permission = permissionOther
        tableUserManagement?.displayName = displayName
        tableUserManagement?.salesTarget = salesTarget

        tableUserManagement?.let {
            val calendar = Calendar.getInstance()
            // Calendar.MONTH is zero-based, hence the +1; the third month gives a key of "3-"
            // followed by the four-digit year.
            val key = (calendar[Calendar.MONTH] + 1).toString() + "-" +
                    calendar[Calendar.YEAR].toString()

            viewModel.updateUser(it, key)
            // The sales target is stored against the current month key.
            viewModel.updateSalesTargetAmt(it.salesTarget ?: 0.0, it.username, key)

            val props = JSONObject()
            props.put("permission", permission)
            props.put("permission_new", permissionOther)
            MixPanelUtils.track(this, "updateUserSaved", props)
        }
    }

    fun deleteUser() {

        val email = binding.etUserEmail.text.toString().trim()
        // The customer count is queried before the email is checked, so it runs even on invalid
        // input.
        val customerCount = viewModel
            .getCustomerUserCount(email)

        if (email.isBlank()) {
            binding.etUserEmail.error = getString(R.string.empty_email)
            return
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.etUserEmail.error = getString(R.string.invalid_email_id)
            return
        }

        // Deletion is offered only when the count is non-null and exactly zero; otherwise a dialog
        // titled with the typed email explains why the user can't be deleted.
        if (customerCount != null && customerCount.toInt() == 0) {
            DialogUtils.deleteConfirmationDialog(this, object : DialogUtils.DialogClickListener {
                override fun onPositiveButtonClick() {
                    deleteUserFun(email)
                }
            })
        } else {
            DialogUtils.showDialog(
                this,
                binding.etUserEmail.text.toString(),
                getString(R.string.user_not_delete)
            )
        }
    }

    fun deleteUserFun(email: String) {
        // Remarks "3" marks the record as deleted, distinct from the 0, 1 and 2 access codes; the
        // record is passed on rather than removed here.
        tableUserManagement?.remarks = "3"
        tableUserManagement?.username = email
        tableUserManagement?.let {
            viewModel.deleteUser(it)
            MixPanelUtils.track(this, "deleteUser")
        }
    }

    override fun hideProgress() {
        plsWaitLayoutBinding.rlProgress.hide()
    }

    override fun showProgress() {
        plsWaitLayoutBinding.rlProgress.show()
    }

    override fun toastMessage(any: Any) {
        // An Int is treated as a string resource id, and any other value is shown through
        // toString.
        if (any is Int) {
            toastShort(getString(any))
        } else {
            toastShort(any.toString())
        }
    }

    override fun finishActivity() {
        finish()
    }

}
