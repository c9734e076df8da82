/*
 * Lets the user pick phone contacts, either to import them as leads or, when launched with the
 * "arg_fetch_contact" flag, to return one tapped contact to the caller. Contacts load only once
 * READ_CONTACTS is granted, either directly in onCreate or later through the permission callback.
 * The view model runs the import and calls back through ImportContactsListener for progress,
 * contact observation and the result summary. The adapter reports selection counts and taps back
 * here, and a search view filters the adapter as the query changes.
 */
package com.crm.leadmanager.importdata.contacts

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.ActivityImportContactsBinding
import com.crm.leadmanager.databinding.PleaseWaitLayoutBinding
import com.crm.leadmanager.model.PhoneContact
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show
import com.crm.leadmanager.utils.toastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImportContactsActivity : BaseActivity(), ImportContactsListener,
    ContactListAdapter.OnItemClickListener {

    private lateinit var binding: ActivityImportContactsBinding
    private lateinit var plsWaitLayoutBinding: PleaseWaitLayoutBinding
    private var contactListAdapter: ContactListAdapter? = null
    /**
     * Passed to the adapter and, when true, hides the import button so the screen only serves as a
     * contact picker.
     */
    private var argFetchContact = false
    lateinit var viewModel: ImportContactsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_import_contacts)
        setContentView(binding.root)
        plsWaitLayoutBinding = PleaseWaitLayoutBinding.bind(binding.includePleaseWait.root)
        viewModel =
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
                .create(ImportContactsViewModel::class.java)
        binding.activity = this
        viewModel.importContactsListener = this
        // The same key is reused for the result extra in onItemClick, where it carries the chosen
        // contact instead of a boolean.
        argFetchContact = intent.getBooleanExtra("arg_fetch_contact", false)
        if (argFetchContact) {
            binding.btnImport.visibility = View.GONE
        }
        setTrialUserMessage()
        // Request code 1 ties this request to the branch in isPermissionGranted; if the permission
        // is already held, contacts load here, otherwise after that callback.
        if (requestPermission(Manifest.permission.READ_CONTACTS, 1)) {
            observeContacts()
        }

    }

    override fun showProgress() {
        plsWaitLayoutBinding.tvLoader.text = getString(R.string.importing_leads)
        show(plsWaitLayoutBinding.rlProgress)
    }

    /**
     * Non-premium users have a quota of 50 imported leads and the remaining count never drops
     * below zero, e.g. 30 imported shows 20 and 60 imported shows 0.
     */
    private fun setTrialUserMessage() {
        val user =
            Singleton.getAppPrefInstance(application)
        if (!user.isPremium) {
            binding.tvImportedContactsMessage.visibility = View.VISIBLE
            val totalInserted: Int = viewModel.getLeadImportCount()
            val message: String = if (totalInserted >= 50) {
                getString(R.string.left_insert_leads, "0")
            } else {
                getString(R.string.left_insert_leads, (50 - totalInserted).toString())
            }
            binding.tvImportedContactsMessage.text = message
        }
    }

    override fun isPermissionGranted(isGranted: Boolean, permission: String, requestCode: Int) {
        super.isPermissionGranted(isGranted, permission, requestCode)
        if (requestCode == 1) {
            if (isGranted) {
                observeContacts()
            } else {
                toastShort(this, "Permission not Granted")
                // Without contact access there is nothing to list, so the screen closes.
                onBackPressed()
            }
        }
    }

    /**
     * Observe contacts from view model
     */
    override fun observeContacts() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Each call builds a new adapter, so any earlier selection is dropped before the observer
        // pushes each emitted contact list into it.
        contactListAdapter = ContactListAdapter(this, argFetchContact)
        binding.recyclerView.adapter = contactListAdapter
        // If fetchContact returns null, nothing is observed and the list stays empty.
        viewModel.fetchContact()?.observe(
            this
        ) { phoneContacts: ArrayList<PhoneContact> ->
            contactListAdapter?.setList(
                phoneContacts
            )
        }
    }

    /**
     * Import contacts that is getting from observeContacts()
     */
    override fun importContact() {
        // Users without a purchased plan are sent to the upgrade screen before the selection is
        // even read.
        if (!Utils.isPlanPurchased(application)) {
            Utils.openUpgradeToProActivity(this)
            return
        }
        val list: ArrayList<PhoneContact>? = contactListAdapter?.getSelectedItem()
        // Import runs only with at least one selected contact; the view model then reports back
        // through showProgress and finishActivity.
        if (list != null && list.size > 0) {
            MixPanelUtils.track(this, "ImportContactClicked")
            viewModel.insertContact(list)
        } else {
            toastShort(this, "Select at least one contact.")
        }
    }

    override fun finishActivity(importedLead: Int, existingLead: Int, duplicateLeads: Int) {
        hide(plsWaitLayoutBinding.rlProgress)
        val user =
            Singleton.getAppPrefInstance(this.application)
        // Premium users see only imported and duplicate counts, while other users also see how
        // many leads already existed.
        val sb: String = if (user.isPremium) {
            "Imported: " + " " + importedLead + "\nDuplicate: " + duplicateLeads
        } else {
            "Existing Leads: " + existingLead + "\nImported: " + " " + importedLead + "\nDuplicate: " + duplicateLeads
        }
        DialogUtils.showDialog(
            this,
            sb,
            object : DialogUtils.DialogClickListener {
                override fun onPositiveButtonClick() {
                    // This guard avoids navigating back again when the activity is already
                    // closing.
                    if (!this@ImportContactsActivity.isFinishing) onBackPressed()
                }
            })
    }

    override fun showNoResultView(show: Boolean) {
        if (show) {
            binding.tvNoSearchFound.visibility = View.VISIBLE
        } else {
            binding.tvNoSearchFound.visibility = View.GONE
        }
    }

    override fun onItemClick(phoneContact: PhoneContact) {
        lifecycleScope.launch {
            plsWaitLayoutBinding.tvLoader.text = getString(R.string.please_wait)
            show(plsWaitLayoutBinding.rlProgress)
            // Contact details load on the IO dispatcher while the wait overlay is shown, and the
            // coroutine resumes on the main thread to hide it and return the contact.
            withContext(Dispatchers.IO) {
                viewModel.getContactInfo(phoneContact)
            }
            hide(plsWaitLayoutBinding.rlProgress)
            val intent = Intent()
            intent.putExtra("arg_fetch_contact", phoneContact)
            // The caller receives the tapped contact under the arg_fetch_contact key together with
            // RESULT_OK.
            setResult(RESULT_OK, intent)
            onBackPressed()
        }
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflate = menuInflater
        inflate.inflate(R.menu.search_menu, menu)
        val searchManager = menu?.findItem(R.id.search)
        if (searchManager != null) {
            val searchView = searchManager.actionView as SearchView
            // The search field opens expanded and focused, so the user can type a filter right
            // away.
            searchManager.expandActionView()
            searchView.requestFocus()
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Every change to the query re-filters the adapter, and returning false leaves
                    // the default search handling in place.
                    contactListAdapter?.filter?.filter(newText)
                    return false
                }
            })
        }
        return super.onCreateOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Called with the current selection count, e.g. 3 selected enables the button and labels it
     * with the import text followed by "(3)", while 0 disables it.
     */
    override fun itemSize(size: Int) {
        if (size > 0) {
            binding.btnImport.isEnabled = true
            binding.btnImport.text = "${getString(R.string.import_data)}($size)"
        } else {
            binding.btnImport.isEnabled = false
            binding.btnImport.text = getString(R.string.import_data)
        }
    }
}
