/*
 * Shows the company sync screen, starts the sync through SyncCompanyViewModel on a fresh creation,
 * and registers itself as that view model's listener for progress text and the final result.
 * openDashboard then picks one outcome: relaunch after a permission change, a denial dialog, a
 * jump to the company list, dashboard or first-lead screen, or, when opened from the dashboard, a
 * result toast and finish.
 */
package com.crm.leadmanager.sync

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.DashboardActivity
import com.crm.leadmanager.dashboard.contacts.CreateFirstLeadActivity
import com.crm.leadmanager.databinding.ActivitySyncCompanyBinding
import com.crm.leadmanager.multiplecompanies.MultipleCompaniesActivity
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.printMsg
import com.crm.leadmanager.utils.toastShort
import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging
import com.onesignal.OneSignal

class SyncCompanyActivity : BaseActivity(), SyncCompanyListener {

    private lateinit var binding: ActivitySyncCompanyBinding
    private lateinit var viewModel: SyncCompanyViewModel
    private var lastSyncTimeStamp = 0
    private var syncFromDashboard = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sync_company)
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        ).get(SyncCompanyViewModel::class.java)
        // A view model kept across recreation is already syncing.
        val syncRunning = viewModel.syncCompanyListener != null
        binding.activity = this
        // Assigned only after syncRunning is read; doing it first would make that check always
        // true, so no sync would ever start.
        viewModel.syncCompanyListener = this
        val isClearData = intent.getBooleanExtra("arg_sync_clear_data", false)
        Singleton.getAppPrefInstance(application).getSyncUpdatedTimeStamp()?.let {
            lastSyncTimeStamp = it
        }
        if (!syncRunning) {
            viewModel.uploadCompanyDataToServer(isClearData)
        }
        syncFromDashboard = intent.getBooleanExtra("arg_sync_from_dashboard", false)
        subscribeToTopic()
    }

    private fun subscribeToTopic() {
        // With no stored key nothing is subscribed; otherwise the same key is the Firebase topic
        // and the OneSignal tag value.
        Singleton.getAppPrefInstance(this).getKey()?.let {
            Firebase.messaging.subscribeToTopic(it).addOnCompleteListener { task ->
                printMsg("subscribeToTopic successfully")
            };
            OneSignal.sendTag("notification_topics", it)
        }
    }

    override fun displayLoaderMessage(message: Int) {
        binding.tvMessage.text = getString(message)
    }

    /**
     * syncStatus is read only in the last branch; the earlier checks run on the company record
     * whatever the sync result was.
     */
    override fun openDashboard(syncStatus: Boolean) {
        val tableCompany = viewModel.getTableCompany()
        // clearTable resets the sync timestamp to 0 and empties the app database, then relaunching
        // with the same intent and extras runs a new sync in a fresh activity.
        if (Utils.checkIsPermissionChange(application, tableCompany)) {
            viewModel.clearTable()
            startActivity(intent)
            finish()
        } else if (!Utils.hasPermissionToAccessCompanyFile(application, tableCompany)) {
            // The stored key is cleared before the dialog, so later reads of it get null.
            Singleton.getAppPrefInstance(this).setKey(null)
            DialogUtils.showDialog(this,
                getString(R.string.permission_denied),
                getString(R.string.pls_contact_to_admin),
                object : DialogUtils.DialogClickListener {
                    override fun onPositiveButtonClick() {
                        // Opened from the dashboard, the user goes to the company list as a new
                        // task; otherwise finishing returns to the previous screen.
                        if (syncFromDashboard) {
                            val intent =
                                Intent(this@SyncCompanyActivity, MultipleCompaniesActivity::class.java)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                            finish()
                        } else {
                            finish()
                        }
                    }

                })
        } else if (!syncFromDashboard) {
            val count = viewModel.getAdditionalCount() ?: 0
            if (count == 0) {
                toastShort(this, getString(R.string.company_sync_failed))
                val intent =
                    Intent(this, MultipleCompaniesActivity::class.java)
                // CLEAR_TASK with NEW_TASK removes the existing task, so this activity is dropped
                // even without finish().
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } else {
                // Dashboard when the global database holds at least one customer, for example a
                // count of 3; a count of 0 or null leads to creating a first lead.
                val intent =
                    if (viewModel.getLeadCountFromGlobal() > 0) Intent(this, DashboardActivity::class.java)
                    else Intent(this, CreateFirstLeadActivity::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }
        } else {
            // Opened from the dashboard, only a toast reports the result before returning to the
            // previous screen.
            if (syncStatus) {
                toastShort(this, getString(R.string.company_sync_success))
            } else {
                toastShort(this, getString(R.string.company_sync_failed))
            }
            finish()
        }
    }

    // Back navigation is blocked while the sync is running
    override fun onBackPressed() {
        DialogUtils.showDialog(
            this,
            "Syncing Company",
            "Please wait your company file is syncing."
        )
    }
}
