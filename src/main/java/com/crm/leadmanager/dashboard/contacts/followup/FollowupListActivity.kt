/*
 * Shows the follow-up tasks for one customer id taken from the launching intent. The tasks come
 * through a LiveData from FollowupListViewModel into a RecyclerView. Taps go to an add/edit bottom
 * sheet, to the contact details screen or to delete prompts. onCreate builds the bindings and the
 * view model and registers this activity as the view model's followupListener, then calls
 * observeTask to wire the adapter and the observer. The observeTask flag is shared state:
 * updatePartialHiddenFollowup clears it so emitted lists stop reaching the adapter, and opening
 * the sheet or confirming a delete sets it again.
 */
package com.crm.leadmanager.dashboard.contacts.followup

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.common.PermissionsManager
import com.crm.leadmanager.dashboard.contacts.details.ContactDetailsActivity
import com.crm.leadmanager.dashboard.task.TaskAdapter
import com.crm.leadmanager.databinding.ActivityFollowupListBinding
import com.crm.leadmanager.databinding.EmptyViewFollowupsBinding
import com.crm.leadmanager.model.FollowupTaskModel
import com.crm.leadmanager.notifications.MyNotification
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show
import com.crm.leadmanager.utils.toastShort

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FollowupListActivity : BaseActivity(), FollowUpListener,
    TaskAdapter.OnItemClickListener {
    /**
     * Defaults to 0 when the intent has no "arg_customer_id". It is passed both to getCustomerTask
     * and to every bottom sheet opened here.
     */
    private var customerId: Int = 0
    /**
     * Handed to TaskAdapter, and decides whether a normal row tap opens the edit sheet here or
     * starts ContactDetailsActivity.
     */
    private var fromContactDetails = false
    // When false, list updates from the observer are not pushed to the adapter
    private var observeTask = true
    private lateinit var emptyViewBinding: EmptyViewFollowupsBinding
    lateinit var binding: ActivityFollowupListBinding
    lateinit var viewModel: FollowupListViewModel
    lateinit var taskAdapter: TaskAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_followup_list)
        emptyViewBinding = binding.incEmptyView
        // AndroidViewModelFactory.create constructs a new instance directly, so the view model is
        // not kept in this activity's ViewModelStore and each onCreate gets a fresh one.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(FollowupListViewModel::class.java)
        binding.activity = this
        binding.viewModel = viewModel
        viewModel.followupListener = this
        customerId = intent.getIntExtra("arg_customer_id", 0)
        fromContactDetails = intent.getBooleanExtra("arg_from_contact_details", false)
        // Runs after both intent extras are read, because observeTask uses customerId and
        // fromContactDetails.
        observeTask()
    }

    override fun observeTask() {
        // The progress bar is hidden only by setEmptyView, so it stays visible until the first
        // list is emitted; if getCustomerTask returns null no observer is attached.
        showProgress()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Each call builds a new adapter and replaces the one on the RecyclerView, reading
        // fromContactDetails at that moment.
        taskAdapter = TaskAdapter(this, this, fromContactDetails)
        taskAdapter.setMultipleUser(viewModel.isMultipleUser())
        taskAdapter.setAllUser(viewModel.getUsers())
        binding.recyclerView.adapter = taskAdapter
        hideFabWhenScroll()
        // The empty view follows every emission even while observeTask is false, so only the
        // adapter's rows can lag behind the data.
        viewModel.getCustomerTask(customerId)?.observe(this, { followupTaskModels: List<FollowupTaskModel> ->
            setEmptyView(followupTaskModels.isEmpty())
            if (observeTask) taskAdapter.setTaskList(followupTaskModels)
        })
    }

    override fun hideFabWhenScroll() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Positive dy hides the button and negative dy shows it again; a dy of 0 leaves it
                // unchanged.
                if (dy > 0) {
                    if (binding.fabBtnAddTask.isShown) binding.fabBtnAddTask.hide()
                } else if (dy < 0) {
                    if (!binding.fabBtnAddTask.isShown) binding.fabBtnAddTask.show()
                }
            }
        })
    }


    fun openBottomSheetDialog() {
        // With calendar events turned off in app preferences, no permission check is made.
        if (!Singleton.getAppPrefInstance(this).isCalendarEventsEnable) {
            openFollowupDialog(null)
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = PermissionsManager.calendarPermissions
            val notGranted = PermissionsManager.getPermissionsNotGranted(this, permissions)
            // A null or empty result is taken to mean every calendar permission is already
            // granted.
            if (notGranted == null || notGranted.isEmpty())
                openFollowupDialog(null)
            else
                // 5 is the request code for the calendar permission prompt
                requestPermissions(permissions, 5)
        } else {
            openFollowupDialog(null)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // The sheet opens for this request code whatever grantResults hold, so it also appears
            // after the user denies access.
            5 -> openFollowupDialog(null)
        }
    }

    override fun openFollowupDialog(tableFollowup: FollowupTaskModel?) {
        MixPanelUtils.track(this, "addFollowupClicked")
        // Turns adapter updates back on, so a follow-up saved from the sheet shows in the list.
        observeTask = true
        // A null model opens the sheet for a new follow-up; a non-null one opens it with that
        // follow-up.
        FollowupBottomSheetDialog.newInstance(tableFollowup, customerId).show(this.supportFragmentManager, "dialog")
    }


    /**
     * Checks run in order: a missing lead first, then a lead that exists but is not active, and
     * only then the normal tap handling.
     */
    override fun onItemClick(tableFollowup: FollowupTaskModel) {
        if (!viewModel.isLeadExists(tableFollowup.custId)) {
            displayDeleteConfirmationDialog(tableFollowup)
        } else if (viewModel.leadExistButNotActive(tableFollowup.custId)) {
            displayDeleteFromLocalConfirmationDialog(tableFollowup)
        } else {
            if (fromContactDetails) openFollowupDialog(tableFollowup) else {
                val intent = Intent(this, ContactDetailsActivity::class.java)
                intent.putExtra("arg_customer_id", tableFollowup.custId)
                startActivity(intent)
            }
        }

    }

    /**
     * Uses the same two lead checks as onItemClick, but a valid lead always opens the edit sheet.
     */
    override fun onEditIconClick(tableFollowup: FollowupTaskModel) {
        if (!viewModel.isLeadExists(tableFollowup.custId)) {
            displayDeleteConfirmationDialog(tableFollowup)
        } else if (viewModel.leadExistButNotActive(tableFollowup.custId)) {
            displayDeleteFromLocalConfirmationDialog(tableFollowup)
        } else openFollowupDialog(tableFollowup)
    }

    override fun setEmptyView(showView: Boolean) {
        hideProgress()
        if (showView) {
            emptyViewBinding.tvTitle.text = getString(R.string.no_followup)
            emptyViewBinding.tvDescription.text = getString(R.string.tap_add_new_followup)
            // The back-to-contacts link is always hidden on this screen's empty view.
            emptyViewBinding.tvBackToContacts.visibility = View.GONE
            emptyViewBinding.emptyView.show()
        } else emptyViewBinding.emptyView.hide()
    }


    override fun updatePartialHiddenFollowup(partialHidden: Int, followup_id: Int) {
        // Cleared before the update, so the list change this causes is not pushed to the adapter.
        observeTask = false
        viewModel.updatePartialHiddenFollowup(partialHidden, followup_id)
    }

    /**
     * Left empty; this screen has no search result view.
     */
    override fun showNoResultView(showView: Boolean) {
    }

    override fun showProgress() {
        binding.progressBar.show()
    }

    override fun hideProgress() {
        binding.progressBar.hide()
    }

    override fun leadExistButNotActive(custId: Int): Boolean {
        return viewModel.leadExistButNotActive(custId)
    }

    /**
     * Used when the follow-up's lead no longer exists; it deletes through the view model with the
     * local id, the server id and the key.
     */
    private fun displayDeleteConfirmationDialog(tableFollowup: FollowupTaskModel) {
        DialogUtils.leadsDeletedOfCurrentFollowup(this, object : DialogUtils.DialogClickListener {
            override fun onPositiveButtonClick() {
                observeTask = true
                CoroutineScope(Dispatchers.Main).launch {
                    viewModel.deleteFollowup(tableFollowup.followupId, tableFollowup.serverFollowupId,tableFollowup.key)
                    // The notification is cancelled by the local followupId after the delete call
                    // returns inside the coroutine.
                    MyNotification.cancelFollowupNotification(this@FollowupListActivity, tableFollowup.followupId)
                    toastShort(this@FollowupListActivity, "Followup Deleted : ${tableFollowup.followupName}")
                    MixPanelUtils.track(this@FollowupListActivity, "FollowupDeleted")
                }
            }
        })
    }

    /**
     * Used when the lead exists but is not active; only the local row is deleted, by followupId
     * through the repository on the IO dispatcher, after which the notification is cancelled and
     * the toast shown back on Main.
     */
    override fun displayDeleteFromLocalConfirmationDialog(tableFollowup: FollowupTaskModel) {
        DialogUtils.leadsDeletedFromLocalOfCurrentFollowup(this, getString(R.string.lead_assigned_to_other_user_message), object : DialogUtils.DialogClickListener {
            override fun onPositiveButtonClick() {
                observeTask = true
                CoroutineScope(Dispatchers.Main).launch {
                    withContext(Dispatchers.IO) { viewModel.appDatabaseRepository.deleteFollowup(tableFollowup.followupId) }
                    MyNotification.cancelFollowupNotification(this@FollowupListActivity, tableFollowup.followupId)
                    toastShort(this@FollowupListActivity, "Followup Deleted : ${tableFollowup.followupName}")
                    MixPanelUtils.track(this@FollowupListActivity, "FollowupDeleted")
                }
            }
        })
    }

}
