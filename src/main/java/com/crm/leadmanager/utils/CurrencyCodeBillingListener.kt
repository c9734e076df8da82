/*
 * Stores the store currency for the monthly subscription in app preferences once billing setup
 * succeeds. After an OK setup result it asynchronously queries subscription details for the
 * monthly plan SKU. The callback writes the first result's price currency code into the shared
 * preference singleton.
 */
package com.crm.leadmanager.utils

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.crm.leadmanager.upgradetopro.Plan

class CurrencyCodeBillingListener internal constructor(
    private val billingClient: BillingClient,
    private val context: Context
) :
    BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Any non-OK setup result skips the query, so the stored currency code is left unchanged.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val skuDetailsParams = SkuDetailsParams.newBuilder()
                .setSkusList(listOf(Plan.MONTHLY_PLAN_SKU)).setType(BillingClient.SkuType.SUBS)
                .build()
            billingClient.querySkuDetailsAsync(skuDetailsParams) { _: BillingResult, skuDetailsList: List<SkuDetails>? ->
                if (skuDetailsList != null && skuDetailsList.size > 0) {
                    val currencyCode = skuDetailsList[0].priceCurrencyCode
                    Singleton.getAppPrefInstance(context).currencyCode = currencyCode
                }
            }
        }
    }

    /**
     * A lost connection is not handled.
     */
    override fun onBillingServiceDisconnected() {
    }
}
