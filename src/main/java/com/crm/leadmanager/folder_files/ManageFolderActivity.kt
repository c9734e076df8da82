/*
 * Shows the folder list with the storage quota and remaining space, and lets the user open, edit
 * or delete a folder. onCreate binds the layout and view model, then observeData registers two
 * observers: one turns the used byte count into a storage readout, the other rebuilds the empty
 * view and adapter on every folder list emission. Row taps go through the adapter callback to
 * ManageFilesActivity, and the more icon opens a bottom sheet with edit and delete. Deletion runs
 * the view model call on the IO dispatcher behind the progress overlay, and the admin flag read in
 * init decides who may delete another user's folder.
 */
package com.crm.leadmanager.folder_files

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.ActivityManageFolderBinding
import com.crm.leadmanager.databinding.DialogMoreOptionForFolderBinding
import com.crm.leadmanager.roomdatabase.TableFolderFiles
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show
import com.crm.leadmanager.utils.toastShort
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ManageFolderActivity : BaseActivity(), ManageListener,
    ManageFolderAdapter.Callback {

    private lateinit var binding: ActivityManageFolderBinding
    lateinit var viewModel: ManageFolderFileViewModel
    private var manageFolderAdapter: ManageFolderAdapter? = null
    /**
     * Set once in init from app preferences and read only by the delete branch, so a preference
     * change while this screen is open is not picked up.
     */
    private var isAdmin = false;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_manage_folder)
        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory
            .getInstance(application)).get(ManageFolderFileViewModel::class.java)

        binding.setActivity(this)
        binding.viewModel = viewModel

        init()
        observeData()
    }

    fun init() {
        isAdmin = Singleton.getAppPrefInstance(this).isAdmin
    }

    override fun observeData() {
        // The profile is read once when the observers are registered, so a later quota change is
        // not reflected here; a null profile or size becomes 0.
        val storageSize = viewModel.getBusinessProfileWithoutLiveData()?.storageSize ?: 0
        // Fall back to 10 MB when the profile has no storage size
        val calculatedStorage = if(storageSize == 0){
            10
        }else{
            storageSize
        }
        viewModel.getUsedSpace()?.observe(this@ManageFolderActivity) {
            val usedSpaceBytes = it ?: 0L
            binding.tvStorage.text = "Storage : " +  calculatedStorage + " MB"

            val usedSpace = Utils.bytesToMBDecimal(usedSpaceBytes)
            println("SpaceTest bytes:$usedSpaceBytes")
            println("SpaceTest usedSpace:$usedSpace")
            // Example with a 10 MB quota: a used value of 3.5 gives 6.5 and shows "Free Space :
            // 6.50 MB"; a used value of 12.25 gives -2.25, so the label switches to "Used Space :
            // 12.25 MB".
            val freeSpace = calculatedStorage - usedSpace
            println("SpaceTest freeSpace:$freeSpace")
            if(freeSpace >= 0) {
                binding.tvFreeSpace.text = "Free Space : %.2f MB".format(freeSpace)
            }
            else {
                binding.tvFreeSpace.text = "Used Space : %.2f MB".format(usedSpace)
            }
        }
        viewModel.getFolderList()?.observe(
            this
        ) {
            // An empty list shows the placeholder, but setUpAdapter still runs, so the
            // RecyclerView also gets an adapter over the empty list.
            setEmptyView(it.isNullOrEmpty())
            setUpAdapter(it)
        }
    }

    override fun toastMessage(any: Any?) {
        if (any is Int) {
            val msg = getString(any)
            toastShort(this, msg)
        } else {
            toastShort(this, any.toString())
        }

    }

    @Suppress("unused")
    fun openStatusDialogFromXml() {
        MixPanelUtils.track(this@ManageFolderActivity, "addLeadTypeClicked")
        openDialog(null)
    }

    override fun openDialog(folderFiles: TableFolderFiles?) {
        // When a folder is given, the sheet is built through newInstance with that row; the add
        // button passes null and gets the plain constructor.
        val dialog = folderFiles?.let { ManageFolderBottomSheetDialog.newInstance(it) } ?: ManageFolderBottomSheetDialog()
        dialog.show(supportFragmentManager, "dialog")
    }

    override fun setUpAdapter(list: List<TableFolderFiles>) {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this)
        // A new layout manager and adapter are built on every emission instead of updating the old
        // adapter; the user list is set before the adapter is attached.
        manageFolderAdapter = ManageFolderAdapter(this, list, this)
        manageFolderAdapter!!.setAllUser(viewModel.getUsers())
        binding.recyclerView.adapter = manageFolderAdapter

    }


    override fun onItemClicked(position: Int, folderFiles: TableFolderFiles) {
        startActivity(
            Intent(this, ManageFilesActivity::class.java).putExtra(
                "arg_folder_file_table",
                folderFiles as Serializable
            )
        )
    }

    override fun onItemMoreIconClicked(position: Int, folderFiles: TableFolderFiles) {
        val dialog = BottomSheetDialog(this)
        val sheetBinding = DialogMoreOptionForFolderBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(sheetBinding.root)
        dialog.show()
        sheetBinding.tvEdit.setOnClickListener {
            dialog.dismiss()
            openDialog(folderFiles)

        }
        sheetBinding.tvDelete.setOnClickListener {
            dialog.dismiss()
            // The checks run in order: a folder that still holds files is refused for everyone,
            // then a non-admin may delete only folders whose username matches theirs, ignoring
            // case. Only when both pass is the confirmation shown.
            if (viewModel.isFileExistsInFolder(folderFiles.folderName!!)) {
                DialogUtils.showDialog(this, folderFiles.folderName!!, getString(R.string.filed_exists_in_folder))
            } else if (!isAdmin && !Singleton.getAppPrefInstance(this).userName.equals(folderFiles.username, ignoreCase = true)) {
                DialogUtils.showDialog(this, folderFiles.folderName!!, getString(R.string.user_folder_delete_message))
            } else {
                DialogUtils.deleteConfirmationDialog(this, object : DialogUtils.DialogClickListener {
                    override fun onPositiveButtonClick() {
                        deleteFolder(folderFiles)
                    }
                })
            }
        }
    }

    private fun deleteFolder(data: TableFolderFiles) {
        lifecycleScope.launch {
            showProgress()
            // Stays false unless the IO block returns true; the toast and hideProgress run back on
            // the lifecycle scope's thread after withContext returns.
            var status = false
            withContext(Dispatchers.IO) {
                status = viewModel.deleteFolderApi(data)
            }
            hideProgress()
            if (status) {
                toastShort(this@ManageFolderActivity,"Folder Deleted")
            } else {
                toastShort(this@ManageFolderActivity,"Failed to delete folder")
            }
        }
    }

    override fun hideProgress() {
        binding.includePleaseWait.rlProgress.hide()
    }

    override fun showProgress() {
        binding.includePleaseWait.rlProgress.show()
    }

    /**
     * Sets the loader text first; the no-argument overload leaves whatever text an earlier call
     * set.
     */
    override fun showProgress(loaderText: String) {
        binding.includePleaseWait.tvLoader.text = loaderText
        binding.includePleaseWait.rlProgress.show()

    }

    override fun setEmptyView(showView: Boolean) {

        if (showView) {
            binding.incEmptyView.tvTitle.text = "No Folder Yet"
            binding.incEmptyView.tvDescription.text = "Tap + to Add New Folder"
            binding.incEmptyView.emptyView.show()
        } else {
            binding.incEmptyView.emptyView.hide()
        }
    }
}
