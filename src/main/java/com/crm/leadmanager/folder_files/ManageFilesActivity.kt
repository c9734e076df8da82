/*
 * Shows the files of one folder passed in through the intent, lists them from a LiveData supplied
 * by the view model, and lets the user add, edit, open, download or delete them. init reads the
 * folder record and starts observing only when it is present; each emission rebuilds the adapter
 * and toggles the empty view. Tapping a row opens a local copy if one exists, otherwise offers to
 * fetch it through the API and save it with the view model. Deletion is allowed for admins or the
 * uploader and runs on IO with the progress overlay shown.
 */
package com.crm.leadmanager.folder_files

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.webkit.MimeTypeMap
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.ActivityManageFilesBinding
import com.crm.leadmanager.databinding.DialogMoreOptionForFolderBinding
import com.crm.leadmanager.network.ApiAdapter
import com.crm.leadmanager.roomdatabase.TableFolderFiles
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show
import com.crm.leadmanager.utils.toastShort
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * Acts both as the ManageListener for list, dialog and progress hooks and as the adapter's
 * Callback for row taps.
 */
class ManageFilesActivity : BaseActivity(), ManageListener, ManageFilesAdapter.Callback {

    /**
     * Record read from the intent; its folderName keys the file query, and null means nothing is
     * observed.
     */
    private var folderFiles: TableFolderFiles? = null
    private lateinit var binding: ActivityManageFilesBinding
    private var manageFilesAdapter: ManageFilesAdapter? = null
    private var folderName: String? = null
    lateinit var viewModel: ManageFolderFileViewModel
    /**
     * Read once in init, so a later change to the stored admin flag is seen only when init runs
     * again.
     */
    private var isAdmin : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_files)
        // Calling create on the factory directly yields a new instance on every onCreate, not one
        // held by this activity's ViewModelStore.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(ManageFolderFileViewModel::class.java)
        // Binding variables are set before init so layout expressions can reach this activity and
        // the view model.
        binding.activity = this
        binding.viewModel = viewModel
        init()
    }

    fun init() {
        isAdmin = Singleton.getAppPrefInstance(this).isAdmin
        // The typed getSerializableExtra overload exists from API 33; older versions use the
        // untyped call with a nullable cast, so a missing extra gives null.
        folderFiles = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(
                "arg_folder_file_table",
                TableFolderFiles::class.java
            )
        } else {
            intent.getSerializableExtra("arg_folder_file_table") as TableFolderFiles?
        }
        // observeData dereferences folderFiles with !!, so it must only be reached from inside
        // this null check.
        if (folderFiles != null) {
            folderName = folderFiles!!.folderName
            binding.tvTitle.text = folderFiles!!.folderName
            observeData()
        }
    }

    /**
     * An Int is treated as a string resource id; any other value, null included, is shown through
     * toString.
     */
    override fun toastMessage(any: Any?) {
        if (any is Int) toastShort(this@ManageFilesActivity, getString(any)) else toastShort(
            this@ManageFilesActivity,
            any.toString()
        )
    }

    fun openStatusDialogFromXml() {
        MixPanelUtils.track(this, "addLeadTypeClicked")
        // Passing null makes the sheet add a new file; the edit path passes the existing record.
        openDialog(null)
    }

    override fun openDialog(folderFiles: TableFolderFiles?) {
        ManageFilesBottomSheetDialog.newInstance(folderFiles, folderName)
            .show(supportFragmentManager, "dialog")
    }

    override fun setEmptyView(showView: Boolean) {
        if (showView) {
            binding.incEmptyView.tvTitle.text = "No Files Yet"
            binding.incEmptyView.tvDescription.text = "Tap + to Add New File"
            show(binding.incEmptyView.emptyView)
        } else {
            hide(binding.incEmptyView.emptyView)
        }
    }

    /**
     * Runs on every emission and builds a fresh layout manager and adapter instead of updating the
     * existing one, so the list redraws from the top.
     */
    override fun setUpAdapter(list: List<TableFolderFiles>) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        manageFilesAdapter = ManageFilesAdapter(this@ManageFilesActivity, list, this)
        // The user list is taken from the view model at the moment the adapter is built.
        manageFilesAdapter!!.setAllUser(viewModel.getUsers())
        binding.recyclerView.adapter = manageFilesAdapter
    }

    override fun observeData() {
        // Requires both the record and its folderName to be non-null; if getFilesList returns null
        // nothing is observed, and observing with this activity stops updates once it is
        // destroyed.
        viewModel.getFilesList(folderFiles!!.folderName!!)?.observe(this) { list ->
            setEmptyView(list.isEmpty())
            setUpAdapter(list)
        }
    }

    override fun onItemClicked(position: Int, folderFiles: TableFolderFiles) {
        // Rows without a url do nothing on tap.
        val url = folderFiles.url ?: return
        // Built from fileName, create_time and url exactly as in download, so this existence check
        // looks at the same path download writes to.
        val newFileName = Utils.createNewFileName(folderFiles.fileName, folderFiles.create_time, url)
        val savedPath = Utils.getDownloadDirectory(
            this@ManageFilesActivity,
            newFileName,
            true
        )
        println("saved path : ${savedPath.path}")
        // An existing copy is opened; when no MIME type can be found the dialog shows the absolute
        // path instead.
        if (savedPath.exists()) {
            val mimeType = Utils.getMimeTypeFromFile(savedPath)
            if (mimeType == null) {
                val message =
                    "MIME type not found for this file. Please navigate to the following path to access the file:\n" + savedPath.absolutePath
                DialogUtils.showDialog(this, "File Downloaded", message)
            } else {
                Utils.postExportReportDialog(savedPath, getString(R.string.file_exist), mimeType, this)
            }
        } else {
            DialogUtils.showDialogEvent(this,
                newFileName,
                getString(R.string.download_file_message),
                getString(R.string.download),
                object : DialogUtils.DialogClickListener {
                    override fun onPositiveButtonClick() {
                        download(folderFiles)
                    }
                })
        }
    }

    /**
     * Id of the latest request queued by downloadManager; onComplete matches only this id, so an
     * earlier queued download is ignored once a newer one replaces it.
     */
    var downloadId: Long = 0;

    /**
     * Hands the fetch to the system DownloadManager, saving into the public Downloads folder under
     * the plain fileName rather than the name built by createNewFileName.
     */
    fun downloadManager(folderFiles: TableFolderFiles) {
        val url = folderFiles.url!!
        // Falls back to the wildcard type when the URL's extension has no known mapping.
        val mimeType = getMimeType(url) ?: "*/*"
        println("Mime type from url : $mimeType")
        val downloadManager =
            this.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        val uri = Uri.parse(folderFiles.url)
        val request = DownloadManager.Request(uri)
        request.setTitle(folderFiles.fileName)
        request.setDescription("Downloading File")
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setMimeType(mimeType)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, folderFiles.fileName)
        downloadId = downloadManager!!.enqueue(request)
        // The receiver is registered after enqueueing and filters broadcasts by downloadId.
        registerReceiver(onComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    /**
     * getFileExtensionFromUrl takes the extension from the URL's last segment, e.g. a link ending
     * in report.pdf gives pdf, which maps to application/pdf; an unmapped extension returns null.
     */
    fun getMimeType(url: String): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    val onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Uses -1 when the broadcast carries no id.
            val reference = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (reference == downloadId) {
                println("onComplete call : $downloadId")
            }
        }
    }

    /**
     * Fetches the file through the API client, saves it with the view model and then offers to
     * open it.
     */
    fun download(folderFiles: TableFolderFiles) {
        val url = folderFiles.url
        if (url.isNullOrBlank()) {
            toastShort(this@ManageFilesActivity, "File url is not found.")
            return
        }
        // The call is only built here; it runs later on the IO dispatcher.
        val call = ApiAdapter().apiClient.downloadFile(url)
        lifecycleScope.launch {
            showProgress(getString(R.string.downloading_file))
            // An IOException becomes null, so network failures share the failure branch with
            // unsuccessful responses; other exceptions are not caught here.
            val response = withContext(Dispatchers.IO) {
                try {
                    call.execute()
                } catch (e: IOException) {
                    null
                }
            }
            // Runs back on the main thread after the IO block returns, whether or not the request
            // succeeded.
            hideProgress()
            if (response != null && response.isSuccessful) {
                val responseBody = response.body()
                // A successful response with a null body ends silently, with no toast or dialog.
                if (responseBody != null) {
                    val newFileName = Utils.createNewFileName(
                        folderFiles.fileName,
                        folderFiles.create_time,
                        url
                    )
                    val isSaved = viewModel.saveFileToDisk(
                        this@ManageFilesActivity,
                        responseBody,
                        newFileName,
                    )
                    // If saving fails nothing is shown to the user.
                    if (isSaved) {
                        // Recomputed with the same name and flag used in onItemClicked, so a later
                        // tap finds this file and opens it.
                        val savedPath = Utils.getDownloadDirectory(
                            this@ManageFilesActivity,
                            newFileName,
                            true
                        )
                        val mimeType = Utils.getMimeTypeFromFile(savedPath)
                        if (mimeType != null) {
                            Utils.postExportReportDialog(
                                savedPath,
                                getString(R.string.file_download_success),
                                mimeType,
                                this@ManageFilesActivity
                            )
                        } else {
                            val message =
                                "MIME type not found for this file. Please navigate to the following path to access the file:\n" + savedPath.absolutePath
                            DialogUtils.showDialog(this@ManageFilesActivity, "File Downloaded", message)
                        }
                    }
                }
            } else {
                toastShort(this@ManageFilesActivity, "Failed to download file. Try Again!")
                // Logs the error body object, or null when the request threw.
                println("Download failed: ${response?.errorBody()}")
            }
        }
    }

    override fun onItemMoreIconClicked(position: Int, folderFiles: TableFolderFiles) {
        val sheetDialog = BottomSheetDialog(this@ManageFilesActivity)
        // This local binding shadows the activity's binding field inside this method.
        val binding = DialogMoreOptionForFolderBinding.inflate(LayoutInflater.from(this))
        sheetDialog.setContentView(binding.root)
        sheetDialog.show()
        binding.tvEdit.setOnClickListener {
            sheetDialog.dismiss()
            openDialog(folderFiles)
        }
        binding.tvDelete.setOnClickListener {
            sheetDialog.dismiss()
            // Only admins or the file's uploader may delete it
            if (isAdmin ||
                Singleton.getAppPrefInstance(this).userName.equals(folderFiles.username, true)) {
                DialogUtils.deleteConfirmationDialog(
                    this@ManageFilesActivity,
                    object : DialogUtils.DialogClickListener {
                        override fun onPositiveButtonClick() {
                            deleteFile(folderFiles)
                        }
                    })
            } else {
                DialogUtils.showDialog(
                    this@ManageFilesActivity,
                    folderFiles.fileName!!,
                    getString(R.string.user_file_delete_message)
                )
            }
        }
    }

    private fun deleteFile(file: TableFolderFiles) {
        // Starts on Main so the overlay and toasts touch views, while the delete request runs on
        // IO.
        lifecycleScope.launch(Dispatchers.Main) {
            showProgress()
            val status = withContext(Dispatchers.IO) { viewModel.deleteFileApi(file) }
            hideProgress()
            if (status) {
                toastShort(this@ManageFilesActivity, "File Deleted")
            } else {
                toastShort(this@ManageFilesActivity, "Failed to delete file")
            }
        }
    }

    /**
     * Both showProgress overloads share one overlay; this one resets its text to the default wait
     * message.
     */
    override fun showProgress() {
        binding.includePleaseWait.tvLoader.text = getString(R.string.please_wait)
        show(binding.includePleaseWait.rlProgress)
    }

    override fun showProgress(loaderText: String) {
        binding.includePleaseWait.tvLoader.text = loaderText
        show(binding.includePleaseWait.rlProgress)
    }

    /**
     * Hides the overlay for either showProgress variant.
     */
    override fun hideProgress() {
        hide(binding.includePleaseWait.rlProgress)
    }
}
