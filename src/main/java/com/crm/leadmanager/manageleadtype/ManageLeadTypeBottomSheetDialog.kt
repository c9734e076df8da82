/*
 * Shows a bottom sheet for adding, renaming or deleting one entry of a lead type. It hands
 * duplicate checks, writes and the add API call to ManageLeadTypeViewModel. newInstance packs the
 * entry (null when adding), the type key and a display label into the arguments, and onCreate
 * reads them back. Whether that entry is null then picks the mode in every later step: add mode
 * locks the sheet open, while edit mode prefills the field and turns the cancel button into a
 * delete button. Each completed action reports an analytics event through setMixPanel.
 */
package com.crm.leadmanager.manageleadtype

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.DialogLeadTypeBinding
import com.crm.leadmanager.roomdatabase.TableMultipleTypeData
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.toastShort
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class ManageLeadTypeBottomSheetDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogLeadTypeBinding
    lateinit var viewModel: ManageLeadTypeViewModel
    /**
     * The entry being edited, or null when adding a new one.
     */
    var tableMultipleTypeData: TableMultipleTypeData? =  null
    var leadTypeLabel: String? =  null
    /**
     * Key that new entries are stored under; it scopes the add-mode duplicate check and decides in
     * setMixPanel whether anything is tracked.
     */
    private var leadType: String? =  null

    companion object {
        /**
         * The two strings go in through putSerializable but come back out through getString, which
         * works because the stored values are Strings.
         */
        fun newInstance(tableMultipleTypeData: TableMultipleTypeData?, leadType: String, leadTypeLabel: String): ManageLeadTypeBottomSheetDialog {
            val dialog = ManageLeadTypeBottomSheetDialog()
            val bundle = Bundle()
            bundle.putSerializable(ARG_MULTIPLE_TYPE_TABLE, tableMultipleTypeData)
            bundle.putSerializable(ARG_LEAD_TYPE, leadType)
            bundle.putSerializable(ARG_LEAD_LABEL, leadTypeLabel)
            dialog.arguments = bundle
            return dialog
        }

        const val ARG_MULTIPLE_TYPE_TABLE = "arg_multiple_type_table"
        const val ARG_LEAD_TYPE = "arg_lead_type"
        const val ARG_LEAD_LABEL = "arg_lead_label"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog builds the dialog, which is why it sits in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
        arguments?.let {
            // A nullable cast, since a null entry is stored for add mode.
            tableMultipleTypeData = it.getSerializable(ARG_MULTIPLE_TYPE_TABLE) as TableMultipleTypeData?
            leadType = it.getString(ARG_LEAD_TYPE)
            leadTypeLabel = it.getString(ARG_LEAD_LABEL)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // In add mode the sheet can't be dragged, tapped away or cancelled, so it closes only
        // through the buttons. The behavior is looked up in the show listener, once the dialog's
        // content is in place.
        if (tableMultipleTypeData == null) {
            bottomSheetDialog.setOnShowListener { dialog ->
                val bottomSheetDialogLocal = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialogLocal.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                bottomSheet?.let { BottomSheetBehavior.from(it).isDraggable = false }
            }
            bottomSheetDialog.setCanceledOnTouchOutside(false)
            bottomSheetDialog.setCancelable(false)
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sets the dim amount on the hosting activity's window, not on this dialog's window.
        requireActivity().window?.setDimAmount(0.7f)
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_lead_type, container, false)
        // ADJUST_RESIZE lets the keyboard shrink the sheet instead of covering the input field.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialog = this
        // Calling the factory's create directly builds a new view model each time; it is not kept
        // in a ViewModelStore or shared with the activity.
        viewModel = ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
            .create(ManageLeadTypeViewModel::class.java)
        init()
    }

    fun init() {
        // Edit mode only; add mode keeps the layout's own cancel button.
        tableMultipleTypeData?.let { tableStatus ->
            binding.etLeadType.setText(tableStatus.name)
            binding.btnCancel.text = getString(R.string.delete)
            binding.btnCancel.background = ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape_delete)
            binding.btnCancel.setTextColor(ContextCompat.getColor(requireActivity(), android.R.color.holo_red_light))
        }
        // With the label "Property Type" the hint reads "Enter Property Type"; a null label would
        // give "Enter null".
        binding.etLeadType.hint = "Enter $leadTypeLabel"
    }

    fun onSaveButtonClick() {
        // The text is trimmed before the blank check, so "  " is rejected and " Villa " is saved
        // as "Villa".
        val statusTxt = binding.etLeadType.text.toString().trim()
        if (statusTxt.isBlank()) {
            binding.etLeadType.error = "Can't be left blank."
            return
        }
        // The coroutine is needed because updateStatus suspends. The edit-mode duplicate check is
        // scoped by the entry's remarks, while the add-mode check uses leadType.
        tableMultipleTypeData?.let {
            CoroutineScope(Dispatchers.Main).launch {
                // An unchanged name is reported as updated without writing anything. A change of
                // letter case alone skips the duplicate check, which would match the entry itself.
                if (it.name == statusTxt) {
                    toastShort(requireActivity(), "$leadTypeLabel Updated.")
                    setMixPanel("EntryUpdated")
                    dismiss()
                } else if (!it.name.equals(statusTxt, true) && viewModel.isLeadTypeExist(statusTxt, it.remarks!!)) {
                    toastShort(requireActivity(), "$leadTypeLabel already Exist.")
                } else {
                    updateStatus(statusTxt, it)
                }
            }
        } ?: run {
            // Add mode checks for a duplicate first and then for a network, because a new entry is
            // sent through the API rather than written locally.
            if (viewModel.isLeadTypeExist(statusTxt, leadType!!)) {
                toastShort(requireActivity(), "$leadTypeLabel already Exist.")
                return
            }
            if (!Utils.isNetworkAvailable(requireContext())) {
                DialogUtils.showDialog(requireContext(), getString(R.string.no_internet), getString(R.string.no_internet_message))
                return
            }
            insertStatus(statusTxt)
        }
    }

    /**
     * The toast and dismiss come before updateLeadType, so the sheet closes before the write
     * starts. The scope isn't tied to the fragment, so the write still runs after dismissal.
     */
    suspend fun updateStatus(statusTxt: String, it: TableMultipleTypeData) {
        it.name = statusTxt
        // An entry already on the server (serverId 12) gets status 1; one never uploaded (serverId
        // -1) gets 0.
        if (it.serverId > 0) it.apiUploadStatus = 1 else it.apiUploadStatus = 0
        toastShort(requireActivity(), "$leadTypeLabel Updated.")
        setMixPanel("EntryUpdated")
        dismiss()
        viewModel.updateLeadType(it)
    }

    private fun insertStatus(statusTxt: String) {
        println("Remarks is ->> ${EnumLeadType.PROPERTY_TYPE.text}")
        val data = TableMultipleTypeData(
            Singleton.getAppPrefInstance(requireActivity()).key!!,
            Singleton.getAppPrefInstance(requireActivity()).userName!!,
            statusTxt,
            leadType,
            -1
        )

        // While the call runs, the progress view replaces the buttons, which blocks a second tap.
        lifecycleScope.launch {
            binding.llProgressView.visibility = View.VISIBLE
            binding.llButtonView.visibility = View.GONE
            val uploadStatus = withContext(Dispatchers.IO) {
                viewModel.addLeadTypeApi(data)
            }
            // On failure the buttons come back, so the user can retry with the same text.
            if (uploadStatus) {
                setMixPanel("EntryAdded")
                toastShort(requireActivity(), "$leadTypeLabel Added")
                dismiss()
            } else {
                binding.llProgressView.visibility = View.GONE
                binding.llButtonView.visibility = View.VISIBLE
                toastShort(requireActivity(), "Failed to add $leadTypeLabel")
            }
        }
    }


    /**
     * Serves as the cancel action in both modes: edit mode offers deletion, and add mode just
     * closes and logs DialogCancelled.
     */
    fun deleteConfirmDialog() {
        tableMultipleTypeData?.let {
            // Only offer deletion when the entry is not referenced anywhere
            CoroutineScope(Dispatchers.Main).launch {
                // The usage check is keyed by serverId, not by name.
                if (viewModel.isLeadTypeInUse(it.serverId)) {
                    toastShort(requireActivity(), "$leadTypeLabel already in use.")
                } else {
                    DialogUtils.deleteConfirmationDialog(requireContext(),
                        object : DialogUtils.DialogClickListener {
                            override fun onPositiveButtonClick() {
                                // The delete runs in a scope the fragment does not own; the toast
                                // and dismiss follow at once, without waiting for it.
                                CoroutineScope(Dispatchers.IO).launch {
                                    viewModel.deleteLeadType(it)
                                }
                                toastShort(requireActivity(), "Deleted : ${it.name}")
                                setMixPanel("EntryDeleted")
                                dismiss()
                            }
                        })
                }
            }
        } ?: run {
            setMixPanel("DialogCancelled")
            dismiss()
        }
    }

    /**
     * Sends the "MultipleTypeDataEntry" event with {title: value} only when leadType matches
     * PROPERTY_TYPE exactly, case included. For any other type the title is blank and nothing is
     * tracked.
     */
    fun setMixPanel( value: String) {
        val titleStr = when {
            leadType.equals(EnumLeadType.PROPERTY_TYPE.text, ignoreCase = false) -> getString(R.string.property_type)
            else -> ""
        }
        if (titleStr.isNotBlank())
            MixPanelUtils.track(requireContext(), "MultipleTypeDataEntry", JSONObject().put(titleStr, value))
    }
}
