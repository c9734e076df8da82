/*
 * Lists the deals of one customer, whose id comes from the "arg_customer_id" extra and is 0 when
 * the extra is absent. onCreate wires the view model and makes this activity its listener.
 * observeTask then builds the adapter from the customer's first name and the view model's user
 * settings. It also observes the deal LiveData, toggling the empty view and submitting each list
 * it emits. Adding a deal opens the bottom-sheet dialog with no deal, and tapping a row opens
 * PreviewDealActivity. The add button hides while scrolling down and comes back while scrolling
 * up.
 */
package com.crm.leadmanager.dashboard.contacts.deals

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.contacts.deals.preview.PreviewDealActivity
import com.crm.leadmanager.databinding.ActivityDealsListBinding
import com.crm.leadmanager.roomdatabase.TableDeals
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show

class DealsListActivity : BaseActivity(), DealsListener, DealsAdapter.OnItemClickListener {

    private lateinit var binding: ActivityDealsListBinding
    private lateinit var viewModel: DealsListModelView
    private lateinit var dealsAdapter: DealsAdapter
    private var customerId: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deals_list)
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(DealsListModelView::class.java)
        viewModel.dealsListener = this
        binding.viewModel = viewModel
        binding.activity = this

        // Set before observeTask runs, because both the deal query and the dialogs use it.
        customerId = intent.getIntExtra("arg_customer_id", 0)
        observeTask()
    }

    override fun observeTask() {
        val custName = viewModel.getCustomerName(customerId)
        // Keeps only the first space-separated word, so "first last" becomes "first"; a null name
        // gives an empty string.
        val arrayList = custName?.split(" ")?.toMutableList()
        var fName = ""
        if (!arrayList.isNullOrEmpty()) fName = arrayList[0] ?: ""

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        dealsAdapter = DealsAdapter(this, this, fName)
        // Set before the adapter is attached, so the first rows bound already see the flag and the
        // user list.
        dealsAdapter.setMultipleUser(viewModel.isMultipleUser)
        dealsAdapter.setAllUser(viewModel.users)
        binding.recyclerView.adapter = dealsAdapter
        hideFabWhenScroll()
        // When getDeals returns null, no observer is registered, so the list and the empty view
        // stay unchanged. Each emitted list first sets the empty view, then goes to DiffUtil
        // through submitList.
        viewModel.getDeals(customerId)
            ?.observe(this, { listResult ->
                setEmptyView(listResult.isEmpty())
                dealsAdapter.submitList(listResult)
            })
    }

    override fun setEmptyView(showView: Boolean) {
        if (showView) {
            binding.incEmptyView.tvTitle.text = "No Deals Yet"
            binding.incEmptyView.tvDescription.text = "Tap + to Add New Deal"
            binding.incEmptyView.emptyView.show()
        } else
            binding.incEmptyView.emptyView.hide()
    }

    fun hideFabWhenScroll() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A positive dy means the content moved up as the user scrolled down; dy of 0
                // changes nothing.
                if (dy > 0) { //check for scroll down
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

    fun openBottomSheetDialog() {
        // A null deal tells the dialog to create a new deal rather than edit one.
        openDealDialog(null);
    }

    override fun openDealDialog(deals: TableDeals?) {
        MixPanelUtils.track(this, "AddDealsClicked")
        // The dialog gets the deal and the current customerId, and is shown under the tag
        // "dialog".
        DealBottomSheetDialog.newInstance(deals, customerId)
            .show(supportFragmentManager, "dialog")
    }

    override fun onItemClick(deals: TableDeals) {
        val intent = Intent(this, PreviewDealActivity::class.java)
        // The tapped deal goes as an extra together with the customer id, so the preview screen
        // receives both.
        intent.putExtra("arg_deals", deals)
        intent.putExtra("arg_customer_id", customerId)
        startActivity(intent)
    }

}
