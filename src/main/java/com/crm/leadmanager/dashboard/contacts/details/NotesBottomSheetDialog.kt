/*
 * A bottom sheet for editing one customer's notes and saving them through ContactDetailsViewModel.
 * newInstance puts the customer id and current notes into the arguments, and onCreate reads them
 * back before any view exists. onCreateView inflates the data-binding layout, and
 * onActivityCreated then binds the fragment and view model and pre-fills the text field. Saving
 * trims the text, awaits the view model update in a main-thread coroutine, then shows a toast and
 * dismisses.
 */
package com.crm.leadmanager.dashboard.contacts.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.DialogNotesBinding
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.toastShort
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NotesBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogNotesBinding
    private lateinit var viewModel: ContactDetailsViewModel
    private var custId = 0
    private var custNotes: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments custId stays 0 and custNotes stays null.
        arguments?.run {
            custId = getInt(ARG_CUSTOMER_ID)
            custNotes = getString(ARG_CUSTOMER_NOTES)
        }
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dim amount is set on the host activity's window, not on the dialog's window.
        requireActivity().window?.setDimAmount(0.7f)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_notes,
            container,
            false
        )

        // Resize mode lets the sheet shrink above the keyboard instead of being covered by it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Exposes this fragment to the layout's binding variable so its methods can be reached
        // from the layout.
        binding.dialog = this
        // The factory creates the instance directly, so it is not fetched from the activity's
        // ViewModelStore.
        viewModel = ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
            .create(ContactDetailsViewModel::class.java)
        binding.viewModel = viewModel
        // Null notes leave the field empty.
        binding.etNotesDetails.setText(custNotes)
    }

    fun onCancelButtonClick() {
        MixPanelUtils.track(requireContext(), "NoteDialogCancel")

        dismiss()
    }

    fun onSaveButtonClick() {
        MixPanelUtils.track(requireContext(), "NoteSaved")
        val updatedNote = binding.etNotesDetails.text.toString().trim()
        // The toast and dismiss run only after updateCustomerNotes returns inside this coroutine.
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.updateCustomerNotes(updatedNote, custId)
            requireActivity().toastShort("Notes Updated.")
            dismiss()
        }
    }

    companion object {
        const val ARG_CUSTOMER_ID = "arg_customer_id"
        const val ARG_CUSTOMER_NOTES = "arg_customer_notes"

        fun newInstance(custid: Int, custNotes: String?): NotesBottomSheetDialog {
            val args = Bundle()
            // Both values go in through putSerializable, and onCreate still reads them with getInt
            // and getString.
            args.putSerializable(ARG_CUSTOMER_ID, custid)
            args.putSerializable(ARG_CUSTOMER_NOTES, custNotes)
            val fragment = NotesBottomSheetDialog()
            fragment.arguments = args
            return fragment
        }
    }

}
