package com.crm.leadmanager.folder_files

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.DialogManageFilesBinding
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
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * Bottom sheet that either uploads a new file into a folder or renames an existing one. A non-null
 * TableFolderFiles argument selects rename mode, and a null one selects add mode.
 */
class ManageFilesBottomSheetDialog : BottomSheetDialogFragment() {

    companion object{
        /**
         * Both values travel in the arguments Bundle so they are still there after the fragment is
         * recreated. onCreate reads them back under the same two keys.
         */
        fun newInstance(tableFolderFiles : TableFolderFiles?, folderName : String?) : ManageFilesBottomSheetDialog{
            val dialog = ManageFilesBottomSheetDialog()
            val bundle = Bundle()
            bundle.putSerializable("arg_folder_file_table", tableFolderFiles)
            bundle.putString("arg_folder_name", folderName)
            dialog.arguments = bundle
            return dialog
        }
    }
    private lateinit var binding: DialogManageFilesBinding
    lateinit var viewModel: ManageFolderFileViewModel
    private var folderName : String? = null
    private var tableFolderFiles: TableFolderFiles? = null

    /**
     * Holds the full stored name, extension included, so that updateFile can send the old name
     * alongside the new one.
     */
    var oldFileName = ""
    private var renameFileName = false
    private var fileUri : Uri?= null
    /**
     * Holds the extension without its dot, which is reattached to the edited base name in the
     * preview. When it is empty, the preview shows the typed text alone.
     */
    private var extension = ""
    private var storageSizeInMB:Int = 0
    /**
     * Stays 0.0 until the used-space observer first emits. Until then, chooseFile rejects every
     * file as lacking storage.
     */
    private var freeSpaceInMB: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL,R.style.SheetDialog)
        this.arguments?.let {
            // Android 13 added the typed getSerializable overload. Older versions use the untyped
            // call and a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                tableFolderFiles = this.arguments?.getSerializable("arg_folder_file_table", TableFolderFiles::class.java)
            }else {
                tableFolderFiles = this.arguments?.getSerializable("arg_folder_file_table") as TableFolderFiles?
            }
            folderName = it.getString("arg_folder_name")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Dims the activity window behind the sheet to 70 percent.
        requireActivity().window?.setDimAmount(0.7f)
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.dialog_manage_files, container, false
        )
        // ADJUST_RESIZE makes the keyboard shrink the sheet instead of covering the file name
        // field.
        dialog?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialog = this@ManageFilesBottomSheetDialog
        // The factory is called directly, so each view creation gets a new ViewModel rather than
        // one kept in a ViewModelStore.
        viewModel = ViewModelProvider.AndroidViewModelFactory(requireActivity().application).create(ManageFolderFileViewModel::class.java)
        init()
    }

    @SuppressLint("SetTextI18n")
    fun init(){

        // Storage figures are only needed in add mode; rename mode hides the storage views further
        // down.
        if (tableFolderFiles == null){
            val businessProfile = viewModel.getBusinessProfileWithoutLiveData()
            storageSizeInMB = businessProfile?.storageSize ?: 0
            // Fall back to 10 MB when the profile has no storage size set
            if (storageSizeInMB == 0){
                storageSizeInMB = 10
            }
            // Every emission recomputes the free space. With a 10 MB quota and 7.5 MB used, it
            // shows "Free Space : 2.50 MB". With 12 MB used, free space is -2, so it shows "Used
            // Space : 12.00 MB" instead.
            viewModel.getUsedSpace()?.observe(this, Observer {
                val usedSpace = it ?: 0L
                binding.tvStorage.text = "Storage : "+storageSizeInMB+"MB"
                val usedSpaceInMB = Utils.bytesToMBDecimal(usedSpace)
                freeSpaceInMB = storageSizeInMB-usedSpaceInMB
                if (freeSpaceInMB >= 0){
                    binding.tvFreeSpace.text = String.format("Free Space : %.2f MB", freeSpaceInMB)
                }
                else binding.tvFreeSpace.text = String.format("Used Space : %.2f MB", usedSpaceInMB)

            })
        }

        tableFolderFiles?.let {
            renameFileName = true
            binding.btnBrowseFile.visibility = View.GONE
            binding.btnSave.text = getString(R.string.rename)
            oldFileName =  it.fileName ?: ""
            // Splits on the last dot only. For "report.final.pdf", extension becomes "pdf" and the
            // edit box gets "report.final". A name without a dot leaves extension empty, and
            // substringBeforeLast returns the whole name.
            if (oldFileName.contains("."))
                extension = oldFileName.substringAfterLast(".")

            binding.etFileName.setText(oldFileName.substringBeforeLast("."))
            // Set explicitly because the TextWatcher is only attached below, so the setText just
            // above does not rebuild the preview.
            binding.tvDisplayFileName.text = oldFileName
            binding.rlStorageView.visibility = View.GONE
            binding.tvMaxSizeLimit.visibility = View.GONE
        }

         // Added after the initial setText calls, so only later edits fire it. That includes the
         // setText in the chooseFile callback.
         binding.etFileName.addTextChangedListener(object : TextWatcher{
             override fun afterTextChanged(s: Editable?) {
                 println("After Text Changed: "+s)
             }

             override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                 println("Before Text Changed: "+s)
             }

             override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                 println("On Text Changed: "+s)
                 // Rebuilds the preview on each keystroke. Typing "notes" with extension "txt"
                 // shows "notes.txt".
                 if (extension.isBlank()){
                     binding.tvDisplayFileName.text = s.toString()
                 }else binding.tvDisplayFileName.text = "$s"+"."+extension
             }

         })

    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val chooseFile = registerForActivityResult(ActivityResultContracts.GetContent()){
        it?.let {
            val uri = it
            val fileName = Utils.getFileNameFromUri(requireActivity(), uri)
            val filePath = Utils.getFileFromUri(requireActivity(), uri)
            println("File Uri: "+uri.toString())
            println("File Name: "+fileName)
            println("File Path: "+filePath)

            // A null name leaves the sheet unchanged, with no file attached.
            fileName?.let {
                val fileSize = Utils.getFileSize(filePath!!)
                val fileSizeInKB = Utils.bytesToKBDecimal(fileSize)
                val fileSizeInMB = Utils.bytesToMBDecimal(fileSize)

                // The fixed 5 MB per-file cap is checked before the remaining quota. With 2.5 MB
                // free, a 3 MB file passes the cap but fails the quota check.
                if (fileSizeInMB > 5.0){
                    Toast.makeText(requireContext(), "The file size must not exceed 5MB.", Toast.LENGTH_SHORT).show()
                }
                else if (freeSpaceInMB <= 0 || fileSizeInMB > freeSpaceInMB){
                    Toast.makeText(requireContext(), "You don't have sufficient storage.", Toast.LENGTH_SHORT).show()
                }
                else {
                    binding.btnBrowseFile.text = getString(R.string.file_attached)
                    binding.tvDisplayFileName.text = fileName
                    fileUri = uri

                    // extension is updated before setText so that the TextWatcher appends the new
                    // file's extension to the preview.
                    if (it.contains("."))
                        extension = it.substringAfterLast(".")

                    binding.etFileName.setText(it.substringBeforeLast("."))
                }

            }
        }
    }

    fun pickFile(){
        chooseFile.launch("*/*")
    }

    fun onSaveButtonClick(){
        // Saving uses the preview text, which is the base name plus extension. The edit box itself
        // is only checked for being blank.
        val newFileName = binding.tvDisplayFileName.text.toString().trim()

        if (binding.etFileName.text.toString().isBlank()){
            binding.etFileName.error = "Can't be left blank."
        }
        else if (!Singleton.getAppPrefInstance(requireActivity().application).isPremium){
            if (Singleton.getAppPrefInstance(requireActivity().application).isAdmin){
                DialogUtils.showDialogEvent(requireContext(), getString(R.string.subscription_required), getString(R.string.folder_file_disabled_msg),
                        getString(R.string.email), object : DialogUtils.DialogClickListener{
                    override fun onPositiveButtonClick() {
                        Utils.mailForUpgradePlan(requireContext(),viewModel.getBusinessProfileWithoutLiveData())
                    }
                })
            }else{
                DialogUtils.showDialogWithHtmlContent(requireContext(), getString(R.string.subscription_required), getString(R.string.folder_file_disabled_msg_for_user))
            }
        }
        else{
            // let returns the launched Job, which is never null, so the run branch below executes
            // only when there is no table row, meaning add mode.
            tableFolderFiles?.let {
                // Runs on the main dispatcher for the UI calls. This scope is not tied to the
                // fragment's lifecycle.
                CoroutineScope(Dispatchers.Main).launch {
                    // If the name is unchanged, the sheet closes without a network call.
                    if (it.fileName == newFileName){
                        toastShort(requireActivity(), "File name Updated.")
                        setMixPanel("FileNameUpdated")
                        dismiss()
                    } else if (!Utils.isNetworkAvailable(requireContext())){
                        DialogUtils.showDialog(requireContext(), getString(R.string.no_internet), getString(R.string.no_internet_message))
                    }else{
                        updateFile(newFileName, it)
                    }
                }

            }?:run {
                if (fileUri == null){
                    toastShort(requireActivity(), "File is not added.")
                }
                else if (folderName.isNullOrBlank()){
                    toastShort(requireActivity(), "Folder is not found")
                }else if (!Utils.isNetworkAvailable(requireContext())){
                    DialogUtils.showDialog(requireContext(), getString(R.string.no_internet), getString(R.string.no_internet_message))
                }
                else{
                    insertFile(newFileName)
                }
            }
        }

    }

    /**
     * statusTxt is the new full name, extension included. The call runs on the IO dispatcher, and
     * the returned Boolean alone decides between success and failure.
     */
    internal fun updateFile(statusTxt : String, it : TableFolderFiles){
        lifecycleScope.launch {
            binding.llProgressView.visibility = View.VISIBLE
            binding.llButtonView.visibility = View.GONE
            // Blocks back-press and outside-tap dismissal while the request is in flight; it is
            // restored right after the call returns.
            isCancelable = false
            val responseSuccess = withContext(Dispatchers.IO){
                viewModel.updateFileApi(oldFileName, statusTxt, it)
            }
            isCancelable = true
            if (responseSuccess){
                // The row is mutated only after success, so a failed call leaves its name
                // untouched.
                it.fileName = statusTxt
                setMixPanel("FileNameUpdated")
                toastShort(requireActivity(), "File name Updated")
                dismiss()
            }else{
                // On failure the buttons come back, so the user can retry without reopening the
                // sheet.
                binding.llProgressView.visibility = View.GONE
                binding.llButtonView.visibility = View.VISIBLE
                toastShort(requireActivity(), "Failed to update file name")
            }
        }
    }

    private fun insertFile(fileName : String){
        // Both key and userName must be present in preferences; !! throws if either is null.
        val key = Singleton.getAppPrefInstance(requireActivity()).key!!
        val userName = Singleton.getAppPrefInstance(requireActivity()).userName!!
        val fileUri = fileUri!!
        val filePath = Utils.getFileFromUri(requireActivity(), fileUri)!!
        val fileSize = Utils.getFileSize(filePath)
        // Copies the property into a local so the row built below captures its current value.
        val folderName = folderName
        // The row is built before the upload starts. Its size is the file's byte count converted
        // to Int, and it gets a fresh timestamp and row id.
        val files = TableFolderFiles(
            key,
            userName,
            folderName,
            fileName,
            "",
            fileSize.toInt(),
            DateUtils.getUnixEpochTimeStamp(),
            Utils.getUniqueRowId(requireContext())
        )
        lifecycleScope.launch {
            binding.llProgressView.visibility = View.VISIBLE
            binding.llButtonView.visibility = View.GONE
            isCancelable = false
            val responseSuccess = withContext(Dispatchers.IO){
                // The request body and multipart part are built inside the IO block. The part is
                // named "upload_file" and carries the file under the display name from the
                // preview.
                val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), filePath)
                val body = MultipartBody.Part.createFormData("upload_file", fileName, requestFile)
                viewModel.addFileApi(files, body)
            }
            isCancelable = true
            // Only a successful upload dismisses the sheet; a failure restores the buttons for
            // another try.
            if (responseSuccess){
                setMixPanel("FileAdded")
                toastShort(requireActivity(), "File Added")
                dismiss()
            }else{
                binding.llProgressView.visibility = View.GONE
                binding.llButtonView.visibility = View.VISIBLE
                toastShort(requireActivity(), "Failed to add file")
            }
        }
    }

    fun cancelDialog(){
        dismiss()
    }

    /**
     * Every event is tracked under "FolderFiles" with the "Files" property set to the given value,
     * either "FileAdded" or "FileNameUpdated".
     */
    internal fun setMixPanel(value : String){
        val props = JSONObject().put("Files", value)
        MixPanelUtils.track(requireContext(), "FolderFiles", props)
    }
}
