/*
 * Shows a list of companies from the view model and lets the user pick one to sync. On creation it
 * binds the layout and the included please-wait overlay, gets the view model, registers itself as
 * the view model's listener and starts observing the companies LiveData. It asks the view model to
 * fetch only on a first launch that carries the fetch flag. The view model calls back through the
 * listener methods to toggle the overlay, show toasts or send the user to registration when there
 * are no companies. Picking a company, when online, drops the database instance, stores the
 * company key and opens the sync screen.
 */
package com.crm.leadmanager.multiplecompanies

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.ActivityMultipleCompaniesBinding
import com.crm.leadmanager.databinding.PleaseWaitLayoutBinding
import com.crm.leadmanager.register.RegistrationActivity
import com.crm.leadmanager.roomdatabase.AppDatabase
import com.crm.leadmanager.roomdatabase.globaldatabase.TableCompany
import com.crm.leadmanager.sync.SyncCompanyActivity
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show
import com.crm.leadmanager.utils.toastShort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MultipleCompaniesActivity : BaseActivity(), MultipleCompaniesListener,
    MultipleCompaniesAdapter.OnItemClickListener {

    private lateinit var binding: ActivityMultipleCompaniesBinding
    private lateinit var plsWaitLayoutBinding: PleaseWaitLayoutBinding
    private lateinit var viewModel: MultipleCompaniesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_multiple_companies
        )
        setContentView(binding.root)
        // Binds the included overlay separately so its loader text and visibility can be changed
        // from the listener callbacks.
        plsWaitLayoutBinding = PleaseWaitLayoutBinding.bind(binding.includePleaseWait.root)

        // Kept in this screen's store, so a recreated screen reuses the same instance.
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        ).get(MultipleCompaniesViewModel::class.java)
        // The layout gets both this screen and the view model, and the listener is set before any
        // fetch starts so the callbacks reach this screen.
        binding.activity = this
        binding.viewModel = viewModel
        viewModel.multipleCompaniesListener = this

        binding.tvDescription.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(getString(R.string.fetch_company_issue), Html.FROM_HTML_MODE_LEGACY)
            else
                Html.fromHtml(getString(R.string.fetch_company_issue))

        // Observe and Set Data
        observeCompanies()

        // A missing extra counts as false, and a recreated screen skips the fetch because the kept
        // view model already holds the data.
        if (savedInstanceState == null && intent.getBooleanExtra("arg_fetch_company", false))
            viewModel.fetchCompanies()
    }

    override fun observeCompanies() {
        // If the LiveData is null nothing is observed and the list stays as first laid out, and
        // the observer stops with this screen's lifecycle.
        viewModel.companiesFromDatabase?.observe(this, Observer {
            setUpAdapter(it)
        })
    }

    override fun setUpAdapter(it: List<TableCompany>) {
        // Each emission rebuilds the layout manager and adapter, and an empty list shows the empty
        // view in place of rows.
        if (it.isNotEmpty()) binding.linearEmptyView.hide()
        else binding.linearEmptyView.show()

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val multipleCompaniesAdapter = MultipleCompaniesAdapter(it, this)
        binding.recyclerView.adapter = multipleCompaniesAdapter
    }

    override fun toastMessage(any: Any?) {
        // An Int is read as a string resource id, and anything else is shown through toString, so
        // null shows the text null.
        if (any is Int) this.toastShort(getString(any))
        else this.toastShort(any.toString())
    }

    override fun hideProgress() {
        plsWaitLayoutBinding.rlProgress.hide()
    }

    override fun showProgress(isSyncing: Boolean) {
        var text = getString(R.string.fetching_companies)
        // The overlay reads the sync label when syncing and the fetching label otherwise.
        if (isSyncing) text = getString(R.string.sync_company)

        plsWaitLayoutBinding.tvLoader.text = text
        plsWaitLayoutBinding.rlProgress.show()
    }

    override fun notHaveCompanies() {
        MixPanelUtils.track(this, "NotHaveCompanies")
        val intent = Intent(this@MultipleCompaniesActivity, RegistrationActivity::class.java)
        // Clearing the task leaves registration as the only screen, so back cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    override fun onItemClick(position: Int, tableCompany: TableCompany) {

        // When offline only a dialog is shown, and the key and database stay unchanged.
        if (!Utils.isNetworkAvailable(this)) {
            DialogUtils.showDialog(
                this,
                getString(R.string.no_internet),
                getString(R.string.no_internet_message)
            )
            return
        }

        CoroutineScope(Dispatchers.Main).launch {
            // The database instance is dropped before the new key is stored and before the sync
            // screen opens.
            AppDatabase.destroyInstance()
            // Store the selected company key
            Singleton.getAppPrefInstance(this@MultipleCompaniesActivity).key = tableCompany.key

            // Open SyncCompanyActivity for the selected company
            startActivity(Intent(this@MultipleCompaniesActivity, SyncCompanyActivity::class.java))
        }
    }

    override fun onBackPressed() {
        // Back only asks for confirmation, and the screen closes only on the positive button.
        DialogUtils.exitCompanyDialog(this, object : DialogUtils.DialogClickListener {
            override fun onPositiveButtonClick() {
                finish()
            }
        })
    }
}
