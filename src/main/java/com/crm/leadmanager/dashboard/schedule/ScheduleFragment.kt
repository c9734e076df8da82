/*
 * Shows a horizontal strip of the days in a month above a list of follow-up tasks for the chosen
 * day. The fragment is the view model's ScheduleListener, so the view model can set the selected
 * day, the month label and the strip size, and can ask for the task list to be observed again.
 * onViewCreated creates the view model, registers the listener, builds both adapters and then
 * calls setInitialDate, so any callback it makes reaches ready views. Tapping a task opens the
 * contact, opens the follow-up editor, or offers to delete the follow-up, depending on the lead's
 * state.
 */
package com.crm.leadmanager.dashboard.schedule

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.DashboardActivity
import com.crm.leadmanager.dashboard.contacts.details.ContactDetailsActivity
import com.crm.leadmanager.dashboard.contacts.followup.FollowupBottomSheetDialog
import com.crm.leadmanager.databinding.EmptyViewFollowupsBinding
import com.crm.leadmanager.databinding.FragmentScheduleBinding
import com.crm.leadmanager.model.FollowupTaskModel
import com.crm.leadmanager.notifications.MyNotification
import com.crm.leadmanager.utils.CenterLayoutManager
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show
import com.crm.leadmanager.utils.toastShort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScheduleFragment : Fragment(), ScheduleListener,
    ScheduleDayListAdapter.OnItemClickListener,
    ScheduleTaskAdapter.OnItemClickListener {
    /**
     * Read in onCreate from the arguments that newInstance writes under the keys "param1" and
     * "param2".
     */
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding: FragmentScheduleBinding
    /**
     * Points at the included empty-state layout inside binding, so it is only valid after
     * onCreateView.
     */
    private lateinit var emptyViewBinding: EmptyViewFollowupsBinding

    private lateinit var scheduleDayListAdapter: ScheduleDayListAdapter
    private lateinit var scheduleTaskAdapter: ScheduleTaskAdapter
    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ScheduleViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.fragment_schedule,
            container,
            false
        )
        emptyViewBinding = binding.incEmptyViewScheduleTask
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val factory = ViewModelProvider.AndroidViewModelFactory
            .getInstance(requireActivity().application)
        // The view model is stored in this fragment's ViewModelStore, and the Android factory
        // supplies the Application to its constructor.
        viewModel = ViewModelProvider(this, factory).get(ScheduleViewModel::class.java)
        // Exposes the view model to the layout's data-binding expressions.
        binding.viewModel = viewModel
        viewModel.scheduleListener = this

        binding.recyclerView.setHasFixedSize(true)
        // Lays out the day strip horizontally in the centring layout manager.
        val layoutManager = CenterLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        scheduleDayListAdapter = ScheduleDayListAdapter(this)
        binding.recyclerView.adapter = scheduleDayListAdapter
        viewModel.setInitialDate()

        binding.recyclerViewTask.layoutManager = LinearLayoutManager(requireContext())
        scheduleTaskAdapter = ScheduleTaskAdapter(requireContext(), this)
        // The users and the multiple-user flag are set before the adapter is attached, so the
        // first rows bind with them.
        scheduleTaskAdapter.setAllUser(viewModel.getUsers())
        scheduleTaskAdapter.setMultipleUser(viewModel.isMultipleUser())
        binding.recyclerViewTask.adapter = scheduleTaskAdapter

        observeTask()
    }

    override fun observeTask() {
        // The earlier day's query stops delivering here before the new day's one is observed.
        viewModel.followupTaskLiveData.removeObservers(viewLifecycleOwner)
        // Observing with viewLifecycleOwner ends delivery when the view is destroyed. On each
        // emission the upcoming-task position is set before submitList, so rows bound for this
        // list already see it.
        viewModel.getCustomerTask().observe(viewLifecycleOwner) { followupTasks ->
            setEmptyView(followupTasks.isEmpty())
            scheduleTaskAdapter.setUpcomingPosition(viewModel.getUpcomingTaskPosition(followupTasks))
            scheduleTaskAdapter.submitList(followupTasks)
        }
    }

    /**
     * The back-to-contacts listener is attached again each time the empty view is shown. The cast
     * requires the host to be a DashboardActivity, otherwise it throws ClassCastException.
     */
    override fun setEmptyView(showView: Boolean) {
        if (showView) {
            emptyViewBinding.emptyView.show()
            emptyViewBinding.tvBackToContacts.setOnClickListener {
                MixPanelUtils.track(requireContext(), "backToContactsClicked")
                (activity as DashboardActivity).navigateToContactListScreen()
            }
        } else {
            emptyViewBinding.emptyView.hide()
        }
    }

    override fun selectedDay(selectedDay: Int) {
        scheduleDayListAdapter.selectedDay(selectedDay)
    }

    override fun setScheduleMonthYear(date: String) {
        binding.tvDateMonthYear.text = date
    }

    /**
     * Converts the 1-based mSelectedDay to a 0-based strip index. For example, with mSelectedDay
     * 15 and maxDay 31 the index is 14, there is no clamp, and the strip scrolls to 14. If
     * mSelectedDay is 31 and the new month has 30 days, the index is 30, so selectedDay(30) is
     * passed before the strip is resized.
     */
    override fun setAdapter(maxDay: Int) {
        val selectedDay = viewModel.mSelectedDay - 1
        if (selectedDay >= maxDay) {
            scheduleDayListAdapter.selectedDay(maxDay)
        }
        scheduleDayListAdapter.setMaxSize(maxDay, viewModel.mSelectedWeekDay)
        // Posted 200 ms later on the main looper, so the scroll runs after this method returns and
        // the new size has been handed to the adapter.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.recyclerView.smoothScrollToPosition(selectedDay)
        }, 200)
    }

    /**
     * Builds the fragment with its two strings in the arguments bundle, where they are kept across
     * recreation.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ScheduleFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    /**
     * The position is a 0-based index into the strip, so a tap on position 0 selects day 1.
     */
    override fun onItemClicked(position: Int) {
        Utils.vibrate(requireContext())
        viewModel.setDayOfMonth(position+1)
        // The no-argument Handler uses the looper of the calling thread, which is the main thread
        // for click callbacks.
        val handler = Handler()
        handler.postDelayed({
            binding.recyclerView.smoothScrollToPosition(position)
        }, 200)
    }

    /**
     * A missing lead leads to an offer to delete the follow-up. An existing but inactive lead
     * leads to an offer to delete it locally. Otherwise the contact details open for custId.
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
     * Uses the same lead checks as onItemClick, but in the normal case opens the follow-up bottom
     * sheet for editing instead of the contact.
     */
    override fun onEditIconClick(tableFollowup: FollowupTaskModel) {
        if (!viewModel.isLeadExists(tableFollowup.custId)) {
            displayDeleteConfirmationDialog(tableFollowup)
        } else if (viewModel.leadExistButNotActive(tableFollowup.custId)) {
            displayDeleteFromLocalConfirmationDialog(tableFollowup)
        } else {
            val activity = requireActivity()
            FollowupBottomSheetDialog.newInstance(
                tableFollowup,
                tableFollowup.custId
            ).show(activity.supportFragmentManager, "dialog")
        }
    }

    /**
     * On confirmation the view model deletes the follow-up using its local id, server id and key.
     * The scheduled notification for the local id is then cancelled, and a toast and a tracking
     * event follow. The scope is not tied to the fragment's lifecycle.
     */
    private fun displayDeleteConfirmationDialog(tableFollowup: FollowupTaskModel) {
        DialogUtils.leadsDeletedOfCurrentFollowup(requireContext(), object : DialogUtils.DialogClickListener {
                override fun onPositiveButtonClick() {
                    CoroutineScope(Dispatchers.Main).launch {
                        viewModel.deleteFollowup(tableFollowup.followupId,tableFollowup.serverFollowupId,tableFollowup.key)

                        MyNotification.cancelFollowupNotification(
                            requireContext(),
                            tableFollowup.followupId
                        )
                        toastShort(requireActivity(),
                            "Followup Deleted : ${tableFollowup.followupName}", )
                        MixPanelUtils.track(requireContext(), "FollowupDeleted")
                    }
                }
            })
    }

    /**
     * Used when the lead belongs to another user: only the local follow-up row is removed, through
     * the repository.
     */
    private fun displayDeleteFromLocalConfirmationDialog(tableFollowup: FollowupTaskModel) {
        DialogUtils.leadsDeletedFromLocalOfCurrentFollowup(
            requireContext(),
            getString(R.string.lead_assigned_to_other_user_message),
            object : DialogUtils.DialogClickListener {
                override fun onPositiveButtonClick() {
                    // The application context is captured before launching, so cancelling the
                    // notification and tracking do not need the fragment to still be attached.
                    val appContext = requireContext().applicationContext
                    CoroutineScope(Dispatchers.Main).launch {
                        // The database delete runs on the IO dispatcher, and the remaining steps
                        // resume on Main after it completes.
                        withContext(Dispatchers.IO) {
                            viewModel.appDatabaseRepository.deleteFollowup(
                                tableFollowup.followupId)
                        }

                        MyNotification.cancelFollowupNotification(
                            appContext,
                            tableFollowup.followupId
                        )
                        // The toast is shown only while the fragment is still added, because
                        // requireActivity would throw otherwise.
                        if (isAdded) toastShort(requireActivity(),
                            "Followup Deleted : ${tableFollowup.followupName}", )
                        MixPanelUtils.track(appContext, "FollowupDeleted")
                    }
                }
            })
    }
}
