/*
 * Shows follow-up tasks in a RecyclerView and keeps that list tied to a LiveData query held by
 * FollowupListViewModel. onCreate reads the arguments, and onViewCreated creates the view model.
 * It then builds the optional created-by spinner and calls observeTask. observeTask makes a new
 * TaskAdapter, starts either the customer-task or the follow-up-task query, and re-attaches one
 * shared observer. Sort choice and user choice both run observeTask again. The observeTask flag
 * decides whether incoming lists reach the adapter, and item clicks are routed by whether the
 * task's lead exists locally and is active.
 */
package com.crm.leadmanager.dashboard.task

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.DashboardActivity
import com.crm.leadmanager.dashboard.contacts.details.ContactDetailsActivity
import com.crm.leadmanager.dashboard.contacts.followup.FollowUpListener
import com.crm.leadmanager.dashboard.contacts.followup.FollowupBottomSheetDialog
import com.crm.leadmanager.dashboard.contacts.followup.FollowupListViewModel
import com.crm.leadmanager.databinding.EmptyViewFollowupsBinding
import com.crm.leadmanager.databinding.FragmentTaskBinding
import com.crm.leadmanager.model.FollowupTaskModel
import com.crm.leadmanager.notifications.MyNotification
import com.crm.leadmanager.searchfilter.SearchFollowupActivity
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

/**
 * Acts as both the follow-up callback target and the adapter's click listener, so TaskAdapter and
 * the follow-up dialog call back into this fragment.
 */
class TaskFragment : Fragment(), FollowUpListener, TaskAdapter.OnItemClickListener {

    /**
     * Assigned in onCreateView, so any method that touches the views before then throws.
     */
    private lateinit var binding: FragmentTaskBinding
    /**
     * Assigned in onViewCreated and used by nearly every callback afterwards.
     */
    lateinit var viewModel: FollowupListViewModel

    /**
     * Only checked for null: null selects the customer-task query, while any value selects the
     * follow-up-task query with the date and overdue arguments.
     */
    private var argFollowup: String? = null
    private var argShowOverAll: Boolean = false
    /**
     * Falls back to the this_week label only when arguments exist but hold no value for the key;
     * with no arguments it stays null.
     */
    private var argFilterByDate: String? = null
    /**
     * Null means all users; set from the spinner, where choosing the All label maps back to null.
     */
    var argFilterByUserName: String? = null

    /**
     * While false, emitted lists still drive the empty view but are not pushed into the adapter.
     */
    private var observeTask: Boolean = true
    /**
     * Overwritten with reminder_date_desc in init, and later with the choice from
     * openFilterDialog.
     */
    private var argSelectedSortType = ""
    /**
     * Replaced on every observeTask call, so the search listener always filters whichever adapter
     * is current.
     */
    private lateinit var taskAdapter: TaskAdapter
    private lateinit var emptyViewBinding: EmptyViewFollowupsBinding

    /**
     * Bundle keys read in onCreate; whoever builds the arguments must use these same strings.
     */
    companion object {
        private const val ARG_FOLLOWUP = "arg_followup"
        private const val ARG_SHOW_OVER_DUE = "arg_show_overall"
        private const val ARG_FILTER_BY_DATE = "arg_filter_by"
    }

    /**
     * A single instance is kept so removeObserver can detach it before the next query attaches it
     * again. An empty list shows the empty view even when observeTask is false.
     */
    var observerOfLiveQuery: Observer<List<FollowupTaskModel>> =
        Observer<List<FollowupTaskModel>> {
            setEmptyView(it.isEmpty())
            if (observeTask) taskAdapter.setTaskList(it)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            argFollowup = it.getString(ARG_FOLLOWUP)
            argShowOverAll = it.getBoolean(ARG_SHOW_OVER_DUE, false)
            // Bundle.getString with a default returns the default when the key is missing or maps
            // to null.
            argFilterByDate = it.getString(ARG_FILTER_BY_DATE, getString(R.string.this_week))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Needed so the host calls onPrepareOptionsMenu for this fragment.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.fragment_task, container, false
        )
        // Exposes the fragment to the layout's binding expressions.
        binding.fragment = this
        emptyViewBinding = binding.incEmptyViewTask
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory's create builds a new instance on each call, so each new view gets its own
        // view model.
        viewModel =
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
                .create(FollowupListViewModel::class.java)
        // init runs first because it sets argSelectedSortType, which observeTask passes to the
        // query.
        init()
        observeTask()
    }

    /**
     * Shows the created-by spinner only for admins or users whose permission value is "1", and
     * only when there is more than one user. If the permission check fails, llCreatedBy keeps its
     * layout-defined visibility.
     */
    fun init() {
        argSelectedSortType = getString(R.string.reminder_date_desc)
        val isAdmin = Singleton.getAppPrefInstance(requireContext()).isAdmin()
        val isViewByAdmin = Singleton.getAppPrefInstance(requireContext()).getUserPermission()

        if (isAdmin || (isViewByAdmin != null && isViewByAdmin == "1")) {
            val users = viewModel.getUsers()
            if (users != null && users.size > 1) {
                binding.llCreatedBy.visibility = View.VISIBLE
                val listOfUserName = ArrayList<String>()

                // The All label takes position 0, so spinner position n maps to users[n - 1].
                listOfUserName.add(getString(R.string.all))
                for (user in users)
                    listOfUserName.add(user.username)

                // The spinner fires once when the adapter is attached; that first call is ignored
                var isFirstSelection = true

                val arrayAdapter = ArrayAdapter(
                    requireContext(),
                    R.layout.spinner_drop_down_item,
                    listOfUserName
                )

                binding.spCreatedBy.adapter = arrayAdapter
                binding.spCreatedBy.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }

                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long,
                        ) {
                            if (isFirstSelection) {
                                isFirstSelection = false;
                                return
                            } else {
                                // Any entry whose text equals the All label clears the filter. For
                                // example, choosing position 0 sets null, so tasks for all users
                                // load again.
                                argFilterByUserName =
                                    if (listOfUserName[position] != getString(R.string.all)) listOfUserName[position] else null
                                observeTask()
                            }
                        }
                    }
            } else binding.llCreatedBy.visibility = View.GONE
        }
    }

    /**
     * Resets the flag, shows the spinner-style progress and rebuilds the adapter from scratch. Any
     * search filter applied to the previous adapter is therefore dropped.
     */
    override fun observeTask() {
        observeTask = true
        showProgress()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        taskAdapter = TaskAdapter(requireContext(), this, false)
        // The user data is passed to the adapter before it is attached, so rows can render user
        // information on first bind.
        taskAdapter.setMultipleUser(viewModel.isMultipleUser())
        taskAdapter.setAllUser(viewModel.getUsers())
        binding.recyclerView.adapter = taskAdapter

        if (argFollowup == null) {
            // The field is read again after the query call, so observe attaches to whatever
            // LiveData the view model holds at that point. Removing first keeps the same observer
            // from staying on the earlier source.
            viewModel.followupTaskLiveData?.removeObserver(observerOfLiveQuery)
            viewModel.getCustomerTask(argFilterByUserName, argSelectedSortType)
            viewModel.followupTaskLiveData?.observe(
                viewLifecycleOwner,
                observerOfLiveQuery
            )
        } else {
            viewModel.followupTaskLiveData?.removeObserver(observerOfLiveQuery)
            viewModel.getFollowupTask(
                argShowOverAll,
                argFilterByDate,
                argFilterByUserName,
                argSelectedSortType
            )
            viewModel.followupTaskLiveData?.observe(
                viewLifecycleOwner,
                observerOfLiveQuery
            )
        }
    }

    /**
     * Hides the add button while content scrolls down (dy > 0) and shows it on upward scroll. Each
     * call adds another listener to the RecyclerView.
     */
    override fun hideFabWhenScroll() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    if (binding.fabBtnAddTask.isShown) {
                        binding.fabBtnAddTask.hide()
                    }
                } else if (dy < 0) {
                    if (!binding.fabBtnAddTask.isShown) {
                        binding.fabBtnAddTask.show()
                    }
                }
            }
        })
    }

    /**
     * Always ends the progress indicator, because this runs on every emission. The back link
     * returns to the contact list in DashboardActivity, or closes SearchFollowupActivity.
     */
    override fun setEmptyView(showView: Boolean) {
        hideProgress()
        if (showView) {
            emptyViewBinding.emptyView.show()
            emptyViewBinding.tvBackToContacts.setOnClickListener {
                MixPanelUtils.track(requireContext(), "backToContactsClicked")
                if (activity is DashboardActivity) {
                    (activity as DashboardActivity).navigateToContactListScreen()
                } else if (activity is SearchFollowupActivity) {
                    (activity as SearchFollowupActivity).onBackPressed()
                }
            }
        } else {
            emptyViewBinding.emptyView.hide()
        }
    }

    /**
     * Clears the flag before the update, so the emission that follows does not reset the adapter's
     * list.
     */
    override fun updatePartialHiddenFollowup(partialHidden: Int, followup_id: Int) {
        observeTask = false
        viewModel.updatePartialHiddenFollowup(partialHidden, followup_id)
    }

    override fun leadExistButNotActive(custId: Int): Boolean =
        viewModel.leadExistButNotActive(custId)

    /**
     * The non-null assertion throws if a null task is passed. The flag is set so the list
     * refreshes after the dialog changes data.
     */
    override fun openFollowupDialog(tableFollowup: FollowupTaskModel?) {
        observeTask = true
        FollowupBottomSheetDialog.newInstance(tableFollowup!!, tableFollowup.custId)
            .show(requireActivity().supportFragmentManager, "dialog")
    }

    /**
     * Routes a tap in three ways. No local lead offers deletion of the follow-up. A lead that
     * exists but is inactive offers local-only deletion. Otherwise ContactDetailsActivity opens
     * with the customer id.
     */
    override fun onItemClick(tableFollowup: FollowupTaskModel) {
        if (!viewModel.isLeadExists(tableFollowup.custId)) {
            displayDeleteConfirmationDialog(tableFollowup)
        } else if (viewModel.leadExistButNotActive(tableFollowup.custId)) {
            displayDeleteFromLocalConfirmationDialog(tableFollowup)
        } else {
            val intent = Intent(requireContext(), ContactDetailsActivity::class.java)
            intent.putExtra("arg_customer_id", tableFollowup.custId)
            startActivity(intent)
        }
    }

    /**
     * Applies the same lead checks as onItemClick, but a valid lead opens the edit dialog instead
     * of the details screen.
     */
    override fun onEditIconClick(tableFollowup: FollowupTaskModel) {
        if (!viewModel.isLeadExists(tableFollowup.custId)) {
            displayDeleteConfirmationDialog(tableFollowup)
        } else if (viewModel.leadExistButNotActive(tableFollowup.custId)) {
            displayDeleteFromLocalConfirmationDialog(tableFollowup)
        } else
            openFollowupDialog(tableFollowup)
    }

    /**
     * Clearing the menu first makes each prepare pass replace the menu instead of stacking
     * duplicate items. The search view starts expanded only in customer-task mode.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.clear()
        requireActivity().menuInflater.inflate(R.menu.search_menu, menu)
        val menuItem = menu.findItem(R.id.search)

        if (menuItem != null) {
            val searchView = menuItem.actionView as SearchView
            if (argFollowup == null) {
                searchView.onActionViewExpanded()
            }
            searchView.clearFocus()
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves submit handling to the SearchView itself.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                // Filters the current adapter on each keystroke, including null or empty text.
                override fun onQueryTextChange(newText: String?): Boolean {
                    taskAdapter.getFilter().filter(newText)
                    return false
                }
            })
        }
    }

    /**
     * Returns true for every item, which marks all of them as handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.search) {
            requireActivity().onSearchRequested()
        }
        return true
    }

    /**
     * Shown separately from the empty view, so a search with no matches keeps the empty-state link
     * hidden.
     */
    override fun showNoResultView(showView: Boolean) {
        binding.tvNoSearchFound.visibility = if (showView) View.VISIBLE else View.GONE
    }

    /**
     * Asks for confirmation when the task's lead no longer exists locally. On confirm it deletes
     * the follow-up through the view model, then cancels its notification, shows a toast and
     * tracks the event, in that order on the main dispatcher.
     */
    private fun displayDeleteConfirmationDialog(tableFollowup: FollowupTaskModel) {
        DialogUtils.leadsDeletedOfCurrentFollowup(
            requireContext(),
            object : DialogUtils.DialogClickListener {
                override fun onPositiveButtonClick() {
                    observeTask = true
                    CoroutineScope(Dispatchers.Main).launch {
                        viewModel.deleteFollowup(
                            tableFollowup.followupId,
                            tableFollowup.serverFollowupId,
                            tableFollowup.key
                        )

                        MyNotification.cancelFollowupNotification(
                            requireContext(),
                            tableFollowup.followupId
                        )
                        toastShort(
                            requireActivity(),
                            "Followup Deleted : ${tableFollowup.followupName}"
                        )
                        MixPanelUtils.track(requireContext(), "FollowupDeleted")
                    }
                }
            })
    }

    /**
     * Used when the lead exists locally but is inactive, with a message that the lead is assigned
     * to another user. The follow-up is removed only through the local repository.
     */
    override fun displayDeleteFromLocalConfirmationDialog(tableFollowup: FollowupTaskModel) {
        DialogUtils.leadsDeletedFromLocalOfCurrentFollowup(
            requireContext(),
            getString(R.string.lead_assigned_to_other_user_message),
            object : DialogUtils.DialogClickListener {
                override fun onPositiveButtonClick() {
                    observeTask = true
                    // Captured before launching, so the notification cancel and the tracking call
                    // do not depend on the fragment still being attached.
                    val appContext = requireContext().applicationContext
                    CoroutineScope(Dispatchers.Main).launch {
                        // The repository delete runs on the IO dispatcher, and the rest resumes on
                        // the main dispatcher once it finishes.
                        withContext(Dispatchers.IO) {
                            viewModel.getAppDatabaseRepository()
                                .deleteFollowup(tableFollowup.followupId)
                        }
                        MyNotification.cancelFollowupNotification(
                            appContext,
                            tableFollowup.followupId
                        )
                        // The toast needs the activity, so it is skipped when the fragment has
                        // been detached meanwhile.
                        if (isAdded) toastShort(
                            requireActivity(),
                            "Followup Deleted : ${tableFollowup.followupName}"
                        )
                        MixPanelUtils.track(appContext, "FollowupDeleted")
                    }
                }
            })
    }

    /**
     * Opens the sort chooser with the current choice preselected. Picking an option stores it and
     * reloads the list through observeTask.
     */
    fun openFilterDialog() {
        DialogUtils.showSingleChoiceDialog(activity, argSelectedSortType,
            object : DialogUtils.Companion.SelectionCallback {
                override fun getSelectedItem(selectedSortingType: String) {
                    argSelectedSortType = selectedSortingType
                    observeTask()
                }
            })
    }

    /**
     * Shown at the start of observeTask and hidden by setEmptyView when the first list arrives.
     */
    override fun showProgress() {
        binding.progressBar.show()
    }

    override fun hideProgress() {
        binding.progressBar.hide()
    }
}
