/*
 * Adds, renames or deletes a lead source record, which is a TableAdditional of type LEAD_SOURCE,
 * from a bottom sheet. When newInstance receives a record, init fills the text field and turns the
 * cancel button into a delete button; with no record, save inserts a new one. Save and delete
 * first ask the view model whether the name exists or is in use, then show a toast, track the
 * event and dismiss. onCreate reads the record from the arguments and onActivityCreated creates
 * the view model, so both must run before init or any button handler.
 */
package com.crm.leadmanager.manageleadsource

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.DialogLeadSourceBinding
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

class ManageLeadSourceBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogLeadSourceBinding

    lateinit var viewModel: ManageLeadSourceViewModel
    /**
     * Null means add mode. Otherwise this is edit mode, and updateStatus changes this same object
     * in place.
     */
    var tableAdditional: TableAdditional? = null

    companion object {
        fun newInstance(additional: TableAdditional?) =
                ManageLeadSourceBottomSheetDialog().apply {
                    arguments = Bundle().apply {
                        // This key must match the one onCreate reads.
                        putSerializable("arg_additional_table", additional)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog)

        if (arguments != null) {
            tableAdditional = requireArguments().getSerializable("arg_additional_table") as TableAdditional?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
                             ): View? {
        // This dims the host activity's window, not the sheet's own dialog window.
        requireActivity().window?.setDimAmount(0.7F)

        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_lead_source, container, false)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Gives the layout's binding variable this fragment, so the layout can reach its public
        // handlers.
        binding.dialog = this
        // Calling create directly makes a new view model instance each time, instead of reusing
        // one from a ViewModelStore.
        viewModel = ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
                .create(ManageLeadSourceViewModel::class.java)
        init()
    }

    fun init() {
        if (tableAdditional != null) {
            binding.etLeadSource.setText(tableAdditional!!.name)
            binding.btnCancel.text = getString(R.string.delete)
            binding.btnCancel.background = ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape_delete)
            binding.btnCancel.setTextColor(ContextCompat.getColor(requireActivity(), android.R.color.holo_red_light))
        }
    }

    private fun onDeleteCancelButtonClick() {
        // Deletion is refused only when the observed list holds exactly one item. If the LiveData
        // or its value is null, the size is null, so the flow continues to the in-use check.
        if ((viewModel.leadSourceLiveData?.value)?.size == 1) {
            toastShort(requireActivity(), "Should have at least one Lead Source.")
        } else
            CoroutineScope(Dispatchers.Main).launch {
                if (viewModel.isLeadSourceInUse(tableAdditional!!.name)) {
                    toastShort(requireActivity(), "Lead Source already in use.")
                } else {
                    // The delete is launched on IO and not awaited, so the toast and dismiss
                    // happen without waiting for the write to finish.
                    CoroutineScope(Dispatchers.IO).launch {
                        viewModel.deleteLeadSource(tableAdditional!!)
                    }
                    toastShort(requireActivity(), "Lead Source Deleted : " + tableAdditional!!.name)
                    MixPanelUtils.track(requireContext(), "LeadSourceDeleted")
                    dismiss()
                }
            }
    }

    /**
     * The name is compared exactly to decide whether to skip the write, but case-insensitively to
     * decide whether to skip the duplicate check. For example, renaming "email" to "Email" is
     * written without being flagged as existing.
     */
    fun onSaveButtonClick() {
        val statusTxt = binding.etLeadSource.text.toString().trim()

        if (statusTxt.isBlank()) {
            binding.etLeadSource.error = "Can't be left blank."
        } else {
            if (tableAdditional == null) {
                // In add mode this existence check is a plain call, not made inside a coroutine.
                if (viewModel.isLeadSourceExist(statusTxt, AdditionalEnum.LEAD_SOURCE.ordinal)) {
                    toastShort(requireActivity(), "Lead Source already Exist.")
                } else {
                    insertStatus(statusTxt)
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    // An unchanged name writes nothing but still reports an update.
                    if (tableAdditional?.name == statusTxt) {
                        toastShort(requireActivity(), "Lead Source Updated.")
                        MixPanelUtils.track(requireContext(), "LeadSourceUpdate")
                        dismiss()
                    } else {
                        // The check uses the old name, so a source that is in use can't be renamed
                        // at all.
                        if (viewModel.isLeadSourceInUse(tableAdditional!!.name)) {
                            toastShort(requireActivity(), "Can't Update, Lead Source already in use.")
                        } else if (!tableAdditional!!.name.equals(statusTxt, true) && viewModel.isLeadSourceExist(statusTxt, AdditionalEnum.LEAD_SOURCE.ordinal)) {
                            toastShort(requireActivity(), "Lead Source already Exist.")
                        } else {
                            updateStatus(statusTxt, tableAdditional!!)
                        }
                    }

                }
            }
        }
    }

    /**
     * The record is changed and the sheet dismissed before the view model writes it.
     * apiUploadStatus becomes 1 when serverId is above zero and 0 otherwise; for example, serverId
     * 12 gives 1.
     */
    private suspend fun updateStatus(statusTxt: String, mTableAdditional: TableAdditional) {
        mTableAdditional.name = statusTxt
        mTableAdditional.apiUploadStatus = if (mTableAdditional.serverId > 0) 1 else 0
        toastShort(requireActivity(), "Lead Source Updated.")

        MixPanelUtils.track(requireContext(), "LeadSourceUpdate")
        dismiss()

        viewModel.updateLeadSource(mTableAdditional)
    }

    private fun insertStatus(statusTxt: String) {
        // Built from the stored preference key, the new name and the LEAD_SOURCE ordinal. The
        // key!! throws if no key is stored.
        val mTableAdditional = TableAdditional(Singleton.getAppPrefInstance(requireActivity()).key!!, statusTxt, AdditionalEnum.LEAD_SOURCE.ordinal, 0, null)
        viewModel.insertLeadSource(mTableAdditional)
        toastShort(requireActivity(), "Lead Source Inserted.")

        MixPanelUtils.track(requireContext(), "LeadSourceSaved")
        dismiss()
    }

    /**
     * In edit mode the button asks for confirmation before deleting. In add mode it only tracks
     * the cancel and dismisses.
     */
    fun deleteConfirmDialog() {
        if (tableAdditional != null) {
            DialogUtils.deleteConfirmationDialog(requireContext(), object : DialogUtils.DialogClickListener {
                override fun onPositiveButtonClick() {
                    onDeleteCancelButtonClick()
                }
            })
        } else {
            MixPanelUtils.track(requireContext(), "LeadSourceDialogCancelled")
            dismiss()
        }
    }
}
