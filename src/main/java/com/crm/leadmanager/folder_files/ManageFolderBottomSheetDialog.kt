/*
 * A bottom sheet that either creates a new folder or renames an existing one, depending on whether
 * a TableFolderFiles arrived in its arguments. onCreate reads that argument, onViewCreated builds
 * the view model and calls init to prefill the name, and onSaveButtonClick validates the text,
 * checks for a duplicate name and for connectivity, then hands off to updateFolder or
 * insertFolder. Both run the view model's API call on the IO dispatcher while the buttons are
 * hidden and the sheet cannot be dismissed. They dismiss on success or restore the buttons on
 * failure, and successful saves are tracked through MixPanelUtils.
 */
package com.crm.leadmanager.folder_files

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.DialogManageFolderBinding
import com.crm.leadmanager.roomdatabase.TableFolderFiles
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.toastShort
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ManageFolderBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Null means create mode and non-null means rename mode; it is only set from the fragment
     * arguments in onCreate.
     */
    private var tableFolderFiles: TableFolderFiles? = null
    private lateinit var binding: DialogManageFolderBinding
    lateinit var viewModel: ManageFolderFileViewModel
    /**
     * Name before editing, sent to updateFolderApi alongside the new name; stays empty in create
     * mode.
     */
    var oldFolderName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
        arguments?.let {
            // Reads the object stored by newInstance; without arguments the field stays null and
            // the sheet creates a folder.
            tableFolderFiles = it.getSerializable(KEY_FOLDER_FILE_TABLE) as TableFolderFiles?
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
            R.layout.dialog_manage_folder,
            container,
            false
        )
        // Lets the window resize when the soft keyboard opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exposes this fragment to the layout's data-binding expressions.
        binding.dialog = this
        // Calling the factory's create directly bypasses the ViewModelStore, so a fresh view model
        // is built each time the view is created.
        viewModel =
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application).create(
                ManageFolderFileViewModel::class.java
            )
        init()
    }

    fun init() {
        tableFolderFiles?.let {
            // A null stored name becomes an empty string, so oldFolderName is never null.
            oldFolderName = it.folderName ?: ""
            binding.etFolderName.setText(it.folderName)
        }
    }


    fun onSaveButtonClick() {
        val name = binding.etFolderName.text.toString().trim()
        if (name.isNotBlank()) {
            tableFolderFiles?.let {
                CoroutineScope(Dispatchers.Main).launch {
                    // Same name: nothing to send
                    if (it.folderName == name) {
                        requireActivity().toastShort("Folder Updated.")
                        setMixPanel("FolderUpdated")
                        dismiss()
                    } else {
                        // The lookup is skipped when the names differ only by case, so renaming
                        // "Leads" to "leads" is allowed rather than reported as a duplicate.
                        val isExist = !it.folderName.equals(name, true) &&
                            viewModel.isFolderExist(name)
                        if (isExist) {
                            requireActivity().toastShort("Folder already Exist.")
                        } else {
                            if (!Utils.isNetworkAvailable(requireContext())) {
                                DialogUtils.showDialog(
                                    requireContext(),
                                    getString(R.string.no_internet),
                                    getString(R.string.no_internet_message)
                                )
                            } else {
                                updateFolder(name, it)
                            }
                        }
                    }
                }
            } ?: kotlin.run {

                // In create mode any existing folder with the trimmed name blocks the insert.
                val isExist =
                    viewModel.isFolderExist(name)

                if (isExist) {
                    requireActivity().toastShort("Folder already Exist.")
                } else {
                    if (!Utils.isNetworkAvailable(requireContext())) {
                        DialogUtils.showDialog(
                            requireContext(),
                            getString(R.string.no_internet),
                            getString(R.string.no_internet_message)
                        )
                    } else {
                        insertFolder(name)
                    }
                }
            }
        } else {
            // Reached for empty or whitespace-only input, because the text was trimmed before the
            // check.
            binding.etFolderName.error = "Can't be left blank."
        }

    }

    /**
     * statusTxt is the new folder name; oldFolderName supplies the previous one.
     */
    fun updateFolder(statusTxt: String, files: TableFolderFiles) {

        lifecycleScope.launch {
            binding.llProgressView.visibility = View.VISIBLE
            binding.llButtonView.visibility = View.GONE
            // Blocks back-press and outside-tap dismissal until the request returns.
            isCancelable = false
            val status = withContext(Dispatchers.IO) {
                viewModel.updateFolderApi(
                    oldFolderName,
                    statusTxt,
                    files
                )
            }
            isCancelable = true
            if (status) {
                // Changes the object held by this dialog only after the server reports success.
                files.folderName = statusTxt
                setMixPanel("FolderUpdated")
                requireActivity().toastShort("Folder Updated")
                dismiss()
            } else {
                binding.llProgressView.visibility = View.GONE
                binding.llButtonView.visibility = View.VISIBLE
                requireActivity().toastShort("Failed to update Folder")
            }

        }
    }

    private fun insertFolder(folderName: String) {
        // Builds the new row from the stored preference key and user name, the current epoch
        // timestamp and a generated row id; the !! operators throw if either preference value is
        // null.
        val tableFolderFiles = TableFolderFiles(
            Singleton.getAppPrefInstance(requireActivity()).key!!,
            Singleton.getAppPrefInstance(requireActivity()).userName!!,
            folderName,
            "",
            "",
            0,
            DateUtils.getUnixEpochTimeStamp(),
            Utils.getUniqueRowId(requireContext())
        )

        lifecycleScope.launch {
            binding.llProgressView.visibility = View.VISIBLE
            binding.llButtonView.visibility = View.GONE
            isCancelable = false

            // The network call runs off the main thread, and the coroutine resumes on Main to
            // update views.
            val status = withContext(Dispatchers.IO) {
                viewModel.addFolderApi(tableFolderFiles)
            }
            isCancelable = true

            if (status) {
                setMixPanel("FolderAdded")
                requireActivity().toastShort("Folder Added")
                dismiss()
            } else {
                binding.llProgressView.visibility = View.GONE
                binding.llButtonView.visibility = View.VISIBLE
                requireActivity().toastShort("Failed to add Folder")
            }
        }
    }

    fun cancelDialog() {
        dismiss()
    }

    fun setMixPanel(value: String) {
        // Sends a "FolderFiles" event whose Folder property is the action, for example
        // "FolderAdded".
        MixPanelUtils.track(requireContext(), "FolderFiles",  JSONObject().put("Folder", value))
    }

    companion object {
        private const val KEY_FOLDER_FILE_TABLE = "arg_folder_file_table"

        /**
         * Only rename mode goes through here; create mode uses the plain constructor, so there are
         * no arguments and tableFolderFiles stays null.
         */
        fun newInstance(
            tableFolderFiles: TableFolderFiles
        ): ManageFolderBottomSheetDialog {
            val fragment = ManageFolderBottomSheetDialog()
            val args = Bundle().apply { putSerializable(KEY_FOLDER_FILE_TABLE, tableFolderFiles) }
            fragment.arguments = args
            return fragment
        }
    }

}
