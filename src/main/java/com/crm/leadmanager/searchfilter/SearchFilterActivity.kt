/*
 * Shows a searchable list of leads with settings-driven extra columns and per-row actions.
 * onCreate builds the view model, registers this activity as its listener and calls init, which
 * sets up the adapter and starts the first query through observeData(null). observeData
 * re-subscribes observerOfLiveQuery to the view model's LiveData, and that observer pushes the
 * filtered rows into the adapter and reapplies the current search text. Typing only filters the
 * loaded rows in memory, while submitting reruns the query only for large datasets. Row clicks
 * open the details screen or a bottom sheet whose edit, delete and assign actions each check
 * permissions first.
 */
package com.crm.leadmanager.searchfilter

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.contacts.EnumContact
import com.crm.leadmanager.dashboard.contacts.addcontact.AddContactActivity
import com.crm.leadmanager.dashboard.contacts.addcontact.LeadAssignToBottomSheetDialog
import com.crm.leadmanager.dashboard.contacts.details.ContactDetailsActivity
import com.crm.leadmanager.databinding.ActivitySearchFilterBinding
import com.crm.leadmanager.databinding.DialogMoreOptionBinding
import com.crm.leadmanager.enum_.PermissionType
import com.crm.leadmanager.manageleadtype.EnumLeadType
import com.crm.leadmanager.model.ExtraColumnModel
import com.crm.leadmanager.model.FilterableSearchModel
import com.crm.leadmanager.model.SearchModel
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show
import com.crm.leadmanager.utils.toastShort
import com.google.android.material.bottomsheet.BottomSheetDialog

class SearchFilterActivity : BaseActivity(), SearchFilterListener, SearchFilterAdapter.OnItemClickListener {

    /**
     * Last text typed in the search box; it is reapplied to the adapter filter whenever new
     * results arrive, so a refreshed list keeps the user's filter.
     */
    private var searchText: String? = null
    /**
     * Row count of the first non-empty result, and 0 until one arrives; at 1000 or more,
     * submitting a query reruns the search through the view model instead of relying only on
     * in-memory filtering.
     */
    private var listSize = 0
    private lateinit var binding: ActivitySearchFilterBinding
    private lateinit var searchFilterAdapter: SearchFilterAdapter
    lateinit var viewModel: SearchFilterViewModel

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_filter)

        // create builds a new instance each time onCreate runs, and that instance is not held in
        // the activity's ViewModelStore.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(SearchFilterViewModel::class.java)
        // Set before init so that callbacks made during the first query already reach this
        // activity.
        viewModel.searchFilterListener = this

        // init depends on the view model, because it reads users and settings from it and starts
        // the first query.
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        menuInflater.inflate(R.menu.search_menu, menu)

        // The item's action view is cast to the appcompat SearchView, and the cast throws if the
        // menu defines another view.
        menu?.findItem(R.id.search)?.let { searchView ->
            (searchView.actionView as SearchView).apply {
                onActionViewExpanded() // show the search field expanded
                // The field stays expanded but loses focus, so the keyboard does not open by
                // itself.
                clearFocus()
                setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        // Only a first load of 1000 or more rows makes a submit re-query, and
                        // smaller lists rely on the text filter. Apostrophes are stripped from the
                        // query first, so "O'Neil" is sent as "ONeil".
                        if (listSize >= 1000) {
                            observeData(query?.replace("'", ""))
                        }
                        // Returning false leaves the SearchView's default submit handling in
                        // place.
                        return false
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {
                        searchText = newText
                        // The adapter is created in init during onCreate, before the options menu
                        // is built.
                        searchFilterAdapter.filter.filter(newText)
                        return false
                    }

                })
            }

        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    fun init() {

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The activity itself receives row clicks through onItemClick.
        searchFilterAdapter = SearchFilterAdapter(this)
        binding.recyclerView.adapter = searchFilterAdapter

        // This must follow adapter creation because setExtraColumn pushes column settings into the
        // adapter.
        setExtraColumn()

        searchFilterAdapter.setAllUser(viewModel.getUsers())
        // Multi-user display needs both a multi-user account and the all-leads permission.
        searchFilterAdapter.setMultipleUser(viewModel.isMultipleUser() && Utils.hasAllLeadsPermission(this))

        // A null search text asks for the unfiltered query.
        observeData(null)

    }

    /**
     * Runs on each emission of searchListData. The empty view and listSize use the raw list, and
     * the view model's filtered result goes to the adapter as a fresh ArrayList. The search text
     * is then reapplied so the visible rows still match the search box.
     */
    var observerOfLiveQuery = Observer<List<SearchModel>> {
        hideProgress()
        setEmptyView(it.isEmpty())

        val filteredData = viewModel.getFilteredData(it)
        // If the first emission has 0 rows, listSize stays 0; a later emission of 1200 rows sets
        // it to 1200, and smaller results from submitted queries never lower it.
        if (listSize == 0) {
            listSize = it.size
        }

        searchFilterAdapter.updateSearchList(ArrayList(filteredData))
        searchFilterAdapter.filter.filter(searchText)
    }

    /**
     * A setting counts as enabled only when its status is 1. A missing setting is disabled, and
     * its label falls back to the string resource.
     */
    private fun setExtraColumn() {

        val isLocationEnabledForLeads = Singleton.getAppPrefInstance(this).isLocationEnableForLeads
        val locationLabel = Singleton.getAppPrefInstance(this).locationLabel ?: getString(R.string.country)

        val budgetSetting = viewModel.getSettingByName("LeadExtraColumnDetail1")
        // A null setting gives null == 1, which is false.
        val isBudgetEnabled = budgetSetting?.status == 1
        val budgetLabel = budgetSetting?.label ?: getString(R.string.budget)

        val propertyTypeSetting = viewModel.getSettingByName("LeadExtraColumnPropertyType")
        val isPropertyTypeEnabled = propertyTypeSetting?.status == 1
        val propertyTypeLabel = propertyTypeSetting?.label ?: getString(R.string.property_type)

        val interestedInSetting = viewModel.getSettingByName("LeadExtraColumnInterestedIn")
        val isInterestedInEnabled = interestedInSetting?.status == 1
        val interestedInLabel = interestedInSetting?.label ?: getString(R.string.interested_in)

        val bedroomSetting = viewModel.getSettingByName("LeadExtraColumnBedroom")
        val isBedroomEnabled = bedroomSetting?.status == 1
        val bedroomLabel = bedroomSetting?.label ?: getString(R.string.bedroom)

        val constructionStatusSetting = viewModel.getSettingByName("LeadExtraColumnConstructionStatus")
        val isConstructionStatusEnabled = constructionStatusSetting?.status == 1
        val constructionStatusLabel = constructionStatusSetting?.label ?: getString(R.string.construction_status)

        val furnishingSetting = viewModel.getSettingByName("LeadExtraColumnFurnishing")
        val isFurnishingEnabled = furnishingSetting?.status == 1
        val furnishingLabel = furnishingSetting?.label ?: getString(R.string.furnishing)

        val extraColumnModel = ExtraColumnModel(
                isLocationEnabledForLeads, locationLabel,
                isBudgetEnabled, budgetLabel,
                isPropertyTypeEnabled, propertyTypeLabel,
                isInterestedInEnabled, interestedInLabel,
                isBedroomEnabled, bedroomLabel,
                isConstructionStatusEnabled, constructionStatusLabel,
                isFurnishingEnabled, furnishingLabel
        )

        searchFilterAdapter.setExtraColumn(extraColumnModel)
        // The same model is kept on the view model, so the adapter and the view model share one
        // column configuration.
        viewModel.extraColumnModel = extraColumnModel
        searchFilterAdapter.setAmtInWordsPref(Singleton
                .getAppPrefInstance(this).isAmountInWordsEnable, Singleton
                .getAppPrefInstance(this).numberSystem)


        // Fetch LeadType data from Database
        val list = ArrayList<String>()
        // Lead types are requested only for enabled columns, so with none enabled the list is
        // empty.
        if (isPropertyTypeEnabled) list.add(EnumLeadType.PROPERTY_TYPE.text)
        if (isInterestedInEnabled) list.add(EnumLeadType.INTERESTED_IN.text)
        if (isBedroomEnabled) list.add(EnumLeadType.BEDROOM.text)
        if (isConstructionStatusEnabled) list.add(EnumLeadType.CONSTRUCTION_STATUS.text)
        if (isFurnishingEnabled) list.add(EnumLeadType.FURNISHING.text)

        // If getMultipleTypeData returns null, no lead types are set. Otherwise each emission
        // updates both the adapter and the view model.
        viewModel.getMultipleTypeData(list)?.observe(this) {
            searchFilterAdapter.setLeadType(it)
            viewModel.setLeadType(it)
        }
    }

    override fun observeData(searchText: String?) {
        showProgress()
        // The old observer is removed before searchData runs, so the removal targets the LiveData
        // that was being observed. The observer is then added to whatever searchListData holds
        // after the new search. If that is null, nothing attaches and the progress bar stays
        // visible.
        viewModel.searchListData?.removeObserver(observerOfLiveQuery)
        viewModel.searchData(searchText)
        viewModel.searchListData?.observe(this, observerOfLiveQuery)
    }

    override fun onItemClick(position: Int, filterableSearchModel: FilterableSearchModel, enumContact: EnumContact) {
        // Matching is by enum name, and any other EnumContact value is ignored.
        when (enumContact.name) {
            EnumContact.SHOW_DETAILS.name -> {
                val intent = Intent(this, ContactDetailsActivity::class.java)
                intent.putExtra("arg_customer_id", filterableSearchModel.custId)
                startActivity(intent)
            }
            EnumContact.MORE_OPTION.name -> {
                dialogMoreOption(filterableSearchModel)
            }
        }
    }


    override fun dialogMoreOption(filterableSearchModel: FilterableSearchModel) {

        //Set up the bottom sheet
        val dialog = BottomSheetDialog(this)
        val dialogBinding = DialogMoreOptionBinding.inflate(LayoutInflater.from(this))
        val dialogView = dialogBinding.root
        dialog.setContentView(dialogView)
        dialog.show()

        // Only admins see the assign option.
        if (!Singleton.getAppPrefInstance(this).isAdmin) {
            dialogBinding.tvLeadAssignTo.visibility = View.GONE
        }

        dialogBinding.tvEdit.setOnClickListener {

            val userOtherPermission = Singleton.getAppPrefInstance(this).userOtherPermission
            val permissionStatus = Utils.getPermissionStatus(this, userOtherPermission, PermissionType.EDIT)

            // A status of "0" blocks editing, and any other value allows it.
            if (permissionStatus == "0") {
                DialogUtils.showDialog(this, getString(R.string.permission_denied), getString(R.string.edit_permission_msg))
                dialog.dismiss()
                return@setOnClickListener
            }
            MixPanelUtils.track(this, "SearchOptionEditClicked")
            val intent = Intent(this, AddContactActivity::class.java)
            intent.putExtra("arg_customer_id", filterableSearchModel.custId)
            startActivity(intent)
            dialog.dismiss()
        }

        dialogBinding.tvDelete.setOnClickListener {

            val userOtherPermission = Singleton.getAppPrefInstance(this).userOtherPermission
            val permissionStatus = Utils.getPermissionStatus(this, userOtherPermission, PermissionType.DELETE)

            if (permissionStatus == "0") {
                DialogUtils.showDialog(this, getString(R.string.permission_denied), getString(R.string.delete_permission_msg))
                dialog.dismiss()
                return@setOnClickListener
            }
            MixPanelUtils.track(this, "SearchOptionDeleteClicked")

            // A contact whose follow-up and deal count is above 0 cannot be deleted, and this is
            // checked before any confirmation.
            val count = viewModel.getFollowupDealsCount(filterableSearchModel.custId)

            if (count > 0) {
                dialog.dismiss()
                // custName!! throws if the name is null.
                DialogUtils.showDialog(this, filterableSearchModel.custName!!, getString(R.string.contact_not_delete))
                return@setOnClickListener
            }
            val myName = Singleton.getAppPrefInstance(this).userName

            // Without the all-leads permission, a user may delete only leads that are unassigned
            // or assigned to their own name, compared ignoring case: "user1" matches "USER1". The
            // options sheet stays open in this branch.
            if (!Utils.hasAllLeadsPermission(this)) {
                if (!filterableSearchModel.assignTo.isNullOrBlank() && !filterableSearchModel.assignTo!!.equals(myName, true)) {
                    DialogUtils.showDialog(this, filterableSearchModel.custName!!, getString(R.string.not_delete_assigned_lead))
                    return@setOnClickListener
                }
            }

            // Deletion happens only after confirmation. If no plan is purchased, the upgrade
            // screen opens instead of deleting.
            DialogUtils.deleteConfirmationDialog(this, object : DialogUtils.DialogClickListener {
                override fun onPositiveButtonClick() {
                    if (!Utils.isPlanPurchased(Application())) {
                        Utils.openUpgradeToProActivity(this@SearchFilterActivity)
                        dialog.dismiss()
                    } else {
                        viewModel.deleteCustomer(filterableSearchModel)
                        dialog.dismiss()
                    }
                }
            })
        }

        dialogBinding.tvLeadAssignTo.setOnClickListener {

            // Assignment moves to its own bottom sheet fragment tagged "dialog", and the options
            // sheet closes.
            val leadAssignToDialogSheet = LeadAssignToBottomSheetDialog.newInstance(filterableSearchModel.custId, filterableSearchModel.custName)
            leadAssignToDialogSheet.show(supportFragmentManager, "dialog")
            dialog.dismiss()
        }
    }

    override fun showNoResultView(showResult: Boolean) {
        if (showResult) binding.tvNoSearchFound.visibility = View.VISIBLE else binding.tvNoSearchFound.visibility = View.GONE
    }

    override fun setEmptyView(showView: Boolean) {
        if (showView) {
            // The title is set on every show and the description is cleared.
            binding.incEmptyViewSearch.tvTitle.text = "No Records Found"
            binding.incEmptyViewSearch.tvDescription.text = ""
            binding.incEmptyViewSearch.emptyView.show()
        } else binding.incEmptyViewSearch.emptyView.hide()
    }

    override fun showTostMessage(any: Any?) {
        // An Int is treated as a string resource ID. Anything else is shown through toString, so
        // null appears as "null".
        if (any is Int) {
            val string = getString(any)
            toastShort(string)
        } else toastShort(any.toString())
    }

    override fun showProgress() {
        binding.progressBar.show()
    }

    override fun hideProgress() {
        binding.progressBar.hide()
    }
}
