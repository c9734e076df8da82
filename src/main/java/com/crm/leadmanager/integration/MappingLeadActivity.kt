/*
 * Lets the user map incoming lead columns onto customer fields and save that mapping. onCreate
 * builds the binding and the view model, registers this activity as the view model's
 * LeadIntegrationListener, then calls init. init reads a TableMappingColumn from the intent, fills
 * the status and source spinners from viewModel.additionalList, and preselects the column spinners
 * and text fields from the mapping. It then attaches commonListener and enables it after a delay.
 * save writes the edited values back into the same mapping object and passes it to the view model,
 * which reports back through showProgress, hideProgress, toastMessage and finishActivity.
 */
package com.crm.leadmanager.integration

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.ActivityMappingLeadBinding
import com.crm.leadmanager.roomdatabase.TableAdditional
import com.crm.leadmanager.roomdatabase.TableMappingColumn
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show
import com.crm.leadmanager.utils.toastShort
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MappingLeadActivity : AppCompatActivity(), LeadIntegrationListener {

    private lateinit var binding: ActivityMappingLeadBinding
    private var mappingColumn: TableMappingColumn? = null
    private lateinit var viewModel: LeadIntegrationViewModel
    /**
     * Stays false until the coroutine started in init sets it, and while false commonListener
     * ignores every event. Without it, the selection events fired when the spinners are first
     * populated and preselected could overwrite the text fields loaded from the mapping.
     */
    var isSpinnerInitialized = false

    /**
     * Shared by the seven column spinners and dispatched on parent.id to pick the matching text
     * field; for example, choosing the R.string.select placeholder in spEmail clears etEmailId,
     * because getColsName turns that label into an empty string.
     */
    val commonListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>,
            view: View?,
            position: Int,
            id: Long
        ) {
            if (!isSpinnerInitialized) {
                return
            }
            val selectedItemText = parent.getItemAtPosition(position).toString()
            when (parent.id) {
                R.id.spName -> {
                    binding.etFullName.setText( getColsName(selectedItemText))
                }
                R.id.spEmail -> {
                    binding.etEmailId.setText( getColsName(selectedItemText))
                }
                R.id.spPhone -> {
                    binding.etPhoneNumber.setText( getColsName(selectedItemText))
                }
                R.id.spAlterNativePhone -> {
                    binding.etAlterNativePhoneNumber.setText( getColsName(selectedItemText))
                }
                R.id.spAddress -> {
                    binding.etAddress.setText( getColsName(selectedItemText))
                }
                R.id.spProduct -> {
                    binding.etProduct.setText( getColsName(selectedItemText))
                }
                R.id.spRemarks -> {
                    binding.etRemarks.setText(getColsName(selectedItemText))
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = DataBindingUtil.setContentView(this,R.layout.activity_mapping_lead)
        binding.activity = this
        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(
            LeadIntegrationViewModel::class.java)
        // Set on every onCreate so that callbacks from the view model reach the current activity
        // instance, and set before init so it is in place before save can run.
        viewModel.leadIntegrationListener = this
        init()
    }

    fun init(){
        MixPanelUtils.track(this,"FacebookIntegration","FacebookLead","MappingLeadScreenOpen")
        // On API 33 and above the typed overload of getSerializableExtra is used, and older levels
        // cast the untyped result. The value is null when the extra is absent, and then the
        // preselection steps below are skipped and save sends nothing.
        mappingColumn =
            if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra(
                "arg_mapping_lead",
                TableMappingColumn::class.java
            )
            else intent.getSerializableExtra("arg_mapping_lead") as TableMappingColumn?

        val tmplList = viewModel.additionalList
        // When the list is null neither spinner gets an adapter, so selectedItem is null in save
        // and the stored status and source are kept.
        if (tmplList != null) {
            val leadStatus: MutableList<String> = ArrayList()
            val leadSource: MutableList<String> = ArrayList()
            for (template: TableAdditional in tmplList) {
                // A remarks value of 0 routes the entry to the status list, and any other value
                // routes it to the source list.
                if (template.remarks==0) {
                    leadStatus.add(template.name)
                } else {
                    leadSource.add(template.name)
                }
            }
            val statusAdapter = ArrayAdapter(
                this,
                R.layout.spinner_drop_down_item,
                leadStatus
            )
            binding.spLeadSatus.adapter = statusAdapter

            val sourceAdapter = ArrayAdapter(
                this,
                R.layout.spinner_drop_down_item,
                leadSource
            )
            binding.spLeadSource.adapter = sourceAdapter
            mappingColumn?.let {
                // ArrayAdapter.getPosition returns -1 when the stored value is not among the
                // names.
                var statusPosition: Int = statusAdapter.getPosition(it.custStatus)
                this.binding.spLeadSatus.setSelection(statusPosition)
                // The statusPosition variable is reused here to hold the lead source position.
                statusPosition = sourceAdapter.getPosition(it.custLeadSource)
                this.binding.spLeadSource.setSelection(statusPosition)
            }
        }

        mappingColumn?.let {mapping->
            val colsArr = resources.getStringArray(R.array.facebook_col_key)
            if (colsArr.contains(mapping.custName)) {
                val position = colsArr.indexOf(mapping.custName)
                binding.spName.setSelection(position)
            }
            // The text is set whether or not a spinner position matched, so a value that is not in
            // the array still shows up in the field.
            binding.etFullName.setText(mapping.custName)

            if (colsArr.contains(mapping.custEmail)) {
                val position = colsArr.indexOf(mapping.custEmail)
                binding.spEmail.setSelection(position)
            }
            binding.etEmailId.setText(mapping.custEmail)

            if (colsArr.contains(mapping.custPhone)) {
                val position = colsArr.indexOf(mapping.custPhone)
                binding.spPhone.setSelection(position)
            }
            binding.etPhoneNumber.setText(mapping.custPhone)

            if (colsArr.contains(mapping.custAlternativePhone)) {
                val position = colsArr.indexOf(mapping.custAlternativePhone)
                binding.spAlterNativePhone.setSelection(position)
            }
            binding.etAlterNativePhoneNumber.setText(mapping.custAlternativePhone)

            if (colsArr.contains(mapping.custAddress)) {
                val position = colsArr.indexOf(mapping.custAddress)
                binding.spAddress.setSelection(position)
            }
            binding.etAddress.setText(mapping.custAddress)

            if (colsArr.contains(mapping.product)) {
                val position = colsArr.indexOf(mapping.product)
                binding.spProduct.setSelection(position)
            }
            binding.etProduct.setText(mapping.product)

            if (colsArr.contains(mapping.custRemarks)) {
                val position = colsArr.indexOf(mapping.custRemarks)
                binding.spRemarks.setSelection(position)
            }
            binding.etRemarks.setText(mapping.custRemarks)
        }

        // Listeners are attached only after the preselection above, and events that arrive before
        // the delay below ends are dropped by the isSpinnerInitialized check.
        binding.spName.onItemSelectedListener = commonListener
        binding.spEmail.onItemSelectedListener = commonListener
        binding.spPhone.onItemSelectedListener = commonListener
        binding.spAlterNativePhone.onItemSelectedListener = commonListener
        binding.spAddress.onItemSelectedListener = commonListener
        binding.spProduct.onItemSelectedListener = commonListener
        binding.spRemarks.onItemSelectedListener = commonListener

        // Ignore the selection events fired while the spinners are first set up
        lifecycleScope.launch {
            // After 500 ms every selection event is treated as a user choice and copied into its
            // text field.
            delay(500)
            isSpinnerInitialized = true
        }
        binding.btnSave.setOnClickListener{
            save()
        }
    }

    /**
     * Returns an empty string for the placeholder label and returns any other column name
     * unchanged.
     */
    private fun getColsName(colsName:String):String{
        return  if(colsName == getString(R.string.select)){
            ""
        }else{
            colsName
        }
    }

    fun save(){
        // Only the name is required, and it is checked after trimming, so a name made only of
        // spaces is rejected while the other fields may stay empty.
        if (binding.etFullName.text.toString().trim().isBlank()) {
            toastShort(this,"Customer Name can't be blank")
            return
        }
        MixPanelUtils.track(this,"FacebookIntegration","FacebookLead","MappingLeadSaveClicked")

        // The object read from the intent is changed in place, and nothing is sent if there was no
        // mapping.
        mappingColumn?.let {
            it.custName = binding.etFullName.text.toString().trim()
            it.custEmail = binding.etEmailId.text.toString().trim()
            it.custPhone = binding.etPhoneNumber.text.toString().trim()
            it.custAlternativePhone = binding.etAlterNativePhoneNumber.text.toString().trim()
            it.custAddress = binding.etAddress.text.toString().trim()
            // selectedItem is null when the spinner has no items, and the elvis operator then
            // keeps the value that was already stored.
            it.custStatus = binding.spLeadSatus.selectedItem?.toString() ?: it.custStatus
            it.custLeadSource = binding.spLeadSource.selectedItem?.toString() ?: it.custLeadSource
            it.product = binding.etProduct.text.toString().trim()
            it.custRemarks = binding.etRemarks.text.toString().trim()
            // The view model reports the outcome through this activity's listener methods, and
            // finishActivity closes the screen.
            viewModel.getMappingColumnResponse(it)
        }
    }

    override fun showProgress() {
        binding.includePleaseWait.rlProgress.show()
    }

    override fun hideProgress() {
        binding.includePleaseWait.rlProgress.hide()
    }

    /**
     * An Int is treated as a string resource id and resolved with getString, and any other value
     * is shown through its toString.
     */
    override fun toastMessage(any: Any) {
        when(any){
            is Int -> toastShort(this,getString(any))
            else -> toastShort(this,any.toString())
        }
    }

    override fun finishActivity() {
        MixPanelUtils.track(this,"FacebookIntegration","FacebookLead","MappingLeadSaveSuccess")
        // Returns RESULT_OK with an empty Intent, so the caller gets only the result code and no
        // data.
        setResult(RESULT_OK, Intent())
        finish()
    }
}
