/*
 * Connects to Play Billing, loads the two subscription plans and any owned subscriptions, and
 * passes every result to subclass hooks. onPostCreate builds the client and starts the connection.
 * A successful setup queries plan details, hands them to the abstract querySkuDetails overload,
 * then looks up owned subscriptions on an IO thread for purchaseQueryResponse. A purchase started
 * by launchPurchase comes back through onPurchasesUpdated, which passes each purchase to
 * handlePurchase and tracks cancels and errors. acknowledgePurchase2 confirms a purchase that is
 * not yet acknowledged.
 */
package com.crm.leadmanager.upgradetopro

import android.os.Bundle
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.utils.MixPanelUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseUpgradeToProActivity : BaseActivity(), PurchasesUpdatedListener {

    /**
     * Stays null until onPostCreate, and every call on it uses a safe call, so those calls do
     * nothing before then.
     */
    var billingClient: BillingClient? = null

    // After the subclass's onCreate: the client may report a failed setup at once, and the subclasses' failure
    // handlers use their layouts.
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initBillingClient()
    }

    /**
     * Initialize billing client
     */
    private fun initBillingClient() {
        val builder = BillingClient.newBuilder(this).setListener(this)
        // The library requires pending purchases to be enabled before build().
        builder.enablePendingPurchases()
        billingClient = builder.build()

        val billingClientStateListener = object : BillingClientStateListener {
            // A lost connection goes to the same failure hook as a failed setup, and nothing here
            // tries to reconnect.
            override fun onBillingServiceDisconnected() {
                Log.d("UpgradeToPro", "onBillingServiceDisconnected")
                billingClientConnectionFailure()
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.d("UpgradeToPro", "onBillingSetupFinished")
                    // Only an OK setup moves on to loading the plans. Every other response code
                    // takes the failure branch.
                    querySkuDetails()

                } else {
                    billingClientConnectionFailure()
                }
            }


        }

        billingClient?.startConnection(billingClientStateListener)

    }

    /**
     * Hook for subclasses to initialize the products once billing is set up
     * */
    abstract fun billingClientConnectionSuccess()

    /**
     * Method called to handle the UI when some issue is happen during InAppBilling initialize
     * */
    abstract fun billingClientConnectionFailure()

    /**
     * Query all skuDetails
     */
    fun querySkuDetails() {

        // Both plans go out in one request as subscriptions, so skuDetailsList can hold at most
        // these two entries.
        val skuList: List<String> = listOf(
            Plan.MONTHLY_PLAN_SKU, Plan.YEARLY_PLAN_SKU
        )
        val params = SkuDetailsParams.newBuilder()


        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)

        billingClient?.querySkuDetailsAsync(
            params.build(),
            object : SkuDetailsResponseListener {
                override fun onSkuDetailsResponse(
                    billingResult: BillingResult,
                    skuDetailsList: MutableList<SkuDetails>?,
                ) {
                    // Calls the abstract two-argument overload whatever the response code is, so
                    // the subclass has to check billingResult itself.
                    querySkuDetails(billingResult, skuDetailsList)

                    // Runs after the plan details are delivered, even when that query failed, so
                    // owned subscriptions are always looked up once the plans have been handled.
                    purchaseQuery()
                }
            })

    }

    /**
     * Method called to fill the active Plan information on the screen
     * */
    abstract fun querySkuDetails(
        billingResult: BillingResult,
        skuDetailsList: List<SkuDetails>?,
    )


    /**
     * Launch Plan or Product purchase
     */
    fun launchPurchase(skuDetails: SkuDetails) {
        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()

        // The purchase outcome does not come from this call. It arrives later through
        // onPurchasesUpdated.
        val responseCode =
            billingClient?.launchBillingFlow(this@BaseUpgradeToProActivity, flowParams)
        responseCode?.responseCode
    }

    /**
     * Handle a callback that purchases were updated from the Billing library
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?,
    ) {
        // An OK result with a null list does not match this branch and ends in the final else,
        // where it is tracked as purchaseError.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Cancels and already-owned results are only tracked. handlePurchase is not called for
            // them.
            MixPanelUtils.track(this@BaseUpgradeToProActivity, "purchaseCancelledByUser")
            // Handle an error caused by a user cancelling the purchase flow.
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            MixPanelUtils.track(this@BaseUpgradeToProActivity, "purchaseAlreadyOwned")
        } else {
            MixPanelUtils.track(applicationContext, "purchaseError")
            // Handle any other error codes.
        }
    }

    /**
     * Query previous purchase
     */
    fun purchaseQuery() {
        // queryPurchases is a blocking call, so it runs on the IO dispatcher.
        // purchaseQueryResponse is therefore also called off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val purchasesResult: Purchase.PurchasesResult? =
                billingClient?.queryPurchases(BillingClient.SkuType.SUBS)

            if (purchasesResult != null) {
                if (purchasesResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val purchaseList = purchasesResult.purchasesList
                    // An empty list, a null list or a non-OK response calls nothing, so the
                    // subclass gets no callback when no subscription is owned.
                    if (purchaseList != null && purchaseList.size > 0) {
                        purchaseQueryResponse(purchaseList)
                    }
                }

            }

        }
    }

    /**
     * Handle a previous query response
     */
    abstract fun purchaseQueryResponse(purchaseList: List<Purchase>)


    /**
     * Handle single purchase after onPurchasesUpdated listener
     */
    abstract fun handlePurchase(purchase: Purchase)

    /**
     * Acknowledge the purchase
     */
    fun acknowledgePurchase2(purchase: Purchase) {

        // Only a purchase that is not yet acknowledged is sent. The check reads the flag on the
        // given Purchase object, which is not refreshed from the server.
        if (!purchase.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            billingClient?.acknowledgePurchase(
                acknowledgePurchaseParams,
                object : AcknowledgePurchaseResponseListener {
                    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
                        Log.d(
                            "UpgradeToPro",
                            "acknowledgePurchase: ${billingResult.responseCode} ${billingResult.debugMessage}"
                        )

                        // A failed acknowledgement is only logged and is not retried here. Only a
                        // success is tracked as acknowledgePurchaseOK.
                        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                            Log.d("UpgradeToPro", "acknowledgePurchase fail")
                        } else {
                            MixPanelUtils.track(
                                this@BaseUpgradeToProActivity,
                                "acknowledgePurchaseOK"
                            )
                            Log.d("UpgradeToPro", "acknowledgePurchase OK")

                        }
                    }
                })

        }
    }


}
