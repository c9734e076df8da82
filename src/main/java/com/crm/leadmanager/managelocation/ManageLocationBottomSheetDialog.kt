/*
 * Shows a bottom sheet for adding a location, or for renaming or deleting one, depending on
 * whether a TableLocation was passed to newInstance. newInstance stores the entry in the
 * arguments, onCreate reads it back, and init uses it to fill the field and turn the cancel button
 * into a red delete button. Saving trims and checks the text, asks the view model about duplicates
 * and usage, then inserts or updates. The second button either confirms and deletes or just
 * cancels. Each completed action shows a toast and logs a MixPanel event before dismissing.
 */
package com.crm.leadmanager.managelocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.DialogLocationBinding
import com.crm.leadmanager.roomdatabase.TableLocation
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.toastShort
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ManageLocationBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Null means add mode; non-null means edit mode, and later steps use !! on it and its name.
     */
    internal var tableLocation: TableLocation? = null
    private lateinit var binding: DialogLocationBinding
    internal lateinit var viewModel: ManageLocationViewModel
    /**
     * Set in init from preferences, falling back to the country string, and reused in the hint and
     * every toast.
     */
    var locationLabel:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
        arguments?.let {
            // Reads the same key that newInstance writes; a null argument leaves add mode in
            // place.
            tableLocation = it.getSerializable("arg_location_table") as TableLocation?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        requireActivity().window?.setDimAmount(0.7f)
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_location, container, false)
        // Resize mode keeps the text field visible above the soft keyboard.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's binding variable this fragment, so binding expressions can reach its
        // public methods.
        binding.dialog = this
        // Creates the view model directly from the factory, so each onViewCreated gets a new
        // instance.
        viewModel = ViewModelProvider.AndroidViewModelFactory(requireActivity().application).create(ManageLocationViewModel::class.java)
        init()
    }

    fun init() {
        locationLabel = Singleton.getAppPrefInstance(requireContext()).locationLabel ?: getString(R.string.country)
        binding.etLocation.hint = "Enter $locationLabel"
        tableLocation?.let {
            binding.etLocation.setText(it.name)
            binding.btnCancel.text = getString(R.string.delete)
            binding.btnCancel.background = ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape_delete)
            binding.btnCancel.setTextColor(ContextCompat.getColor(requireActivity(), android.R.color.holo_red_light))

        }
    }

    /**
     * Runs only after the user confirms in deleteConfirmDialog. An entry still in use is kept and
     * only a toast is shown.
     */
    private fun onDeleteCancelButtonClick() {
        CoroutineScope(Dispatchers.Main).launch {
            if (viewModel.isLocationInUse(tableLocation!!.name!!)) {
                requireActivity().toastShort("${tableLocation!!.name!!} already in use.")
            } else {
                // The delete runs in its own IO scope and is not awaited, so the toast and dismiss
                // happen right away and the delete outlives the dialog.
                CoroutineScope(Dispatchers.IO).launch {
                    viewModel.deleteLocation(tableLocation!!)
                }
                requireActivity().toastShort("$locationLabel Deleted : ${tableLocation!!.name}")
                MixPanelUtils.track(requireContext(),"LocationDeleted")
                dismiss()
            }
        }
    }

    /**
     * An empty or whitespace-only entry only sets a field error and writes nothing.
     */
    fun onSaveButtonClick() {
        val locationTxt = binding.etLocation.text.toString().trim()
        if (locationTxt.isBlank()) {
            binding.etLocation.error = "Can't be left blank."
        } else {
            if (tableLocation != null) {
                CoroutineScope(Dispatchers.Main).launch {
                    // A name equal to the current one counts as unchanged, so nothing is written.
                    if (tableLocation?.name == locationTxt) {
                        requireActivity().toastShort("$locationLabel Updated.")
                        MixPanelUtils.track(requireContext(),"LocationUpdate")
                        dismiss()
                        return@launch
                    }
                    // The usage check is made on the new name, not on the stored one.
                    if (viewModel.isLocationInUse(locationTxt)) {
                        requireActivity().toastShort("Can't Update, $locationLabel already in use.")
                    } else if (!tableLocation?.name.equals(locationTxt, ignoreCase = true) && viewModel.isLocationExist(locationTxt)) {
                        requireActivity().toastShort("$locationLabel already Exist.")
                    } else {
                        tableLocation?.let {
                            updateLocation(locationTxt, it)
                        }
                    }
                }
            } else {
                // In add mode the existence check runs directly on the calling thread, outside any
                // coroutine.
                if (viewModel.isLocationExist(locationTxt)) {
                    requireActivity().toastShort("$locationLabel already Exist.")
                } else {
                    insertLocation(locationTxt)
                }
            }
        }
    }

    /**
     * Changes the passed entry in place. An entry already on the server (serverId > 0) is marked
     * status 1, otherwise 0. The dialog is dismissed before the view model write, which still runs
     * in the caller's independent scope.
     */
    internal suspend fun updateLocation(locationTxt: String, location: TableLocation) {
        location.name = locationTxt
        if (location.serverId > 0) {
            location.apiUploadStatus = 1
        } else {
            location.apiUploadStatus = 0
        }
        requireActivity().toastShort("$locationLabel Updated.")
        MixPanelUtils.track(requireContext(),"LocationUpdate")
        dismiss()
        viewModel.updateLocation(location)
    }

    private fun insertLocation(locationTxt: String) {
        // Both preference values are forced non-null below, so a missing key or user name throws
        // before anything is inserted.
        val userKey =
            Singleton.getAppPrefInstance(requireActivity()).key
        val userName =
            Singleton.getAppPrefInstance(requireActivity())
                .userName
        viewModel.insertLocation(
            TableLocation(
                userKey!!,
                userName!!,
                locationTxt,
                "",
                0
            )
        )
        requireActivity().toastShort("$locationLabel Inserted.")
        MixPanelUtils.track(requireContext(),"LocationInserted")
        dismiss()
    }

    /**
     * In edit mode this button deletes after confirmation; in add mode it acts as a plain cancel.
     */
    fun deleteConfirmDialog() {
        if (tableLocation != null) {
            DialogUtils.deleteConfirmationDialog(requireContext(), object :
                DialogUtils.DialogClickListener {
                override fun onPositiveButtonClick() {
                    onDeleteCancelButtonClick()
                }
            })
        } else {
            MixPanelUtils.track(requireContext(),"LocationDialogCancelled")
            dismiss()
        }
    }

    companion object {
        /**
         * Pass null to open the sheet for adding a new location.
         */
        fun newInstance(tableLocation: TableLocation?): ManageLocationBottomSheetDialog {
            val dialog = ManageLocationBottomSheetDialog()
            val bundle = Bundle()
            bundle.putSerializable("arg_location_table", tableLocation)
            dialog.arguments = bundle
            return dialog
        }
    }
}
