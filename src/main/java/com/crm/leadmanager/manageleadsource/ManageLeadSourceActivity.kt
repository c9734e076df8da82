/*
 * Shows the lead source entries in a list, where both the floating add button and a tap on a row
 * open a bottom sheet. onCreate binds the layout, creates the view model and then subscribes to
 * its LiveData. Each emission rebuilds the adapter through setUpAdapter, which also reattaches the
 * scroll listener that hides the button. The activity acts as the listener for the screen and as
 * the adapter's Callback.
 */
package com.crm.leadmanager.manageleadsource

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.ActivityManageLeadSourceBinding
import com.crm.leadmanager.roomdatabase.TableAdditional
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.toastShort

class ManageLeadSourceActivity : BaseActivity(), ManageLeadSourceListener, ManageLeadSourceAdapter.Callback {

    private lateinit var binding: ActivityManageLeadSourceBinding
    private lateinit var viewModel: ManageLeadSourceViewModel
    private var fabScrollListener: RecyclerView.OnScrollListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideActionBar()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_lead_source)

        // create() on the factory makes a new instance directly rather than fetching one from this
        // activity's ViewModelStore, so it is not kept across configuration changes.
        viewModel =
            ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(ManageLeadSourceViewModel::class.java)

        // Exposes the activity to the layout XML so that the add button can call
        // openStatusDialogFromXml.
        binding.activity = this
        binding.viewModel = viewModel

        observeData()
    }

    override fun observeData() {

        // If the LiveData is null, nothing is observed and the list stays empty. The observer is
        // tied to this activity's lifecycle.
        viewModel.leadSourceLiveData?.observe(this) {
            setUpAdapter(it)
        }

    }

    /**
     * An Int is treated as a string resource id; any other value is shown through toString.
     */
    override fun toastMessage(any: Any) {
        if (any is Int) {
            toastShort(this, getString(any))
        } else toastShort(this, any.toString())
    }

    fun openStatusDialogFromXml() {
        MixPanelUtils.track(this, "addLeadSourceClicked")
        // Passing null tells the bottom sheet there is no existing entry, while a row tap passes
        // the tapped entry instead.
        openStatusAdditionDialog(null)
    }

    override fun openStatusAdditionDialog(additional: TableAdditional?) {
        val addDialog = ManageLeadSourceBottomSheetDialog.newInstance(additional)
        addDialog.show(supportFragmentManager, "dialog")
    }

    override fun hideFabWhenScroll() {
        // setUpAdapter runs on every emission, so the previous listener is removed first to keep
        // only one scroll listener attached.
        fabScrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A positive dy scrolls toward the end and hides the button, a negative dy shows
                // it again, and zero leaves it unchanged.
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
        }.also { fabScrollListener = it })

    }

    override fun setUpAdapter(list: List<TableAdditional>) {
        // Each emission installs a fresh layout manager and a new adapter that holds the emitted
        // list.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter =
            ManageLeadSourceAdapter(
                this,
                list,
                this
            )
        hideFabWhenScroll()
    }

    /**
     * The tapped entry is forwarded so that the sheet opens for that record.
     */
    override fun onItemClicked(position: Int, additional: TableAdditional) {
        openStatusAdditionDialog(additional)
    }

}
