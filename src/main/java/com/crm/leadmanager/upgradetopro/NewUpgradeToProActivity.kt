/*
 * Lists paid subscription plans and sends the user to a payment web view for the one they pick.
 * onCreate builds UpgradeToProViewModel, sets this activity as its progress listener, logs an
 * analytics event, and starts fetchPlan. fetchPlan loads the business profile and plan list in the
 * lifecycle scope and then either fills the plan adapter or shows a retry view. Tapping a plan
 * opens WebViewPaymentActivity through an activity-result launcher with a payment link chosen by
 * region, and a payment status dialog appears when that screen returns.
 */
package com.crm.leadmanager.upgradetopro

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.ActivityNewUpgradeToProBinding
import com.crm.leadmanager.network.response.DataPlan
import com.crm.leadmanager.network.response.PlanListResponse
import com.crm.leadmanager.roomdatabase.TableBusinessProfile
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show
import kotlinx.coroutines.launch

class NewUpgradeToProActivity : BaseActivity(), NewUpgradeToProListener {
    private lateinit var binding: ActivityNewUpgradeToProBinding
    private lateinit var viewModel: UpgradeToProViewModel
    /**
     * Stays null until fetchPlan loads it; displayPlan then falls back to plan id 1.
     */
    private var businessProfile: TableBusinessProfile? = null
    private var planListResponse: PlanListResponse? = null
    private lateinit var register: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_upgrade_to_pro)
        binding.activity = this
        viewModel =
            ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(
                UpgradeToProViewModel::class.java
            )
        viewModel.upgradeToProListener = this

        MixPanelUtils.track(this, "openUpgradeToProScreen")
        fetchPlan()
        // Registration happens during onCreate, as the activity-result API requires, and register
        // is set before any plan click can reach launchPayment.
        registerActivityResult()
    }

    /**
     * Get and display plan list
     */
    fun fetchPlan() {
        // Load plans on the lifecycle scope
        lifecycleScope.launch {
            showProgress()
            // Hiding the retry view first means that a repeated call that succeeds does not leave
            // the view on screen.
            binding.linearRetryView.visibility = View.GONE
            businessProfile = viewModel.getBusinessProfile()
            try {
                planListResponse = viewModel.getPlans()
                // Both a response flagged as an error and an empty plan list lead to the retry
                // view instead of an empty list.
                if (planListResponse!!.error || planListResponse!!.data.isEmpty()) {
                    binding.linearRetryView.visibility = View.VISIBLE
                } else {
                    displayPlan()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                binding.linearRetryView.visibility = View.VISIBLE
            }
            // Runs after both the success path and the caught-failure path, so the indicator is
            // cleared either way.
            hideProgress()
        }
    }

    private fun displayPlan() {
        val plans = planListResponse?.data ?: return
        // With no stored profile, the current plan is taken as id 1.
        val currentPlanId = businessProfile?.currentPlan ?: 1

        val isPremium = Singleton.getAppPrefInstance(applicationContext).isPremium
        // The label is only ever shown here, never hidden, so it stays visible after a later
        // reload.
        if (!isPremium) {
            binding.tvActivePlanFree.visibility = View.VISIBLE
        }
        val tempPlanList = ArrayList<DataPlan>()
        for (p in plans) {
            // Plans with plan_id 1 are left out, the same id used above as the default current
            // plan; for example, ids 1, 2 and 3 give a list of 2 and 3.
            if (p.plan_id != 1) {
                tempPlanList.add(p)
            }
        }

        val adapter = PlanListAdapter(this, tempPlanList, currentPlanId,
            object : PlanListAdapter.OnItemClickListener {
                override fun onClick(dataPlan: DataPlan) {
                    MixPanelUtils.track(
                        this@NewUpgradeToProActivity,
                        "buyPlanClicked",
                        "plan_id",
                        dataPlan.plan_id.toString()
                    )
                    // The region check picks between the INR and USD payment links of the same
                    // plan.
                    if (Utils.isIndia(this@NewUpgradeToProActivity)) {
                        launchPayment(dataPlan.payment_link_inr)
                    } else {
                        launchPayment(dataPlan.payment_link_usd)
                    }
                }
            })
        binding.recyclerView.adapter = adapter
    }

    private fun registerActivityResult() {
        register =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                DialogUtils.showDialogWithHtmlContent(
                    this,
                    getString(R.string.payment_status),
                    getString(R.string.payment_decline_success_msg)
                )
            }

    }

    private fun launchPayment(paymentLink: String) {
        val intent = Intent(this, WebViewPaymentActivity::class.java)
        intent.putExtra("arg_subscription_url", paymentLink)
        register.launch(intent)
    }

    /**
     * These two methods serve both fetchPlan and the view model, which reaches them through
     * upgradeToProListener.
     */
    override fun showProgress() {
        binding.progressBar.show()
    }

    override fun hideProgress() {
        binding.progressBar.hide()
    }

    override fun onBackPressed() {
        // After unregistering, the launcher can no longer start the payment screen, so this runs
        // only as the activity is being left.
        register.unregister()
        super.onBackPressed()
    }
}
