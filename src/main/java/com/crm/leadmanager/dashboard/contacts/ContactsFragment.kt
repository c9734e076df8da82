/*
 * Shows contacts in a RecyclerView and handles search, filtering, row selection, and single and
 * bulk actions on them. The arguments read in onCreate decide which ContactsViewModel query
 * observeData attaches to. Every query sends its emissions through the shared observerOfLiveQuery
 * into updateAdapter, which refreshes the adapter and reapplies the current search text. The
 * adapter and the view model call back into this fragment to switch selection mode, the empty and
 * no-result views, and progress. Bulk actions pass the selected contacts to other activities
 * through Singleton.setLeadList and handle their results in onActivityResult.
 */
package com.crm.leadmanager.dashboard.contacts

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.R
import com.crm.leadmanager.bulksms.BulkSmsActivity
import com.crm.leadmanager.dashboard.contacts.addcontact.AddContactActivity
import com.crm.leadmanager.dashboard.contacts.addcontact.LeadAssignToBottomSheetDialog
import com.crm.leadmanager.dashboard.contacts.details.ContactDetailsActivity
import com.crm.leadmanager.dashboard.contacts.duplicate.DuplicateModel
import com.crm.leadmanager.databinding.DialogMoreOptionBinding
import com.crm.leadmanager.databinding.EmptyViewContactsBinding
import com.crm.leadmanager.databinding.FragmentContactBinding
import com.crm.leadmanager.enum_.PermissionType
import com.crm.leadmanager.leadassign.LeadAssignActivity
import com.crm.leadmanager.manageleadtype.EnumLeadType
import com.crm.leadmanager.model.ContactFilter
import com.crm.leadmanager.model.ContactsModel
import com.crm.leadmanager.model.ExtraColumnModel
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show
import com.crm.leadmanager.utils.toastShort
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements both callback interfaces, so the view model (through contactsListener) and the
 * adapter (through its constructor) call back into this one instance. viewModel and
 * contactsAdapter are assigned only in onViewCreated, so any method that uses them earlier fails
 * on the lateinit access.
 */
class ContactsFragment : Fragment(), ContactsListener, ContactsAdapter.Callback {

    internal lateinit var viewModel: ContactsViewModel
    internal lateinit var contactsAdapter: ContactsAdapter
    private lateinit var binding: FragmentContactBinding
    private lateinit var emptyViewBinding: EmptyViewContactsBinding
    /**
     * Latest text from the search box. The query builders and updateAdapter all reuse it, so a new
     * emission or a requery keeps the user's search applied.
     */
    private var searchText: String = ""
    /**
     * The query currently feeding observerOfLiveQuery. Each requery removes the observer from it
     * before replacing it, so only one query drives the adapter at a time.
     */
    var fetchAllRecordLiveQuery: LiveData<List<ContactsModel>>? = null
    /**
     * Size of the first non-empty emission, set once by observerOfLiveQuery. The search-key
     * handler compares it with 1000 to decide whether to requery the database.
     */
    private var listSize: Int = 0

    /**
     * Filter passed to getAllContacts and handed to the filter dialog. It is replaced only when
     * onActivityResult receives a non-null filter.
     */
    private var mContactFilter = ContactFilter(
        null, null, null, null, null, null, null,
        0.0, 0.0, 0.0,
        null, null, null, null, null, false
    )

    // This use for lead status like {New Lead, Interested, Converted}
    private var argStatus: String? = null

    /* This use in contact but not specific lead status will fetch all database contacts
    * Like - Cold Lead ...*/
    private var argStatusAllRecord: String? = null

    /*Indicates to call enum for overall report view*/
    private var argShowOverAll: Boolean = false

    /*according this we filter our result*/
    private var argFilterByDate: String? = null

    /**
     * When argStatus matches none of the three status tabs, observeData lists the contacts that
     * getContactsByPhoneEmail finds for this model.
     */
    private var argDuplicateModel: DuplicateModel? = null

    companion object {
        /**
         * Request codes passed with startActivityForResult and setTargetFragment. onActivityResult
         * compares against them to tell the filter, bulk-assign and bulk-SMS results apart.
         */
        private const val FILTER_CONTACT_REQUEST_CODE = 101
        private const val  ASSIGN_LEAD_REQUEST_CODE = 106
        private const val BULK_SMS_REQUEST_CODE = 110
        /**
         * Bundle keys for the fragment arguments read in onCreate. arg_contact_filter is instead
         * the extra key read from the filter result intent.
         */
        private const val arg_status = "arg_status"
        private const val arg_contact_filter = "arg_contact_filter"
        private const val arg_show_overall = "arg_show_overall"
        private const val arg_duplicate_mode = "arg_duplicate_mode"
        private const val  arg_status_all_record = "arg_status_all_record"
        private const val  arg_filter_by = "arg_filter_by"
    }


    /**
     * Copies the arguments into fields before any view exists, so observeData can choose its
     * query. A missing filter-by value falls back to the this_week string resource.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            argStatus = it.getString(arg_status)
            argStatusAllRecord = it.getString(arg_status_all_record)
            argShowOverAll = it.getBoolean(arg_show_overall, false)
            argFilterByDate = it.getString(arg_filter_by,getString(R.string.this_week))
            // API 33 deprecates the untyped getParcelable, so the class-checked overload is used
            // there and the older call below it.
            argDuplicateModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(arg_duplicate_mode, DuplicateModel::class.java)
            } else {
                it.getParcelable(arg_duplicate_mode)
            }
        }
        // Raises the shared observe-changes flag each time the fragment is created; updateAdapter
        // raises it again if it was lowered in between.
        Singleton.setObserveChanges(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through data binding with attachToRoot false, because the fragment manager
        // attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.fragment_contact,
            container,
            false
        )
        // Exposes this fragment and the admin flag to the layout's binding expressions. The
        // included empty-state layout is kept as its own binding for setEmptyView.
        binding.fragment = this
        binding.isAdmin = Singleton.getAppPrefInstance(requireContext()).isAdmin
        emptyViewBinding = binding.incEmptyViewContact
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment. It must be assigned before initData and
        // observeData below, since both read it.
        viewModel = ViewModelProvider(this).get(ContactsViewModel::class.java)
        viewModel.contactsListener = this
        binding.viewModel = viewModel

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // The adapter gets this fragment as its Callback. It is attached before initData because
        // setExtraColumn pushes the column settings into it.
        contactsAdapter = ContactsAdapter(requireContext(), this)
        binding.recyclerView.adapter = contactsAdapter

        binding.canSendBulkSms = viewModel.isBulkSmsAllowed()

        // initData configures the columns and users, observeData starts the first query and shows
        // progress until it emits, and the scroll listener is added once per view.
        initData()
        observeData()
        hideFabWhenScroll()

        // Checking or unchecking the header box selects or clears every row. unSelectAll relies on
        // this listener when it unchecks the box.
        binding.chSelectAll.setOnCheckedChangeListener { buttonView, isChecked ->
            contactsAdapter.selectAll(isChecked)
        }
    }

    /**
     * Loads the adapter's column settings and user list. Multiple-user mode needs both
     * viewModel.isMultipleUser() and all-leads permission.
     */
    fun initData() {
        setExtraColumn()
        contactsAdapter.setAllUser(viewModel.getUsers()?.toMutableList())
        contactsAdapter.setMultipleUser(viewModel.isMultipleUser() && Utils.hasAllLeadsPermission(requireContext()))
    }


    /**
     * Reads each extra-column setting by name. A setting counts as enabled only when it exists
     * with status 1; a missing setting or label falls back to a string resource. Example: a
     * bedroom setting with status 0 and label "BHK" gives isBedroomEnable false but bedroomLabel
     * "BHK".
     */
    private fun setExtraColumn() {

        val enableForContact =
            Singleton.getAppPrefInstance(requireContext()).isLocationEnableForLeads
        val locationLabel = Singleton.getAppPrefInstance(requireContext()).locationLabel
            ?: getString(R.string.country)

        val budField = viewModel.getSettingByName("LeadExtraColumnDetail1")

        val propertyTypeField = viewModel.getSettingByName("LeadExtraColumnPropertyType")

        val interestedField = viewModel.getSettingByName("LeadExtraColumnInterestedIn")

        val bedroomField = viewModel.getSettingByName("LeadExtraColumnBedroom")

        val constructionStatusField =
            viewModel.getSettingByName("LeadExtraColumnConstructionStatus")

        val furnishingField = viewModel.getSettingByName("LeadExtraColumnFurnishing")

        val extraColModel = ExtraColumnModel(
            isLocationEnable = enableForContact,
            locationLabel = locationLabel,
            isDetail1Enable = budField?.status == 1,
            detail1Label = budField?.label ?: getString(R.string.budget),
            isPropertyTypeEnable = propertyTypeField?.status == 1,
            propertyTypeLabel = propertyTypeField?.label ?: getString(R.string.property_type),
            isInterestedInEnable = interestedField?.status == 1,
            interestedInLabel = interestedField?.label ?: getString(R.string.interested_in),
            isBedroomEnable = bedroomField?.status == 1,
            bedroomLabel = bedroomField?.label ?: getString(R.string.bedroom),
            isConstructionStatusEnable = constructionStatusField?.status == 1,
            constructionStatusLabel = constructionStatusField?.label
                ?: getString(R.string.construction_status),
            isFurnishingEnable = furnishingField?.status == 1,
            furnishingLabel = furnishingField?.label ?: getString(R.string.furnishing)
        )

        contactsAdapter.setExtraColumn(extraColModel)


        // Hands the adapter the amount-in-words switch and the numberSystem preference, both read
        // from the app preferences.
        contactsAdapter.setAmtInWordsPref(
            Singleton.getAppPrefInstance(requireContext()).isAmountInWordsEnable,
            Singleton.getAppPrefInstance(requireContext()).numberSystem
        )


        // Collects the lead-type names of the enabled list-type columns, in this fixed order, for
        // the master-data query. Example: with only bedroom and furnishing enabled it yields
        // [BEDROOM.text, FURNISHING.text]. The detail1 setting is never added here.
        val selectedExtraField = arrayListOf<String>()
        if (propertyTypeField?.status == 1) {
            selectedExtraField.add(EnumLeadType.PROPERTY_TYPE.text)
        }
        if (interestedField?.status == 1) {
            selectedExtraField.add(EnumLeadType.INTERESTED_IN.text)
        }
        if (bedroomField?.status == 1) {
            selectedExtraField.add(EnumLeadType.BEDROOM.text)
        }
        if (constructionStatusField?.status == 1) {
            selectedExtraField.add(EnumLeadType.CONSTRUCTION_STATUS.text)
        }
        if (furnishingField?.status == 1) {
            selectedExtraField.add(EnumLeadType.FURNISHING.text)
        }
        // The observer is tied to viewLifecycleOwner, so it stops with the view. A null LiveData
        // means no lead-type data reaches the adapter.
        viewModel.getMultipleTypeData(selectedExtraField)?.observe(viewLifecycleOwner) { tbMasterDataMultipleType -> contactsAdapter.setLeadType(tbMasterDataMultipleType) }

        // The search key triggers a database requery only when the first loaded list had 1000 or
        // more rows; smaller lists rely on the adapter filter that onTextChanged runs. The handler
        // returns true in every case, so the key is always consumed.
        binding.etSearchText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && listSize >= 1000) {
                // Apostrophes are stripped from the stored search text before it is passed to the
                // view model queries.
                searchText = searchText.replace("'", "");
                binding.etSearchText.clearFocus()
                val imm =
                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.etSearchText.windowToken, 0)
                // Calling observeData again swaps the observed query for one built with the new
                // search text.
                observeData()
            }
            true
        }

    }


    /**
     * Shared by every query; because it is a single instance, removeObserver can detach it from
     * the previous LiveData. listSize takes the first non-empty size. Example: a first emission of
     * 0 rows followed by 1200 rows sets 1200, and a later 30-row search result leaves it at 1200.
     */
    var observerOfLiveQuery = Observer<List<ContactsModel>> { list ->
        if(listSize == 0) {
            listSize = list.size
        }
        updateAdapter(list)
    }


    /**
     * Chooses one query from the arguments, tested in this order: all records with the user filter
     * when no tab argument is set, then the three named status tabs, then the duplicate model,
     * then the record-wide status. Only the all-records case keeps the filter button visible.
     */
    private fun observeData() {

        showProgress()
        //If statement calling for Tab system like [New Lead, Interested, Converted, All records]
        if (argStatus == null && argStatusAllRecord == null && argDuplicateModel == null) {
            observeAllRecord()
        } else if (argStatus != null && argStatus == getString(R.string.status_new_lead)) {
            binding.btnFilter.visibility = View.GONE
            // Detaching first stops the old LiveData from calling updateAdapter alongside the new
            // one.
            fetchAllRecordLiveQuery?.removeObserver(observerOfLiveQuery)
            fetchAllRecordLiveQuery =
                viewModel.getNewLeadsContacts(argShowOverAll, argFilterByDate, searchText)
            fetchAllRecordLiveQuery?.observe(viewLifecycleOwner, observerOfLiveQuery)
        } else if (argStatus != null && argStatus == getString(R.string.status_interested)) {
            binding.btnFilter.visibility = View.GONE
            fetchAllRecordLiveQuery?.removeObserver(observerOfLiveQuery)
            fetchAllRecordLiveQuery =
                viewModel.getInterestedContacts(argShowOverAll, argFilterByDate, searchText)
            fetchAllRecordLiveQuery?.observe(viewLifecycleOwner, observerOfLiveQuery)
        } else if (argStatus != null && argStatus == getString(R.string.status_converted)) {
            binding.btnFilter.visibility = View.GONE
            fetchAllRecordLiveQuery?.removeObserver(observerOfLiveQuery)
            fetchAllRecordLiveQuery =
                viewModel.getConvertedContacts(argShowOverAll, argFilterByDate, searchText)
            fetchAllRecordLiveQuery?.observe(viewLifecycleOwner, observerOfLiveQuery)
        } else if (argDuplicateModel != null) {
            binding.btnFilter.visibility = View.GONE
            fetchAllRecordLiveQuery?.removeObserver(observerOfLiveQuery)
            fetchAllRecordLiveQuery =
                viewModel.getContactsByPhoneEmail(argDuplicateModel!!, searchText)
            fetchAllRecordLiveQuery?.observe(viewLifecycleOwner, observerOfLiveQuery)
        } else if (argStatusAllRecord != null) {
            binding.btnFilter.visibility = View.GONE
            fetchAllRecordLiveQuery?.removeObserver(observerOfLiveQuery)
            fetchAllRecordLiveQuery =
                viewModel.getContactsByStatus(argStatusAllRecord!!, searchText)
            fetchAllRecordLiveQuery?.observe(viewLifecycleOwner, observerOfLiveQuery)


        }


    }

    /**
     * Used for the unfiltered tab and whenever the filter dialog returns, so a new filter replaces
     * the query rather than filtering the rows already loaded.
     */
    private fun observeAllRecord() {
        fetchAllRecordLiveQuery?.removeObserver(observerOfLiveQuery)
        fetchAllRecordLiveQuery = viewModel.getAllContacts(mContactFilter, searchText)
        fetchAllRecordLiveQuery?.observe(viewLifecycleOwner, observerOfLiveQuery)
    }

    /**
     * Each emission hides the progress indicator, toggles the empty view and replaces the
     * adapter's records. It then reapplies searchText, so a refreshed list keeps the visible
     * filter. An empty list skips the filter call.
     */
    private fun updateAdapter(list: List<ContactsModel>) {
        if(!Singleton.observeChanges()) {
            Singleton.setObserveChanges(true)
        }
        hideProgress()
        setEmptyView(list.isEmpty())
        contactsAdapter.setAllRecords(list.toMutableList())

        if(list.isNotEmpty()) {
            contactsAdapter.filter.filter(searchText)
        }
    }


    /**
     * Hides the add button while the user scrolls down (positive dy) and shows it again on
     * scrolling up. A dy of 0 leaves it unchanged.
     */
    override fun hideFabWhenScroll() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    if (binding.fabBtnAddContacts.isShown) {
                        binding.fabBtnAddContacts.hide()
                    }
                } else if (dy < 0) {
                    if (!binding.fabBtnAddContacts.isShown) {
                        binding.fabBtnAddContacts.show()
                    }

                }
            }
        })
    }


    /**
     * Rows report which part was tapped. Details opens ContactDetailsActivity with the row's
     * cust_id under arg_customer_id, more-option opens the bottom sheet, and any other value is
     * ignored.
     */
    override fun onItemClick(position: Int, tableCustomer: ContactsModel, enumContact: EnumContact) {
        when (enumContact) {
            EnumContact.SHOW_DETAILS -> {
                val intent = Intent(activity, ContactDetailsActivity::class.java)
                intent.putExtra("arg_customer_id", tableCustomer.cust_id)
                startActivity(intent)
            }
            EnumContact.MORE_OPTION -> {
                dialogMoreOption(tableCustomer)
            }
            else -> {}
        }

    }


    /**
     * Builds a bottom sheet for one contact and hides the assign option for non-admins. Each
     * action runs its own permission checks when it is tapped, not when the sheet opens.
     */
    override fun dialogMoreOption(tableCustomer: ContactsModel) {
        MixPanelUtils.track(requireContext(),"ContactMoreOptionCLicked")
        val dialog = BottomSheetDialog(requireActivity())
        val dialogMoreOptionBinding: DialogMoreOptionBinding =
            DialogMoreOptionBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(dialogMoreOptionBinding.root)
        dialog.show()

        if (!Singleton.getAppPrefInstance(requireContext()).isAdmin) {
            dialogMoreOptionBinding.tvLeadAssignTo.visibility = View.GONE
        }

        dialogMoreOptionBinding.tvEdit.setOnClickListener {
            val cache = Singleton.getAppPrefInstance(requireContext()).userOtherPermission
            val editPermission =
                Utils.getPermissionStatus(requireContext(), cache, PermissionType.EDIT)
            // A permission status of "0" blocks the edit; any other value lets it through.
            if (editPermission == "0") {
                DialogUtils.showDialog(
                    requireContext(),
                    getString(R.string.permission_denied),
                    getString(R.string.edit_permission_msg)
                )
                dialog.dismiss()
                return@setOnClickListener
            }
            MixPanelUtils.track(requireContext(),"ContactMoreOptionEditClicked")
            val intent = Intent(activity, AddContactActivity::class.java)
            intent.putExtra("arg_customer_id", tableCustomer.cust_id)
            startActivity(intent)
            dialog.dismiss()
        }
        // Delete must pass four checks in order before the confirmation: delete permission, no
        // follow-ups or deals for this cust_id, assignment to the current user when all-leads
        // permission is missing, and the sales-target status rule. Example: a contact with one
        // follow-up stops at the second check whatever the user's role.
        dialogMoreOptionBinding.tvDelete.setOnClickListener {
            val cache = Singleton.getAppPrefInstance(requireContext()).userOtherPermission
            val deletePermission =
                Utils.getPermissionStatus(requireContext(), cache, PermissionType.DELETE)
            if (deletePermission == "0") {
                DialogUtils.showDialog(
                    requireContext(),
                    getString(R.string.permission_denied),
                    getString(R.string.delete_permission_msg)
                )
                dialog.dismiss()
                return@setOnClickListener
            }
            MixPanelUtils.track(requireContext(),"ContactMoreOptionDeleteClicked")
            if (viewModel.getFollowupDealsCount(tableCustomer.cust_id) > 0) {
                dialog.dismiss()
                DialogUtils.showDialog(
                    requireContext(), tableCustomer.cust_name,
                    getString(R.string.contact_not_delete)
                )
                return@setOnClickListener
            }

            val loggedInUserName = Singleton.getAppPrefInstance(requireContext()).userName
            //Without all-leads permission a lead assigned to another user can't be deleted
            if (!Utils.hasAllLeadsPermission(requireContext())) {
                // Names are compared ignoring case, so "USER1" and "user1" count as the same user.
                // A blank assign_to does not block the delete.
                if (!tableCustomer.assign_to.isNullOrBlank() && !tableCustomer.assign_to.equals(
                        loggedInUserName,
                        true
                    )
                ) {
                    DialogUtils.showDialog(
                        requireContext(), tableCustomer.cust_name,
                        getString(R.string.not_delete_assigned_lead)
                    )
                    return@setOnClickListener
                }
            }


            // The sales-target rule is checked against the record returned by getCustomerById2,
            // not against the list row.
            val customerById2 = viewModel.getCustomerById2(tableCustomer.cust_id)
            //check sales flag
            val canStatusChangeToAllowForNA =
                Utils.canStatusChangeForSalesTargetEnabledUser(requireContext(), customerById2)
            if (!canStatusChangeToAllowForNA) {
                DialogUtils.showDialog(
                    requireContext(), tableCustomer.cust_name,
                    getString(R.string.not_delete_sale_target_lead)
                )
                return@setOnClickListener
            }
            // The delete itself runs in MoreOptionDeleteListener, which receives the bottom sheet
            // and the contact for when the user confirms.
            DialogUtils.deleteConfirmationDialog(
                requireContext(),
                MoreOptionDeleteListener(this, dialog, tableCustomer)
            )
        }

        dialogMoreOptionBinding.tvLeadAssignTo.setOnClickListener {
            MixPanelUtils.track(requireContext(),"ContactMoreOptionAssignLeadClicked")
            // Assignment is handed to LeadAssignToBottomSheetDialog on the activity's fragment
            // manager, and the options sheet then closes.
            LeadAssignToBottomSheetDialog.newInstance(
                tableCustomer.cust_id,
                tableCustomer.cust_name
            ).show(requireActivity().supportFragmentManager, "dialog")
            dialog.dismiss()
        }
    }

    /**
     * An Int is treated as a string resource id; any other value is shown through toString.
     */
    override fun showTostMessage(any: Any) {
        if (any is Int) {
            requireActivity().toastShort(getString(any))
        } else {
            requireActivity().toastShort(any.toString())
        }
    }

    /**
     * Bound from the layout's search field. It stores the text for later requeries and filters the
     * loaded rows in the adapter on every change.
     */
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        searchText = s.toString()
        contactsAdapter.filter.filter(s)
    }

    /**
     * Toggles the no-search-results label separately from the empty view.
     */
    override fun showNoResultView(show: Boolean) {
        if (show) {
            binding.tvNoSearchFound.visibility = View.VISIBLE
        } else {
            binding.tvNoSearchFound.visibility = View.GONE
        }

    }

    /**
     * size is the number of selected rows. Any positive count swaps the search bar for the
     * selection bar titled with that count; 0 restores the search bar and the add button.
     */
    override fun onLongPress(size: Int) {
        if (size > 0) {
            hide(binding.topSearchView)
            show(binding.topItemSelectedView)
            binding.fabBtnAddContacts.hide()
            binding.tvItemSelected.text = getString(R.string.selected_item, size)
        } else {
            show(binding.topSearchView)
            hide(binding.topItemSelectedView)
            binding.fabBtnAddContacts.show()
        }
    }


    /**
     * The empty view's button uses the "first lead" label only when the view model's contact count
     * is null or 0; otherwise it uses the other label. The click listeners are set again on every
     * call.
     */
    override fun setEmptyView(showView: Boolean) {
        if (showView) {
            val count = viewModel.getContactCount()
            if ((count ?: 0) == 0) {
                emptyViewBinding.btnAddNewLead.text = getString(R.string.add_your_first_lead)
            } else {
                emptyViewBinding.btnAddNewLead.text = getString(R.string.add_your_lead)
            }
            emptyViewBinding.root.visibility = View.VISIBLE
            binding.fabBtnAddContacts.hide()
            emptyViewBinding.btnAddNewLead.setOnClickListener {
                viewModel.addContact(it)
            }

            emptyViewBinding.cardViewTutorial.setOnClickListener {
                DialogUtils.youtubePlayVideoLanguageSelectDialog(requireActivity())
            }
        } else {
            emptyViewBinding.root.visibility = View.GONE
            binding.fabBtnAddContacts.show()
        }
    }

    override fun showProgress() {
        show(binding.progressBar)
    }

    override fun hideProgress() {
        hide(binding.progressBar)
    }

    /**
     * Opens the filter sheet with the current filter and registers this fragment as its target
     * under FILTER_CONTACT_REQUEST_CODE, which onActivityResult checks for.
     */
    fun openFilterDialog() {
        MixPanelUtils.track(requireContext(),"ContactFilterIconClicked")
        val bottomSheetDialog = FilterContactsBottomSheetDialog.newInstance(mContactFilter)
        bottomSheetDialog.setTargetFragment(this@ContactsFragment, FILTER_CONTACT_REQUEST_CODE)
        bottomSheetDialog.show(parentFragmentManager, "dialog")
    }

    /**
     * A returned filter always requeries through observeAllRecord; a missing intent or filter
     * extra keeps the current one. Assign and bulk-SMS results both leave selection mode and clear
     * the adapter's selection. Results that are not RESULT_OK change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // FILTER CONTACT
        if (requestCode == FILTER_CONTACT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            data?.let { intent ->

                val contactFilter = intent.getParcelableExtra<ContactFilter>(arg_contact_filter)
                contactFilter?.let {
                    mContactFilter = contactFilter
                    observeAllRecord()
                }
            }
        }
        /**
         * Get select lead and assign select lead to another user
         */
        else if (requestCode == ASSIGN_LEAD_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            onLongPress(0)
            contactsAdapter.clearSelectedItem()
        }
        //send bulk sms
        else if (requestCode == BULK_SMS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            onLongPress(0)
            contactsAdapter.clearSelectedItem()
        }
    }

    /**
     * Copies the selected contacts, ignoring the first component of each entry, into
     * Singleton.setLeadList for LeadAssignActivity. That activity is started with customer id 0
     * and answers under ASSIGN_LEAD_REQUEST_CODE.
     */
    fun bulkLeadAssign() {
        MixPanelUtils.track(requireContext(),"bulkLeadAssignClicked")
        val selectedItem = contactsAdapter.selectedItem
        val arrayList = arrayListOf<ContactsModel>()
        selectedItem?.forEach { (_, cust) ->
            arrayList.add(cust)
        }

        Singleton.setLeadList(arrayList)

        val intent = Intent(requireContext(), LeadAssignActivity::class.java)
        intent.putExtra("arg_customer_id", 0)
        startActivityForResult(intent, ASSIGN_LEAD_REQUEST_CODE)
    }


    /**
     * Assigns each selected contact's cust_phone the value from
     * Utils.getPhoneNummberWithoutCountryCodeForMessage, stores the list with
     * Singleton.setLeadList, then starts BulkSmsActivity for a result.
     */
    fun bulkSms() {
        val selectedItem = contactsAdapter.selectedItem
        val arrayList = arrayListOf<ContactsModel>()
        selectedItem?.forEach { (_, customer) ->
            println("Phone Number : ${customer.cust_phone} <=> ${Utils.getPhoneNummberWithoutCountryCodeForMessage(customer.cust_phone)}")
            customer.cust_phone = Utils.getPhoneNummberWithoutCountryCodeForMessage(customer.cust_phone)
            arrayList.add(customer)
        }

        Singleton.setLeadList(arrayList)

        startActivityForResult(
            Intent(requireContext(), BulkSmsActivity::class.java),
            BULK_SMS_REQUEST_CODE
        )

    }

    /**
     * When the box is checked, unchecking it fires its listener, which calls selectAll(false);
     * otherwise the call is made directly. Either way, deselection runs once.
     */
    fun unSelectAll() {

        if(binding.chSelectAll.isChecked){
            binding.chSelectAll.isChecked = false
        } else {
            contactsAdapter.selectAll(false)
        }
    }

    /**
     * Checks delete permission up front, then sorts the selection in two IO passes. The first
     * splits contacts into deletable and ignored; the second builds the names and reasons shown
     * for the ignored ones. The deletion itself is left to BulkDeleteConfirmListener.
     */
    fun bulkDeleteContacts() {
        val loggedInUserName = Singleton.getAppPrefInstance(requireContext()).userName

        //check delete permission allowed or not
        val deletePermission = Utils.getPermissionStatus(
            requireContext(),
            Singleton.getAppPrefInstance(requireContext()).userOtherPermission,
            PermissionType.DELETE
        )
        if (deletePermission == "0") {
            DialogUtils.showDialog(
                requireContext(),
                getString(R.string.permission_denied),
                getString(R.string.delete_permission_msg)
            )
            return
        }
        
        // launchWhenCreated runs the block only while the fragment's lifecycle is at least CREATED
        // and suspends it otherwise.
        lifecycleScope.launchWhenCreated {
            showProgress()
            MixPanelUtils.track(requireContext(),"bulkDeleteClicked")
            val selectedItem = contactsAdapter.selectedItem
            val customerArrayList = arrayListOf<ContactsModel>()
            val ignoredCustomerArrayList = arrayListOf<ContactsModel>()
            withContext(Dispatchers.IO) {

                // A contact is ignored if it is assigned to another user while all-leads
                // permission is missing, or if the sales-target rule forbids changing its status.
                // Every other contact is deletable.
                selectedItem?.onEach { (position, customer) ->

                    // Check assign lead only delete by admin and which are assigned to no one
                    if (!Utils.hasAllLeadsPermission(requireContext())) {
                        if (!customer.assign_to.isNullOrBlank() && !customer.assign_to.equals(
                                loggedInUserName,
                                true
                            )
                        ) {
                            ignoredCustomerArrayList.add(customer)
                            return@onEach
                        }
                    }


                    //according sales target settings can status change or not if false then can't delete this lead
                    val customerById2 = viewModel.getCustomerById2(customer.cust_id)
                    val canStatusChangeToAllowForNA = Utils.canStatusChangeForSalesTargetEnabledUser(requireContext(), customerById2)
                    if (!canStatusChangeToAllowForNA) {
                        ignoredCustomerArrayList.add(customer)
                        return@onEach
                    }

                    customerArrayList.add(customer)
                }
            }
            hideProgress()

            // When nothing is deletable, a dialog says so and the confirmation is skipped.
            if (customerArrayList.isEmpty()) {

                DialogUtils.showDialog(
                    context,
                    getString(R.string.delete_contacts),
                    getString(R.string.selected_contact_not_delete)
                )
                return@launchWhenCreated
            }

            var message = ""
            var title = ""
            showProgress()
            withContext(Dispatchers.IO) {

                // Joins the ignored names and their reasons line by line. Example: ignored A
                // (assigned elsewhere) then B (sales target) gives a title of A, a line break,
                // then " ,  B", and a message of the assigned-lead text, a line break, then the
                // sales-target text.
                ignoredCustomerArrayList.onEach { customer ->
                    if (message.isNotBlank()) {
                        message += "\n"
                        title += "\n"
                    }
                    if (title.isNotBlank()) {
                        title += " ,  " + customer.cust_name
                    } else
                        title = customer.cust_name

                    // The reason is recomputed from the stored record using the same two rules as
                    // the first pass.
                    val customerById2 = viewModel.getCustomerById2(customer.cust_id)
                    if (!Utils.hasAllLeadsPermission(requireContext()) && !customerById2?.assignTo.isNullOrBlank() && !customerById2?.assignTo.equals(loggedInUserName, true)) {
                        message += getString(R.string.not_delete_assigned_lead)
                        return@onEach
                    }
                    //according sales target settings can status change or not if false then can't delete this lead
                    val canStatusChangeToAllowForNA = Utils.canStatusChangeForSalesTargetEnabledUser(requireContext(), customerById2)
                    if (!canStatusChangeToAllowForNA) {
                        message += getString(R.string.not_delete_sale_target_lead)
                    }
                }
            }
            hideProgress()

            // Shows the ignored names and reasons with the confirmation. Confirming runs
            // BulkDeleteConfirmListener on customerArrayList.
            DialogUtils.showDialogEvent(
                requireContext(), getString(R.string.delete_contacts), title, message,
                dialogClick = BulkDeleteConfirmListener(
                    this@ContactsFragment,
                    customerArrayList
                )
            )

        }

    }

    /**
     * Retries the server insert for a locally saved contact. It returns early with a dialog when
     * offline or while the company file is syncing.
     */
    @SuppressLint("SyntheticAccessor")
    override fun insertContact(customer: ContactsModel) {

        if (!Utils.isNetworkAvailable(activity)) {
            DialogUtils.showDialog(
                activity,
                getString(R.string.no_internet),
                getString(R.string.no_internet_message)
            )
            return
        }

        if (Singleton.isCompanyFileSyncing()) {
            DialogUtils.showDialog(
                activity,
                "Syncing Company",
                "Please wait your company file is syncing internally."
            )
            return
        }




        // The coroutine is bound to the fragment's lifecycle, so it is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {

            val dialog = DialogUtils.showProgressDialog(activity)

            try {

                FirebaseCrashlytics.getInstance()
                    .log("Retry Add Contact: Insert Lead Request - '${customer.cust_name}'")
                // Crashlytics log lines before and after the call record the contact name and the
                // response's error flag.
                val response = viewModel.retryAddContactApi(customer.cust_id)
                FirebaseCrashlytics.getInstance()
                    .log("Retry Add Contact: Insert Lead Response '${customer.cust_name}' Error Status - ${response?.error}")

                // A null response changes nothing locally. On success, the local row is linked to
                // response.data.cust_id, with an assign flag of 1 when assign_to is non-blank.
                if (response != null) {
                    val customerModel = customer
                    val isAssign = !customerModel.assign_to.isNullOrBlank()
                    if (!response.error) {
                        viewModel.updateContactTable(
                            response.data.cust_id,
                            customerModel.cust_id,
                            leadAssign = if (isAssign) 1 else 0
                        )
                    } else {
                        // An error with a non-zero server_id is resolved locally: if a row already
                        // holds that server id, this local copy is deleted; otherwise this row is
                        // linked to that id. An error with server_id 0 changes nothing.
                        if (response.server_id != 0) {
                            val tableCustomer =
                                viewModel.getCustomerTableByServerId(response.server_id)
                            if (tableCustomer != null) {
                                viewModel.deleteCustomer(customerModel)
                            } else {
                                viewModel.updateContactTable(
                                    response.server_id,
                                    customerModel.cust_id,
                                    if (isAssign) 1 else 0
                                )
                            }
                        }
                    }
                }

                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }

            } catch (e: Exception) {
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
                // SocketTimeoutException is tested first because it is itself an IOException and
                // would otherwise get the slow-connection message. ConnectException and
                // UnknownHostException are IOExceptions too.
                if (e is SocketTimeoutException) {
                    Toast.makeText(activity, "Connection timeout. Try Again!", Toast.LENGTH_SHORT).show()
                } else if (e is ConnectException || e is UnknownHostException || e is IOException) {
                    Toast.makeText(activity, "Slow internet connection. Try Again!", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(activity, e.message?:"Something went wrong. Try Again!", Toast.LENGTH_SHORT).show()
                }

                FirebaseCrashlytics.getInstance()
                    .log("Retry Add Contact: Insert Lead Exception - '${customer.cust_name}' - ${e.message}")
                FirebaseCrashlytics.getInstance()
                    .recordException(e)
            } finally {
                // Dismissing again in finally covers every exit path, and the isShowing check
                // makes the repeated dismiss calls harmless.
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
    }


}
