/*
 * Shows a bottom sheet that adds a new lead status or edits or deletes an existing one, with a
 * colour chosen from a six-column grid. If a TableAdditional comes in through the arguments, the
 * sheet is in edit mode: the name field is filled in, the cancel button becomes a delete button,
 * and saving updates that row. Without one, saving inserts a new row and cancel only closes the
 * sheet. onActivityCreated builds the view model and then calls init, which fills the colour lists
 * before setAdapter reads them. Each write is checked through the view model first, then shows a
 * toast, sends a MixPanel event and dismisses.
 */
package com.crm.leadmanager.managestatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.DialogStatusBinding
import com.crm.leadmanager.enum_.AdditionalEnum
import com.crm.leadmanager.roomdatabase.TableAdditional
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.toastShort
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ManageStatusBottomSheetDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogStatusBinding
    /**
     * Starts as black and changes only when an existing row has a colour or the user taps a
     * swatch.
     */
    private var selectedColor = "#000000"
    /**
     * Given to the adapter as the first selected swatch; indexOf gives -1 when the stored colour
     * is not in the string array.
     */
    private var selectedColorIndex = 0
    /**
     * Parallel to colorIntArray: the same position holds the saved text form of the colour the
     * adapter draws.
     */
    private lateinit var colorStringArray: List<String>
    private lateinit var colorIntArray: List<Int>
    private var tableAdditional: TableAdditional? = null

    lateinit var viewModel: ManageStatusViewModel

    companion object {
        fun newInstance(tableAdditional: TableAdditional?): ManageStatusBottomSheetDialog {
            val fragment = ManageStatusBottomSheetDialog()
            val args = Bundle()
            // A null table is stored as well, and that puts the sheet in insert mode.
            args.putSerializable("arg_additional_table", tableAdditional)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
        arguments?.let {
            tableAdditional = it.getSerializable("arg_additional_table") as TableAdditional?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireActivity().window?.setDimAmount(0.7f)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_status,
            container,
            false
        )
        dialog?.window?.run {
            // Resizes the sheet when the keyboard opens so the name field stays visible.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.dialog = this
        // Calling create directly builds a new view model each time rather than getting one from a
        // ViewModelStore.
        viewModel = ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
            .create(ManageStatusViewModel::class.java)
        init()
    }

    fun init() {
        colorIntArray = resources.getIntArray(R.array.colors_array).toList()
        colorStringArray = resources.getStringArray(R.array.colors_array_string).toList()
        tableAdditional?.run {
            color?.let {
                selectedColor = it
                // For example, a stored colour at position 3 of the string array selects swatch 3;
                // a colour that is not listed gives -1.
                selectedColorIndex = colorStringArray.indexOf(it)
            }
            binding.etStatus.setText(name)
            // In edit mode the cancel button deletes the status, through deleteConfirmDialog.
            binding.btnCancel.text = getString(R.string.delete)
            // Default statuses can be neither renamed nor deleted
            if (name == getString(R.string.status_new_lead) ||
                name == getString(R.string.status_converted) ||
                name == getString(R.string.interested)
            ) {
                binding.etStatus.isEnabled = false
                binding.btnCancel.isEnabled = false
                binding.btnCancel.background = ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape_delete_grey)
                binding.btnCancel.setTextColor(ContextCompat.getColor(requireActivity(), R.color.lighter_gray))
            }
            else {
                binding.btnCancel.background = ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape_delete)
                binding.btnCancel.setTextColor(ContextCompat.getColor(requireActivity(), android.R.color.holo_red_light))
            }
        }
        setAdapter()
    }

    fun setAdapter() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 6)
        binding.recyclerView.adapter =
            StatusColorAdapter(requireActivity(), colorIntArray, selectedColorIndex, object : StatusColorAdapter.Callback {
                override fun onItemClicked(position: Int, color: Int) {
                    // Only the string colour is kept; selectedColorIndex is not updated here.
                    selectedColor = colorStringArray[position]
                }
            })
    }

    private fun onDeleteCancelButtonClick() {
        // Stops the last remaining status from being deleted; if the LiveData value is null, this
        // check is skipped.
        if (viewModel.statusLiveData?.value?.size == 1) {
            toastShort(requireActivity(), "Should have at least one status.")
            return
        }

        // lifecycleScope cancels this work if the fragment is destroyed while the suspend check
        // runs.
        lifecycleScope.launch {
            if (viewModel.isStatusInUse(tableAdditional!!.name)) {
                toastShort(requireActivity(), "Status already in use.")
                return@launch
            }
            viewModel.deleteStatus(tableAdditional!!)
            toastShort(requireActivity(), "Status Deleted : ${tableAdditional!!.name}")
            MixPanelUtils.track(requireContext(), "StatusDeleted")
            dismiss()
        }
    }

    fun onSaveButtonClick() {
        val statusTxt = binding.etStatus.text.toString().trim()
        if (statusTxt.isBlank()) {
            binding.etStatus.error = "Can't be left blank."
        } else {
            tableAdditional?.let {
                CoroutineScope(Dispatchers.Main).launch {
                    // The match ignores case, so changing "hot" to "Hot", or changing only the
                    // colour, skips the usage and duplicate checks.
                    if (it.name.equals(statusTxt, true))
                        updateStatus(statusTxt, it)
                    else {
                        // A status that is in use can be recoloured but not renamed.
                        if (viewModel.isStatusInUse(it.name)) {
                            toastShort(requireActivity(), "Can't Update, Status already in use.")
                            return@launch
                        }
                        if (viewModel.isStatusExist(statusTxt, AdditionalEnum.STATUS.ordinal))
                            toastShort(requireActivity(), "Status already Exist.")
                        else updateStatus(statusTxt, it)
                    }
                }
            } ?: run {
                if (viewModel.isStatusExist(statusTxt, AdditionalEnum.STATUS.ordinal))
                    toastShort(requireActivity(), "Status already Exist.")
                else insertStatus(statusTxt)
            }
        }
    }

    private suspend fun updateStatus(statusTxt: String, it: TableAdditional) {
        it.name = statusTxt
        // Rows with a positive serverId get apiUploadStatus 1; all others get 0.
        if (it.serverId > 0) it.apiUploadStatus = 1 else it.apiUploadStatus = 0
        it.color = selectedColor
        toastShort(requireActivity(), "Status Updated.")
        MixPanelUtils.track(requireContext(), "StatusUpdate")
        // The sheet closes before the write starts, but the coroutine runs on a plain
        // CoroutineScope that is not tied to the fragment, so the update still goes ahead.
        dismiss()
        viewModel.updateStatus(it)
    }

    private fun insertStatus(statusTxt: String) {
        // The stored key is used as the owner email; the !! below throws if it is null.
        val email = Singleton.getAppPrefInstance(requireActivity()).getKey()
        viewModel.insertStatus(
            TableAdditional(
                email!!,
                statusTxt,
                AdditionalEnum.STATUS.ordinal,
                0,
                selectedColor
            )
        )
        toastShort(requireActivity(), "Status Inserted.")
        MixPanelUtils.track(requireContext(), "StatusSaved")
        dismiss()
    }

    fun deleteConfirmDialog() {
        // An existing status needs a confirmation before it is deleted; in insert mode the button
        // only records the cancel and closes.
        tableAdditional?.let {
            DialogUtils.deleteConfirmationDialog(requireContext(), object :
                DialogUtils.DialogClickListener {
                override fun onPositiveButtonClick() {
                    onDeleteCancelButtonClick()
                }
            })
        } ?: run {
            MixPanelUtils.track(requireContext(), "StatusDialogCancelled")
            dismiss()
        }
    }
}
