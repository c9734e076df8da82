/*
 * Lists the choices of one lead category so the user can pick from them, edit them, or add new
 * ones. The add button stays hidden unless the stored preferences mark the user as admin. Intent
 * extras give the category, the title, the selection mode and the ids chosen earlier. Each time
 * the view model emits data for the category, rows with those ids are marked selected and the
 * adapter is rebuilt. A tap in single-selection mode, or selectionDone, ends the activity with an
 * OK result holding the chosen server ids as a bracketed, quoted, comma-separated string. Other
 * taps open the bottom-sheet editor.
 */
package com.crm.leadmanager.manageleadtype

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.ActivityManageLeadTypeBinding
import com.crm.leadmanager.roomdatabase.TableMultipleTypeData
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show
import com.crm.leadmanager.utils.toastShort

class ManageLeadTypeActivity : BaseActivity(), ManageLeadTypeListener, ManageLeadTypeAdapter.Callback {

    private lateinit var viewModel: ManageLeadTypeViewModel
    private lateinit var binding: ActivityManageLeadTypeBinding
    private var manageLeadTypeAdapter: ManageLeadTypeAdapter? = null
    private lateinit var leadType: String
    private lateinit var leadTypeLabel: String
    private var leadTypeSingleSelection: Boolean = false
    private var leadTypeMultipleSelection: Boolean = false
    private var isAdmin: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_lead_type)
        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(
            ManageLeadTypeViewModel::class.java
        )
        binding.activity = this
        binding.viewModel = viewModel
        init()
        observeData()
    }

    fun init() {
        // Missing extras fall back to empty strings. init must run before observeData because the
        // observer reads leadType.
        leadType = intent.getStringExtra("arg_lead_type") ?: ""
        leadTypeLabel = intent.getStringExtra("arg_lead_label") ?: ""
        leadTypeSingleSelection = intent.getBooleanExtra("arg_lead_type_single_selection", false)
        leadTypeMultipleSelection = intent.getBooleanExtra("arg_lead_type_multiple_selection", false)
        binding.tvTitle.text = leadTypeLabel

        isAdmin = Singleton.getAppPrefInstance(this).isAdmin
        if (!isAdmin) {
            binding.fabBtnAddTask.hide()
        }
    }

    override fun observeData() {
        // Reads the same extra key that returnValue writes its result under.
        val selectedDataString: String = intent.getStringExtra("arg_lead_type_selected_data") ?: ""
        val selectedList = Utils.splitIdsFromString(selectedDataString)
        multipleTypeDataObserve(selectedList)
    }

    private fun multipleTypeDataObserve(selectedList: List<Int>) {
        // Because of the safe call, nothing is observed when the view model returns no LiveData.
        viewModel.getMultipleTypeData(leadType)?.observe(this) {
            // The selected flags are set on the emitted objects. The header and the adapter
            // receive the count of preselected ids, which can differ from the number of rows
            // actually matched.
            if (selectedList.isNotEmpty()) {
                for (data in it) {
                    if (selectedList.contains(data.serverId)) data.isSelected = true
                }
            }
            // A nonzero preselected count opens the activity already in selection mode.
            onLongPress(selectedList.size)
            setUpAdapter(it, selectedList.size)
        }
    }

    override fun toastMessage(message: Any) {
        if (message is Int) {
            toastShort(this, getString(message))
        } else {
            toastShort(this, message.toString())
        }
    }

    fun openStatusDialogFromXml() {
        MixPanelUtils.track(this, "addLeadTypeClicked")
        openStatusAdditionDialog(null)
    }

    override fun openStatusAdditionDialog(multipleTypeData: TableMultipleTypeData?) {
        val addStatusDialog = ManageLeadTypeBottomSheetDialog.newInstance(
            multipleTypeData,
            leadType,
            leadTypeLabel
        )
        // A new entry makes the sheet non-cancelable, so it cannot be dismissed by back press or
        // an outside touch. Editing an existing entry keeps the default.
        if (multipleTypeData == null) {
            addStatusDialog.isCancelable = false
        }
        addStatusDialog.show(supportFragmentManager, "dialog")
    }

    override fun setUpAdapter(list: List<TableMultipleTypeData>, selectedSize: Int) {
        // Runs on every emission, replacing both the layout manager and the adapter, so the rows'
        // selection is rebuilt from the new list.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        manageLeadTypeAdapter =
            ManageLeadTypeAdapter(
                this,
                list,
                this,
                leadTypeMultipleSelection,
                selectedSize
            )
        binding.recyclerView.adapter = manageLeadTypeAdapter
    }

    override fun onItemClicked(position: Int, multipleTypeData: TableMultipleTypeData) {
        // In single-selection mode a tap returns only that item, marked selected so that
        // returnValue includes it.
        if (leadTypeSingleSelection) {
            val list: ArrayList<TableMultipleTypeData> = ArrayList()
            multipleTypeData.isSelected = true
            list.add(multipleTypeData)
            returnValue(list)
        } else {
            openStatusAdditionDialog(multipleTypeData)
        }
    }

    override fun onLongPress(size: Int) {
        // A positive count swaps the title for the selection bar showing the count and hides the
        // add button. Zero restores the title and, for admins only, shows the add button again.
        if (size > 0) {
            binding.tvTitle.visibility = View.GONE
            binding.rlSelectionView.show()
            if (isAdmin) binding.fabBtnAddTask.hide()
            binding.tvSelectionCountDisplay.text = "Selected : $size"
        } else {
            binding.tvTitle.visibility = View.VISIBLE
            binding.rlSelectionView.hide()
            if (isAdmin) binding.fabBtnAddTask.show()
        }
    }

    fun selectionDone() {
        // If no adapter exists yet because no data has arrived, the null list produces the result
        // "[]".
        returnValue(manageLeadTypeAdapter?.getSelectedData())
    }

    private fun returnValue(selectedList: List<TableMultipleTypeData>?) {
        // For selected serverIds 7 and 12 this builds "['7','12']". Unselected items are skipped,
        // and an empty selection gives "[]".
        var string = "["
        var count = 0
        if (selectedList != null) {
            selectedList.forEach {
                // Only items whose isSelected equals true are included. The count only decides
                // whether a comma goes before an id.
                if (it.isSelected == true) {
                    string = if (count == 0) {
                        string + "'" + it.serverId + "'"
                    } else {
                        string + ",'" + it.serverId + "'"
                    }
                    count++
                }
            }
        }
        string = "$string]"
        val intent = Intent()
        intent.putExtra("arg_lead_type_selected_data", string)
        // The result is RESULT_OK even when nothing was chosen.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
