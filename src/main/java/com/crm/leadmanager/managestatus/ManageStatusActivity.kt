/*
 * Shows the statuses from ManageStatusViewModel in a RecyclerView and lets the user pick one or
 * edit one. onCreate sets up the binding and view model, then observeData passes each list
 * emission to setUpAdapter, which also reattaches the scroll listener that hides and shows the add
 * button. Item taps come back through ManageStatusAdapter.Callback. If the intent carries a
 * customer id, a tap sets that customer's status and closes the screen; otherwise it opens
 * ManageStatusBottomSheetDialog. Only admins see the add button, both when the screen opens and
 * when they scroll back up.
 */
package com.crm.leadmanager.managestatus

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.ActivityManageStatusBinding
import com.crm.leadmanager.roomdatabase.TableAdditional
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.toastShort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ManageStatusActivity : BaseActivity(), ManageStatusListener, ManageStatusAdapter.Callback {

    private lateinit var binding: ActivityManageStatusBinding
    private lateinit var viewModel: ManageStatusViewModel
    private var fabScrollListener: RecyclerView.OnScrollListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideActionBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_status)
        // The factory's create builds a new view model directly instead of taking one from a
        // ViewModelStore, so each onCreate gets its own instance.
        viewModel = ViewModelProvider.AndroidViewModelFactory(application!!).create(
            ManageStatusViewModel::class.java
        )
        binding.activity = this

        observeData()

        if (!Singleton.getAppPrefInstance(this).isAdmin) {
            binding.fabBtnAddTask.hide()
        }
    }


    override fun observeData() {
        // statusLiveData is nullable, and when it is null nothing is observed and the list stays
        // empty.
        viewModel.statusLiveData?.observe(this, Observer<List<TableAdditional>> {
            setUpAdapter(it)
        })
    }


    /**
     * Runs on every emission and replaces the adapter with a new one that holds the latest list.
     */
    override fun setUpAdapter(list: List<TableAdditional>) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = ManageStatusAdapter(this, list, this)
        binding.recyclerView.adapter = adapter

        hideFabWhenScroll()
    }


    override fun hideFabWhenScroll() {
        // Removing the previous listener first keeps only one scroll listener attached, even
        // though setUpAdapter calls this on every list change.
        fabScrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Positive dy means the content moved down, which hides the add button. Scrolling
                // back up shows it again for admins. When dy is 0, the button is left as it is.
                if (dy > 0) {
                    if (binding.fabBtnAddTask.isShown)
                        binding.fabBtnAddTask.hide()
                } else if (dy < 0) {
                    if (!binding.fabBtnAddTask.isShown && Singleton.getAppPrefInstance(this@ManageStatusActivity).isAdmin)
                        binding.fabBtnAddTask.show()
                }
            }
        }.also { fabScrollListener = it })
    }

    suspend fun abc() {

    }

    fun openStatusDialogFromXml() {
        MixPanelUtils.track(this, "AddStatusClicked")
        openStatusAdditionDialog(null)
    }


    override fun openStatusAdditionDialog(additional: TableAdditional?) {
        val dialog = ManageStatusBottomSheetDialog.newInstance(additional)
        dialog.show(supportFragmentManager, "dialog")
    }


    override fun onItemClicked(position: Int, additional: TableAdditional) {
        // A missing extra reads as 0, and 0 means the screen was not opened for a customer.
        val customerId = intent.getIntExtra("arg_customer_id", 0)

        // Opened for a customer: apply the chosen status and close; otherwise edit the status
        if (customerId != 0) {
            // finish follows the update inside the same coroutine, so the screen closes only after
            // updateCustomerStatus returns.
            CoroutineScope(Dispatchers.Main).launch {
                viewModel.updateCustomerStatus(additional.name, customerId)
                finish()
            }
        } else {
            openStatusAdditionDialog(additional)
        }
    }


    override fun onItemLongClicked(position: Int, additional: TableAdditional) {
        openStatusAdditionDialog(additional)
    }


    /**
     * An Int is read as a string resource id and shown as that resource's text; any other value is
     * shown through toString.
     */
    override fun toastMessage(any: Any) {
        if (any is Int)
            toastShort(this, getString(any as Int))
        else
            toastShort(this, any.toString())
    }

}
