/*
 * Connects to Google Play Billing, looks through the device's subscription purchases and, for the
 * first one whose term has not yet ended, acknowledges it if needed, fetches its price and reports
 * the transaction to the app's server. Control passes through a chain of callbacks:
 * onBillingSetupFinished queries subscriptions in a coroutine, acknowledgePurchase hands off to
 * fetchPriceOfSku, which calls updatePlanApi for the matching SKU detail, and updatePlanApi posts
 * a PurchaseModel through addUpdateTransaction. The helpers sit inside the anonymous
 * BillingClientStateListener so they share the captured billingClient and context. A successful
 * server reply marks the user premium in app preferences.
 */
package com.crm.leadmanager.upgradetopro

import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode.OK
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.crm.leadmanager.model.PurchaseModel
import com.crm.leadmanager.network.ApiRepository
import com.crm.leadmanager.network.MyApi
import com.crm.leadmanager.network.NetworkConnectionInterceptor
import com.crm.leadmanager.network.response.ApiResponseData
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.printMsg
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no fields; each setUpBilling call builds its own BillingClient and connection.
 */
class SetUpBillingPurchaseToServer {
    /**
     * Returns at once; all work happens later in billing callbacks, and if setup fails or the
     * service disconnects nothing further is done.
     */
    fun setUpBilling(context: Context) {

        // The listener body is empty, so purchases delivered as updates are not processed here;
        // only the query made after setup drives reporting.
        val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, list ->
        }

        // The Billing library requires pending purchases to be enabled before build(); the local
        // is captured by the listener's helper methods below.
        var billingClient = BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {

                // Any response code other than OK ends the flow with no logging.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                    // queryPurchases is a synchronous call, so it runs inside a coroutine rather
                    // than directly in the setup callback.
                    GlobalScope.launch {
                        var purchasesResult: Purchase.PurchasesResult? = null
                        purchasesResult =
                            billingClient.queryPurchases(BillingClient.SkuType.SUBS)
                        if (purchasesResult != null) {
                            if (purchasesResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                // A null or empty purchases list ends the flow without reporting
                                // anything.
                                var list: MutableList<Purchase>? = purchasesResult.purchasesList
                                if (list != null && list.size > 0) {
                                    for (i in 0 until list.size) {

                                        val now = System.currentTimeMillis()
                                        val purchaseDate = Date(list[i].purchaseTime)

                                        // The expiry is the purchase time plus the plan's length,
                                        // e.g. a yearly plan bought on 15 Jan expires 15 Jan the
                                        // next year and the three-month plan bought then expires
                                        // 15 Apr; Calendar.add clamps month ends, so 31 Jan plus
                                        // one month gives the last day of February.
                                        val calendar = Calendar.getInstance()
                                        calendar.time = purchaseDate

                                        // An SKU not listed leaves the calendar at the purchase
                                        // time, which is already past, so that purchase is
                                        // skipped.
                                        when (list[i].sku) {
                                            Plan.YEARLY_PLAN_SKU -> calendar.add(Calendar.YEAR, 1)
                                            Plan.YEARLY_PLAN_DISCOUNT_10_SKU -> calendar.add(
                                                Calendar.YEAR,
                                                1
                                            )
                                            Plan.YEARLY_PLAN_DISCOUNT_15_SKU -> calendar.add(
                                                Calendar.YEAR,
                                                1
                                            )
                                            Plan.YEARLY_PLAN_DISCOUNT_20_SKU -> calendar.add(
                                                Calendar.YEAR,
                                                1
                                            )
                                            Plan.MONTHLY_PLAN_SKU -> calendar.add(Calendar.MONTH, 1)
                                            Plan.MONTHLY_PLAN_SKU_3_MONTHS -> calendar.add(
                                                Calendar.MONTH,
                                                3
                                            )
                                        }

                                        // Only the first purchase still inside its subscription period is handled
                                        if (now < calendar.timeInMillis) {

                                            // The break means any later purchases in the list are
                                            // neither acknowledged nor reported in this run.
                                            acknowledgePurchase(list[i])
                                            break
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            }

            override fun onBillingServiceDisconnected() {

            }

            // Already-acknowledged purchases go straight to the price lookup; unacknowledged ones
            // reach it only after an OK acknowledgement, and a failed acknowledgement stops the
            // chain after logging.
            fun acknowledgePurchase(purchases: Purchase) {
                if (!purchases.isAcknowledged) {
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchases.purchaseToken)
                        .build()

                    // The response arrives asynchronously on a library callback, after
                    // acknowledgePurchase has already returned.
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                        object : AcknowledgePurchaseResponseListener {
                            override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
                                val billingResponseCode = billingResult.responseCode
                                val billingDebugMessage = billingResult.debugMessage

                                printMsg("SetUpBillingPurchaseToServer : acknowledgePurchase: " + billingResponseCode + " " + billingDebugMessage)

                                if (billingResult.responseCode == OK) {
                                    printMsg("SetUpBillingPurchaseToServer : acknowledgePurchase OK")
                                    fetchPriceOfSku(purchases)
                                } else {
                                    printMsg("SetUpBillingPurchaseToServer : acknowledgePurchase fail")
                                }
                            }
                        })
                } else {
                    fetchPriceOfSku(purchases)
                }
            }

            // Requests details for only the purchase's own SKU, typed as a subscription, so the
            // returned price belongs to that plan.
            fun fetchPriceOfSku(purchases: Purchase) {
                val params = SkuDetailsParams.newBuilder()
                val skuList = ArrayList<String>()
                skuList.add(purchases.sku)
                params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)

                billingClient.querySkuDetailsAsync(params.build()) { responseCode, list ->
                    if (responseCode.responseCode == OK) {
                        // Process the result.

                        if (list != null) {
                            if (list.isNotEmpty()) {

                                // These defaults are used only if a matching entry is found; with
                                // no match updatePlanApi is never called.
                                var price = ""
                                var priceAmountMicros: Long = 0
                                var priceCurrencyCode: String = ""
                                for (i in 0 until list.size) {

                                    // Each entry whose sku matches triggers a server call, so a
                                    // reply holding just the requested SKU produces exactly one
                                    // call.
                                    if (list[i].sku == purchases.sku) {
                                        price = list[i].price
                                        priceAmountMicros = list[i].priceAmountMicros
                                        priceCurrencyCode = list[i].priceCurrencyCode
                                        updatePlanApi(
                                            purchases,
                                            price,
                                            priceAmountMicros,
                                            priceCurrencyCode
                                        )
                                    }
                                }

                            }
                        }
                    } else {
                        // A null or empty list on an OK result ends the flow silently; only a
                        // non-OK code is logged.
                        printMsg("SetUpBillingPurchaseToServer : failed to fetch the price")
                    }
                }
            }

            fun updatePlanApi(
                purchases: Purchase, price: String, priceAmountMicros: Long,
                priceCurrencyCode: String
            ) {
                // Recomputes the same expiry as the purchase loop, so both SKU-to-length tables
                // must be kept in step when plans change.
                val purchaseDate = Date(purchases.purchaseTime)

                val calendar = Calendar.getInstance()
                calendar.time = purchaseDate

                when (purchases.sku) {
                    Plan.YEARLY_PLAN_SKU -> calendar.add(Calendar.YEAR, 1)
                    Plan.YEARLY_PLAN_DISCOUNT_10_SKU -> calendar.add(Calendar.YEAR, 1)
                    Plan.YEARLY_PLAN_DISCOUNT_15_SKU -> calendar.add(Calendar.YEAR, 1)
                    Plan.YEARLY_PLAN_DISCOUNT_20_SKU -> calendar.add(Calendar.YEAR, 1)
                    Plan.MONTHLY_PLAN_SKU -> calendar.add(Calendar.MONTH, 1)
                    Plan.MONTHLY_PLAN_SKU_3_MONTHS -> calendar.add(Calendar.MONTH, 3)
                }

                // Outside INR the plan's fixed INR price is reported instead
                val subscriptionPriceInCurrency = when {
                    // Micros are divided by one million, e.g. 499000000 micros becomes 499.0 and
                    // then the string "499.0".
                    priceCurrencyCode == "INR" -> {
                        (priceAmountMicros.toDouble() / 1000_000)
                    }
                    else -> {
                        when {
                            purchases.sku == Plan.YEARLY_PLAN_SKU -> "5530"
                            purchases.sku == Plan.YEARLY_PLAN_DISCOUNT_10_SKU -> "4970"
                            purchases.sku == Plan.YEARLY_PLAN_DISCOUNT_15_SKU -> "4690"
                            purchases.sku == Plan.YEARLY_PLAN_DISCOUNT_20_SKU -> "4410"
                            purchases.sku == Plan.MONTHLY_PLAN_SKU -> "700"
                            purchases.sku == Plan.MONTHLY_PLAN_SKU_3_MONTHS -> "210"
                            else -> "0.0"
                        }
                    }
                }.toString()

                // Arguments are positional, so their order must match PurchaseModel's constructor;
                // both times are converted from milliseconds to seconds, e.g. 1700000000123 ms
                // becomes 1700000000, and a null hardware string becomes empty.
                val purchaseModel = PurchaseModel(purchases.purchaseToken, purchases.orderId,
                    purchases.purchaseTime / 1000, purchases.sku, price, Utils.getHardwareInfo(context) ?: "",
                    calendar.timeInMillis / 1000, subscriptionPriceInCurrency.toDouble()
                )

                // A stored key is a precondition: key!! throws inside the coroutine if it is null.
                val key = Singleton.getAppPrefInstance(context).getKey()
                try {
                    // Runs on Main so logging and the preference write happen on the main thread;
                    // addUpdateTransaction switches to IO for the request itself.
                    CoroutineScope(Dispatchers.Main).launch {
                        val response = addUpdateTransaction(key!!, purchaseModel)
                        // A null error flag counts as success, so only an explicit true is treated
                        // as failure.
                        if (response.error != true) {
                            printMsg("SetUpBillingPurchaseToServer : update plan api success")
                            Singleton.getAppPrefInstance(context).setPremium(true)
                        } else {
                            printMsg("SetUpBillingPurchaseToServer : update plan api failed")
                            // Logged as a non-fatal Crashlytics report so server-side rejections
                            // are visible without crashing the app.
                            FirebaseCrashlytics.getInstance().recordException(
                                Exception("SetUpBillingPurchaseToServer : failed to update plan api")
                            )
                        }
                    }
                } catch (e: Exception) {
                    printMsg("SetUpBillingPurchaseToServer : update plan api failed exception")
                    // Records the caught exception as a non-fatal report.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            // Builds a fresh MyApi and ApiRepository on every call, runs the request on the IO
            // dispatcher, and returns its response to the caller's coroutine.
            suspend fun addUpdateTransaction(
                key: String,
                purchaseModel: PurchaseModel
            ): ApiResponseData {
                val api = MyApi(NetworkConnectionInterceptor(context))
                val apiRepository = ApiRepository(api)

                return withContext(Dispatchers.IO) {
                    apiRepository.addUpdateTransaction(key, purchaseModel)
                }
            }

        })
    }
}
