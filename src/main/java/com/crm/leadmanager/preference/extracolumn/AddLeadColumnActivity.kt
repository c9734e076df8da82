/*
 * Lets the user rename and switch on or off six extra lead columns, each stored as a named
 * settings row. On creation, each setting is read by name through SettingsViewModel to fill a text
 * field and a checkbox, with a string resource as the label when none is stored. On save, admin
 * rights and the active plan are checked first. Then one TableSettings row is built per column
 * with the preference key, label, 0/1 status and input type. The list goes to the view model on
 * the IO dispatcher behind a wait overlay, and the returned array decides whether the screen
 * closes.
 */
package com.crm.leadmanager.preference.extracolumn

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.ActivityAddLeadColumnBinding
import com.crm.leadmanager.databinding.PleaseWaitLayoutBinding
import com.crm.leadmanager.manageleadtype.EnumInputTypeType
import com.crm.leadmanager.preference.SettingsViewModel
import com.crm.leadmanager.roomdatabase.TableSettings
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show
import com.crm.leadmanager.utils.toastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddLeadColumnActivity : BaseActivity() {
    /**
     * Bound to the included please-wait layout in onCreate; showProgress and hideProgress use it,
     * so it must be bound before any save starts.
     */
    private lateinit var plsWaitLayoutBinding: PleaseWaitLayoutBinding
    lateinit var binding: ActivityAddLeadColumnBinding
    lateinit var viewModel: SettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_lead_column)
        setContentView(binding.root)
        plsWaitLayoutBinding = PleaseWaitLayoutBinding.bind(binding.includePleaseWait.root)
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(SettingsViewModel::class.java)
        // Gives the layout's binding expressions a reference to this activity, so they can call
        // its public methods.
        binding.activity = this
        // Runs only after viewModel is assigned, because init reads the stored settings through
        // it.
        init()
    }

    fun init() {
        // The lookup runs synchronously on the main thread. A missing row gives null, so the field
        // falls back to the resource label and the checkbox stays unchecked, since null == 1 is
        // false.
        var tableSettings = viewModel.getSettingByName("LeadExtraColumnDetail1")
        binding.etDetail1.setText(getValue(tableSettings?.label, getString(R.string.budget)))
        binding.cbDetails1.isChecked = tableSettings?.status == 1

        tableSettings = viewModel.getSettingByName("LeadExtraColumnInterestedIn")
        binding.etInterestedIn.setText(getValue(tableSettings?.label, getString(R.string.interested_in)))
        binding.cbInterestedIn.isChecked = tableSettings?.status == 1

        tableSettings = viewModel.getSettingByName("LeadExtraColumnPropertyType")
        binding.etPropertyType.setText(getValue(tableSettings?.label, getString(R.string.property_type)))
        binding.cbPropertyType.isChecked = tableSettings?.status == 1

        tableSettings = viewModel.getSettingByName("LeadExtraColumnBedroom")
        binding.etBedroom.setText(getValue(tableSettings?.label, getString(R.string.bedroom)))
        binding.cbBedroom.isChecked = tableSettings?.status == 1

        tableSettings = viewModel.getSettingByName("LeadExtraColumnConstructionStatus")
        binding.etConstructionStatus.setText(getValue(tableSettings?.label, getString(R.string.construction_status)))
        binding.cbConstructionStatus.isChecked = tableSettings?.status == 1

        tableSettings = viewModel.getSettingByName("LeadExtraColumnFurnishing")
        binding.etFurnishing.setText(getValue(tableSettings?.label, getString(R.string.furnishing)))
        binding.cbFurnishing.isChecked = tableSettings?.status == 1
    }

    /**
     * Null, empty or whitespace-only text returns the default. For example, a field left as "   "
     * is trimmed to "" by saveSettings and is stored as the resource label instead.
     */
    fun getValue(data: String?, defaultValue: String): String {
        return if (data.isNullOrBlank())
            defaultValue
        else data
    }

    /**
     * Encodes the checkbox as the 0/1 status that init reads back with status == 1.
     */
    fun getValue(checked: Boolean): Int {
        return if (checked) 1 else 0
    }

    fun saveSettings() {
        // The admin check comes before the plan check. Each failure shows its own dialog and
        // returns before any settings row is built.
        if (!Singleton.getAppPrefInstance(this).isAdmin) {
            val title: String = getString(R.string.permission_denied)
            val message: String = getString(R.string.add_update_column_msg)
            DialogUtils.showDialog(this, title, message)
            return
        }
        if (!Utils.isActivePlanIsGoldPremium(application)) {
            val message = getString(R.string.extra_column_disabled_msg)
            val title = getString(R.string.extra_column_cant_add)
            DialogUtils.showDialogWithHtmlContent(this, title, message)
            return
        }
        val settingsList = ArrayList<TableSettings>()

        // The `!!` throws if the stored preference key is null; this key is shared by all six
        // rows.
        val keyExtraColumn = Singleton.getAppPrefInstance(this).key!!

        var status = getValue(binding.cbDetails1.isChecked)
        var label = getValue(binding.etDetail1.text.toString().trim(), getString(R.string.budget))
        // Only Detail1 is saved with a numeric input type. InterestedIn is single selection, and
        // the remaining four are multiple selection.
        settingsList.add(TableSettings(keyExtraColumn, "LeadExtraColumnDetail1", label, status, EnumInputTypeType.NUMERIC.text))

        status = getValue(binding.cbInterestedIn.isChecked)
        label = getValue(binding.etInterestedIn.text.toString().trim(), getString(R.string.interested_in))
        settingsList.add(TableSettings(keyExtraColumn, "LeadExtraColumnInterestedIn", label, status, EnumInputTypeType.SINGLE_SELECTION.text))

        status = getValue(binding.cbPropertyType.isChecked)
        label = getValue(binding.etPropertyType.text.toString().trim(), getString(R.string.property_type))
        settingsList.add(TableSettings(keyExtraColumn, "LeadExtraColumnPropertyType", label, status, EnumInputTypeType.MULTIPLE_SELECTION.text))

        status = getValue(binding.cbBedroom.isChecked)
        label = getValue(binding.etBedroom.text.toString().trim(), getString(R.string.bedroom))
        settingsList.add(TableSettings(keyExtraColumn, "LeadExtraColumnBedroom", label, status, EnumInputTypeType.MULTIPLE_SELECTION.text))

        status = getValue(binding.cbConstructionStatus.isChecked)
        label = getValue(binding.etConstructionStatus.text.toString().trim(), getString(R.string.construction_status))
        settingsList.add(TableSettings(keyExtraColumn, "LeadExtraColumnConstructionStatus", label, status, EnumInputTypeType.MULTIPLE_SELECTION.text))

        status = getValue(binding.cbFurnishing.isChecked)
        label = getValue(binding.etFurnishing.text.toString().trim(), getString(R.string.furnishing))
        settingsList.add(TableSettings(keyExtraColumn, "LeadExtraColumnFurnishing", label, status, EnumInputTypeType.MULTIPLE_SELECTION.text))

        // Progress is shown and hidden on the main thread around the IO call. handleApiResponse
        // runs only after hideProgress, so the overlay is gone before the screen may close.
        lifecycleScope.launchWhenCreated {
            showProgress()
            val response = withContext(Dispatchers.IO) {
                viewModel.addUpdateSettings(settingsList)
            }
            hideProgress()
            handleApiResponse(response)
        }
    }

    /**
     * A null or empty array is ignored silently. Otherwise element 0 must be a Boolean and element
     * 1 a String, or the casts throw. For example, [true, "Saved"] finishes the activity and still
     * toasts "Saved", while [false, "Error"] only toasts.
     */
    private fun handleApiResponse(responseArray: Array<out Any?>?) {
        if (!responseArray.isNullOrEmpty()) {
            val flag = responseArray[0] as Boolean
            val message = responseArray[1] as String
            if (flag) {
                finish()
            }
            toastShort(this, message)
        }
    }

    fun hideProgress() {
        hide(plsWaitLayoutBinding.rlProgress)
    }

    fun showProgress() {
        show(plsWaitLayoutBinding.rlProgress)
    }

    /**
     * An Int is treated as a string resource id and resolved with getString. Any other value is
     * shown through its toString text.
     */
    fun toastMessage(any: Any) {
        if (any is Int) {
            val message = getString(any)
            toastShort(this, message)
        } else {
            toastShort(this, any.toString())
        }
    }
}
