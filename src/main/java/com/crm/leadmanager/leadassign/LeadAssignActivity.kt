/*
 * Shows the contacts held in Singleton.leadList and lets the user pick one person in a spinner to
 * assign them all to. onCreate takes that shared list and fills both the row list and the spinner.
 * filterApply uploads any contact that has no server id yet, sends one bulk assign request with
 * all the ids and the chosen username, and on success records the assignment locally and finishes
 * with a result. The shared list lives outside the activity, so onDestroy clears it unless the
 * screen is only being recreated.
 */
package com.crm.leadmanager.leadassign

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.contacts.ContactsViewModel
import com.crm.leadmanager.databinding.ActivityLeadAssignBinding
import com.crm.leadmanager.model.ContactsModel
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.toastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LeadAssignActivity : BaseActivity() {

    private var custId: Int? = 0
    lateinit var binding: ActivityLeadAssignBinding
    lateinit var viewModel: ContactsViewModel
    /**
     * Same object as Singleton.leadList, so server ids written into its entries by filterApply
     * also change the shared list.
     */
    private var selectedList: ArrayList<ContactsModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lead_assign)
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(ContactsViewModel::class.java)
        binding.activity = this
        val intent = intent
        custId = intent?.getIntExtra("arg_customer_id", 0)
        selectedList = Singleton.leadList
        observeData()
    }

    private fun observeData() {
        // The row list gets a layout manager and adapter only when the shared list is non-null.
        selectedList?.apply {
            binding.recyclerView.layoutManager = LinearLayoutManager(this@LeadAssignActivity)
            val adapter = LeadAssignAdapter(this@LeadAssignActivity, this)
            binding.recyclerView.adapter = adapter
        }
        val userListWithoutObserve = viewModel.getUserListWithoutObserve()
        val usernameList = ArrayList<String?>()
        // The spinner order is fixed: the select-user prompt, then the self entry, then each
        // username from the view model; filterApply matches on the first two strings.
        usernameList.add(getString(R.string.select_user))
        usernameList.add(getString(R.string.self))
        userListWithoutObserve?.forEach {
            usernameList.add(it.username)
        }
        val userName = Singleton.getAppPrefInstance(this).userName
        // The logged-in user's own name is removed (first match only), so they can pick themselves
        // only through the self entry; nothing changes if the name is absent.
        usernameList.remove(userName)
        val adapter = ArrayAdapter(this, R.layout.spinner_drop_down_item, usernameList as List<String>)
        binding.spLeadAssignTo.adapter = adapter
    }

    fun filterApply() {
        var experience: String? = binding.spLeadAssignTo.selectedItem?.toString()
        // The self label is swapped for the stored username, so the request carries a name rather
        // than the label text.
        if (experience == getString(R.string.self)) {
            experience = Singleton.getAppPrefInstance(this).userName
        }
        // Only the prompt entry is rejected. With the prompt selected, the second test is false
        // and the prompt text is shown as a toast; any other choice goes ahead.
        if (experience.isNullOrBlank() || experience != getString(R.string.select_user)) {
            MixPanelUtils.track(this, "bulkLeadAssignSubmit")
            lifecycleScope.launch {
                showProgress()
                // This list is filled on the IO dispatcher but read on the main thread only after
                // withContext returns, so the two threads never touch it at the same time.
                val listSendToServer = arrayListOf<Int>()
                // Contacts without a server id are uploaded first so they can be assigned
                withContext(Dispatchers.IO) {
                    selectedList?.forEach {
                        if (it.server_cust_id <= 0) {
                            val input = viewModel.addContactApi(it)
                            // A non-positive id from the upload marks a failure; that contact
                            // keeps its old id and is left out of the assignment.
                            if (input > 0) {
                                it.server_cust_id = input
                                listSendToServer.add(input)
                            }
                        } else {
                            listSendToServer.add(it.server_cust_id)
                        }
                    }
                }
                try {
                    val key = Singleton.getAppPrefInstance(applicationContext).key!!
                    val resp = viewModel.bulkLeadAssign(listSendToServer, key, experience!!)
                    // The progress bar is hidden before the response is checked, so it goes away
                    // on every outcome, including a null response.
                    hideProgress()
                    if (resp != null) {
                        if (!resp.error) {
                            val msg = resp.message
                            listSendToServer.forEach {
                                // Each assigned id is marked locally with the chosen username and
                                // flag 1, so local data matches the server.
                                viewModel.updateCustomerLeadAssign(it, experience, 1)
                            }
                            toastShort(this@LeadAssignActivity, msg)
                            // -1 is Activity.RESULT_OK, which tells the caller that the assignment
                            // succeeded.
                            setResult(-1, Intent())
                            finish()
                        } else {
                            toastShort(this@LeadAssignActivity, resp.message)
                        }
                    } else {
                        toastShort(
                            this@LeadAssignActivity,
                            "Please try after sometimes.\nSomething went wrong!"
                        )
                    }
                } catch (e: Exception) {
                    // Any exception from the request lands here, including the
                    // NullPointerException when no key is stored; the exception message is shown,
                    // or the generic text if it has none.
                    hideProgress()
                    toastShort(
                        this@LeadAssignActivity,
                        e.message ?: "Please try after sometimes.\nSomething went wrong!"
                    )
                }
            }
        } else {
            toastShort(this, getString(R.string.select_user))
        }
    }

    fun showProgress() {
        binding.assignLoadingProgress.visibility = ProgressBar.VISIBLE
    }

    fun hideProgress() {
        binding.assignLoadingProgress.visibility = ProgressBar.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // The list is kept when the screen is recreated after a configuration change, so the new
        // instance still reads it.
        if (!isChangingConfigurations) Singleton.leadList = ArrayList()
    }
}
