/*
 * Lets a user enter a coupon code, shows the discounted subscription it unlocks, buys it through
 * Play Billing and records the purchase on the server. Once billing connects, four coupon
 * subscription SKUs are queried and cached in the skuDetails fields. onClickRedeemNow first checks
 * the typed code against them, then launches the purchase on a second tap. A finished purchase
 * passes through handlePurchase, acknowledgePurchase, fetchPriceOfSku and updatePlanApi, which
 * posts a PurchaseModel. Only a server reply without error reaches purchasePlanSuccess, which
 * stores premium status locally and ends in UpgradeToProActivity; the redeem button's text is the
 * state that separates the check step from the pay step.
 */
package com.crm.leadmanager.redeemcoupon

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.ActivityRedeemCouponBinding
import com.crm.leadmanager.model.PurchaseModel
import com.crm.leadmanager.network.ApiRepository
import com.crm.leadmanager.network.MyApi
import com.crm.leadmanager.network.NetworkConnectionInterceptor
import com.crm.leadmanager.network.response.ApiResponseData
import com.crm.leadmanager.upgradetopro.BaseUpgradeToProActivity
import com.crm.leadmanager.upgradetopro.Plan
import com.crm.leadmanager.upgradetopro.UpgradeToProActivity
import com.crm.leadmanager.upgradetopro.sku
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.FirebaseUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.show
import com.crm.leadmanager.utils.toastShort
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Extends BaseUpgradeToProActivity and answers its billing callbacks with coupon-specific
 * behaviour: which SKUs to load, how to react to a failed load, and what to do with a delivered
 * purchase.
 */
class RedeemCouponActivity : BaseUpgradeToProActivity() {

    private lateinit var binding: ActivityRedeemCouponBinding
    /**
     * Cached details for the coupon SKUs, filled by responseSkuDetails when the query returns
     * them. A field left null makes the matching Pay Now tap launch nothing, and the offer label
     * then shows an empty price.
     */
    var skuDetailsMonthly: SkuDetails? = null
    var skuDetailsYearlyDisc10: SkuDetails? = null
    var skuDetailsYearlyDisc15: SkuDetails? = null
    var skuDetailsYearlyDisc20: SkuDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.hideActionBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redeem_coupon)
        // Exposes this activity to the layout as its activity variable.
        binding.activity = this
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun billingClientConnectionSuccess() {
        // Requests the 3-month plan and the three discounted yearly plans in one query; the reply
        // arrives in responseSkuDetails.
        requestQuerySkuDetails(
            listOf(
                Plan.MONTHLY_PLAN_SKU_3_MONTHS,
                Plan.YEARLY_PLAN_DISCOUNT_10_SKU,
                Plan.YEARLY_PLAN_DISCOUNT_15_SKU,
                Plan.YEARLY_PLAN_DISCOUNT_20_SKU
            )
        )
    }

    // The base queries its own monthly and yearly SKUs once billing is set up; the coupon SKUs are
    // requested after that answer, and previous purchases are not used on this screen.
    override fun querySkuDetails(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?) {
        billingClientConnectionSuccess()
    }

    /**
     * Left empty, so purchases reported by the billing client change nothing on this screen.
     */
    override fun purchaseQueryResponse(purchaseList: List<Purchase>) {
    }

    private fun requestQuerySkuDetails(skuList: List<String>) {
        val params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        // The query callback may run off the main thread, so its result is posted with
        // runOnUiThread because responseSkuDetails changes views. If billingClient is null, the
        // safe call skips the query and no response follows.
        billingClient?.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
            runOnUiThread { responseSkuDetails(billingResult, skuDetailsList) }
        }
    }

    override fun billingClientConnectionFailure() {
        val message = getString(R.string.error_loading_price)
        toastShort(this, message)
        // Shared by every price-loading failure; the isFinishing check avoids calling finish again
        // on a screen that is already closing.
        if (!isFinishing) finish()
    }

    fun hideProgress() {
        binding.viewLoadingProgress.visibility = View.GONE
    }

    fun showProgress() {
        binding.viewLoadingProgress.visibility = View.VISIBLE
    }

    fun displayProgressMessage(message: String) {
        binding.tvProgressMessage.text = message
    }

    /**
     * A non-OK result fails before the coupon view is shown. An OK result reveals the coupon view
     * but still closes the screen if the list is null or empty. Each entry is matched by exact SKU
     * id, so entries with other ids are ignored, and for a repeated id the last entry wins.
     */
    fun responseSkuDetails(billingResult: BillingResult?, skuDetails: List<SkuDetails>?) {
        if (billingResult == null || billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            billingClientConnectionFailure()
            return
        }

        hideProgress()
        binding.rlCouponView.show()
        if (skuDetails.isNullOrEmpty()) {
            billingClientConnectionFailure()
            return
        }

        for (i in skuDetails.indices) {
            if (skuDetails[i].sku == Plan.MONTHLY_PLAN_SKU_3_MONTHS) {
                skuDetailsMonthly = skuDetails[i]
            }
            if (skuDetails[i].sku == Plan.YEARLY_PLAN_DISCOUNT_10_SKU) {
                skuDetailsYearlyDisc10 = skuDetails[i]
            }
            if (skuDetails[i].sku == Plan.YEARLY_PLAN_DISCOUNT_15_SKU) {
                skuDetailsYearlyDisc15 = skuDetails[i]
            }
            if (skuDetails[i].sku == Plan.YEARLY_PLAN_DISCOUNT_20_SKU) {
                skuDetailsYearlyDisc20 = skuDetails[i]
            }
        }
    }

    /**
     * Two-step handler keyed on the button text. Example: typing " lm10 " trims to "lm10", which
     * equals "LM10" when case is ignored, so setPrice shows the 10% yearly offer and flips the
     * button to pay_now. The next tap reads the same text from the now hidden field and buys
     * skuDetailsYearlyDisc10.
     */
    fun onClickRedeemNow() {
        val couponCode = binding.etCouponCode.text.toString().trim()
        // In the pay step the code is matched again in the same way; if the chosen SKU was not
        // loaded, or no branch matches, the tap only records the click event.
        if (binding.btnRedeem.text.toString() == getString(R.string.pay_now)) {
            MixPanelUtils.track(this, "RedeemPayNowClicked")
            if (couponCode.equals("LM10", true)) {
                skuDetailsYearlyDisc10?.let {
                    launchPurchase(it) // purchase Yearly Plan for 10% off
                }
            } else if (couponCode.equals("CRM15", true)) {
                skuDetailsYearlyDisc15?.let {
                    launchPurchase(it)// purchase Yearly Plan for 15% off
                }
            } else if (couponCode.equals("lead80", true)) {
                skuDetailsYearlyDisc20?.let {
                    launchPurchase(it)// purchase Yearly Plan for 20% off
                }
            } else if (couponCode.startsWith("BKLM", true)) {
                skuDetailsMonthly?.let {
                    launchPurchase(it) // purchase 3 Months Plan
                }
            }
            return
        }

        // The empty check is reached only in the check step, because the pay step has already
        // returned.
        if (TextUtils.isEmpty(couponCode)) {
            val message = getString(R.string.empty_coupon_code)
            toastShort(this, message)
            return
        }

        MixPanelUtils.track(this, "RedeemNowClicked")
        // Codes are compared with case ignored, so "crm15" and "Crm15" both select the CRM15
        // offer.
        if (couponCode.equals("LM10", true)) {
            val introductoryPriceCycles = skuDetailsYearlyDisc10?.let { "${it.introductoryPriceCycles}" } ?: ""
            val introductoryPrice = skuDetailsYearlyDisc10?.price ?: ""
            setPrice(introductoryPriceCycles, introductoryPrice, true)
        } else if (couponCode.equals("CRM15", true)) {
            val introductoryPriceCycles = skuDetailsYearlyDisc15?.let { "${it.introductoryPriceCycles}" } ?: ""
            val introductoryPrice = skuDetailsYearlyDisc15?.price ?: ""
            setPrice(introductoryPriceCycles, introductoryPrice, true)
        } else if (couponCode.equals("lead80", true)) {
            val introductoryPriceCycles = skuDetailsYearlyDisc20?.let { "${it.introductoryPriceCycles}" } ?: ""
            val introductoryPrice = skuDetailsYearlyDisc20?.price ?: ""
            setPrice(introductoryPriceCycles, introductoryPrice, true)
        } else if (couponCode.startsWith("BKLM", true)) {
            // BKLM codes are accepted only while DateUtils.canApplyForCoupon() returns true;
            // otherwise they get the same invalid-code event and toast as an unknown code.
            if (DateUtils.canApplyForCoupon()) {
                val introductoryPrice = skuDetailsMonthly?.price ?: ""
                // The 3-month offer passes a fixed "3" together with the monthly SKU's price
                // string, or an empty string if that SKU was not loaded.
                setPrice("3", introductoryPrice, false)
            } else {
                MixPanelUtils.track(this, "CouponCodeNotMatched")
                val message = getString(R.string.invalid_coupon_code)
                toastShort(this, message)
            }
        } else {
            MixPanelUtils.track(this, "CouponCodeNotMatched")
            val message = getString(R.string.invalid_coupon_code)
            toastShort(this, message)
        }
    }

    /**
     * Marks the code as accepted. It records the code with Firebase and on the Mixpanel profile,
     * along with DateUtils.getAppliedTime() or an empty string, and shows the offer text. Yearly
     * offers use string resources with the price inserted, while the 3-month offer uses inline
     * text. Switching the button to pay_now and hiding the input moves onClickRedeemNow into its
     * pay step.
     */
    private fun setPrice(introductoryPriceCycles: String, introductoryPrice: String, isYearlyPlan: Boolean) {
        MixPanelUtils.track(this, "CouponCodeMatched")

        val couponCode = binding.etCouponCode.text.toString().trim()
        FirebaseUtils.sendCouponAppliedToFirebase(this, couponCode)
        MixPanelUtils.setUserProfile(this, "appliedCoupon", couponCode)
        MixPanelUtils.setUserProfile(this, "appliedCouponTime", DateUtils.getAppliedTime() ?: "")

        if (isYearlyPlan) {
            binding.tvCouponAppliedMessage.text = getString(R.string.offer_applied_for_yearly_plan)
            binding.tvEnterCodeLabel.text = getString(R.string.offer_message_for_yearly_plan, introductoryPrice)
        } else {
            binding.tvCouponAppliedMessage.text = "Special offer applied\nfor 3 Months plan"
            binding.tvEnterCodeLabel.text = "3 Months plan at $introductoryPrice"
        }

        binding.btnRedeem.text = getString(R.string.pay_now) // change button text as Pay Now
        binding.etCouponCode.visibility = View.GONE
    }

    override fun handlePurchase(purchase: Purchase) {
        // The overlay and message are shown before the asynchronous acknowledgement so the user
        // waits while the purchase is confirmed and uploaded.
        displayProgressMessage("Taking Acknowledge\nPlease wait") // display progress bar while acknowledging
        showProgress()
        acknowledgePurchase(purchase)
    }

    fun openUpgradeToProView() {
        // Replaces this screen with UpgradeToProActivity; if starting it throws, the exception is
        // recorded in Crashlytics and this screen stays open.
        try {
            startActivity(Intent(this, UpgradeToProActivity::class.java))
            finish()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * A purchase that is already acknowledged returns at once and goes no further toward the
     * server update or premium status. Only an OK acknowledgement continues to fetchPriceOfSku.
     */
    fun acknowledgePurchase(purchase: Purchase) {
        if (purchase.isAcknowledged) return

        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        billingClient?.acknowledgePurchase(
            acknowledgePurchaseParams, object : AcknowledgePurchaseResponseListener {
                override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        MixPanelUtils.track(this@RedeemCouponActivity, "RedeemAcknowledgePurchaseOK")
                        fetchPriceOfSku(purchase) // update premium status at server
                    }
                }
            })
    }

    /**
     * Queries the purchased SKU again because a Purchase carries no price; the price string,
     * micros and currency code from this query feed updatePlanApi. An OK reply with no details
     * sends the payment error message with the purchase token, and a non-OK reply does nothing
     * further.
     */
    fun fetchPriceOfSku(purchase: Purchase) {
        val params = SkuDetailsParams.newBuilder()
        params
            .setSkusList(listOf(purchase.sku))
            .setType(BillingClient.SkuType.SUBS)
        billingClient?.querySkuDetailsAsync(
            params.build(), object : SkuDetailsResponseListener {
                override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                            Utils.sendPaymentErrorMessageMessage(this@RedeemCouponActivity, purchase.purchaseToken)
                            return
                        }
                        for (i in skuDetailsList.indices) {
                            val skuDetails = skuDetailsList[i]
                            // Only an entry whose id equals purchase.sku is used, so updatePlanApi
                            // runs once for each matching entry.
                            if (skuDetails.sku == purchase.sku) {
                                updatePlanApi(
                                    purchase, skuDetails.price,
                                    skuDetails.priceAmountMicros, skuDetails.priceCurrencyCode
                                )
                            }
                        }
                    }
                }
            })
    }

    /**
     * Builds the server record for a purchase. Expiry is purchaseTime plus one year for the yearly
     * SKUs, one month for MONTHLY_PLAN_SKU and three months for the 3-month SKU. Any other SKU
     * keeps expiry equal to the purchase time.
     */
    fun updatePlanApi(purchase: Purchase, price: String, priceAmountMicros: Long, priceCurrencyCode: String) {
        displayProgressMessage("Uploading details on server\nPlease wait")
        val calendar = Calendar.getInstance()
        calendar.time = Date(purchase.purchaseTime)
        when (purchase.sku) {
            Plan.YEARLY_PLAN_SKU, Plan.YEARLY_PLAN_DISCOUNT_10_SKU, Plan.YEARLY_PLAN_DISCOUNT_15_SKU, Plan.YEARLY_PLAN_DISCOUNT_20_SKU -> {
                calendar.add(Calendar.YEAR, 1)
            }
            Plan.MONTHLY_PLAN_SKU -> {
                calendar.add(Calendar.MONTH, 1)
            }
            Plan.MONTHLY_PLAN_SKU_3_MONTHS -> {
                calendar.add(Calendar.MONTH, 3)
            }
        }


        // For INR the amount comes from micros, so 123,450,000 micros / 1,000,000 = 123.45. Other
        // currencies use a fixed amount per SKU instead of the store price, and 0.0 for an unknown
        // SKU.
        val amount = if (priceCurrencyCode == "INR") {
            priceAmountMicros.toDouble() / 1000000
        } else {
            when (purchase.sku) {
                Plan.YEARLY_PLAN_SKU -> 5530.0
                Plan.YEARLY_PLAN_DISCOUNT_10_SKU -> 4970.0
                Plan.YEARLY_PLAN_DISCOUNT_15_SKU -> 4690.0
                Plan.YEARLY_PLAN_DISCOUNT_20_SKU -> 4410.0
                Plan.MONTHLY_PLAN_SKU -> 700.0
                Plan.MONTHLY_PLAN_SKU_3_MONTHS -> 210.0
                else -> 0.0
            }
        }
        // Purchase and expiry times are sent in whole seconds, so 1,234,567 ms becomes 1,234.
        // Hardware info falls back to an empty string when Utils.getHardwareInfo returns null.
        val purchaseModel = PurchaseModel(
            purchase.purchaseToken,
            purchase.orderId,
            purchase.purchaseTime / 1000,
            purchase.sku,
            price,
            Utils.getHardwareInfo(this) ?: "",
            calendar.timeInMillis / 1000,
            amount
        )
        // userId comes from app preferences and is asserted non-null with !!. The coroutine runs
        // on Main so the result handling can touch views, while addUpdateTransaction moves the
        // network call to IO. A response with error set sends the payment error message instead of
        // granting premium.
        val userId = Singleton.getAppPrefInstance(application).key
        try {
            CoroutineScope(Dispatchers.Main).launch {
                val response = addUpdateTransaction(userId!!, purchaseModel)
                if (!response.error)
                    purchasePlanSuccess(purchase)
                else
                    Utils.sendPaymentErrorMessageMessage(this@RedeemCouponActivity, purchase.purchaseToken)
            }
        } catch (e: Exception) {
            Utils.sendPaymentErrorMessageMessage(this, purchase.purchaseToken)
        }
    }

    /**
     * Builds a fresh interceptor, MyApi and ApiRepository on every call. It then runs the
     * repository request on Dispatchers.IO and returns its ApiResponseData on the caller's
     * dispatcher.
     */
    suspend fun addUpdateTransaction(userId: String, purchaseModel: PurchaseModel): ApiResponseData {
        val networkConnectionInterceptor = NetworkConnectionInterceptor(application)
        val apiService: MyApi = MyApi(networkConnectionInterceptor)
        val apiRepository = ApiRepository(apiService)
        return withContext(Dispatchers.IO) {
            apiRepository.addUpdateTransaction(userId, purchaseModel)
        }
    }

    fun purchasePlanSuccess(purchase: Purchase) {// will call when purchase successfully completed and save purchase status on local
        // Reached only after the server accepts the transaction. The premium flag, purchase time
        // and product id are written to app preferences before Firebase and Mixpanel are told.
        hideProgress()
        Singleton.getAppPrefInstance(this).setPremium(true)
        Singleton.getAppPrefInstance(this).purchaseTime = purchase.purchaseTime
        Singleton.getAppPrefInstance(this).subscribeProductId = purchase.sku

        FirebaseUtils.updateCouponAppliedToFirebase(this)

        // The same purchase fields go into the subscriptionSuccess event and onto the user
        // profile; purchaseState is added to the profile only.
        val eventProperty = JSONObject()
        eventProperty.put("subscription_order_id", purchase.orderId)
        eventProperty.put("subscription_product_id", purchase.sku)
        eventProperty.put("subscription_purchase_time", purchase.purchaseTime)
        eventProperty.put("subscription_purchase_token", purchase.purchaseToken)
        eventProperty.put("subscription_auto_renewing", purchase.isAutoRenewing)//true if the subscription will auto-renew at the end of the current billing period
        MixPanelUtils.track(this, "subscriptionSuccess", eventProperty)

        MixPanelUtils.setUserProfile(this, "subscription_order_id", purchase.orderId)
        MixPanelUtils.setUserProfile(this, "subscription_product_id", purchase.sku)
        MixPanelUtils.setUserProfile(this, "subscription_purchase_time", purchase.purchaseTime)
        MixPanelUtils.setUserProfile(this, "subscription_purchase_token", purchase.purchaseToken)
        MixPanelUtils.setUserProfile(this, "subscription_auto_renewing", purchase.isAutoRenewing)//true if the subscription will auto-renew at the end of the current billing period
        MixPanelUtils.setUserProfile(this, "subscription_purchase_state", purchase.purchaseState)//Sometimes, a user's payment method does not immediately authorize a purchase. In this case, the purchase is placed in a "pending" state, which means that you haven't yet been credited for the sale
        // Only the 3-month SKU gets the three-month dialog text; every other SKU, MONTHLY_PLAN_SKU
        // included, is shown the yearly title and message.
        if (purchase.sku == Plan.MONTHLY_PLAN_SKU_3_MONTHS) {
            val title = getString(R.string.three_months_plan)
            val message = getString(R.string.three_month_subs_success)
            purchaseSuccessMessage(title, message)
        } else {
            val title = getString(R.string.yearly_plan)
            val message = getString(R.string.yearly_subs_success)
            purchaseSuccessMessage(title, message)
        }
    }

    private fun purchaseSuccessMessage(title: String, message: String) {// will show purchase success message and calling this function after clicking ok button
        // If showing the dialog throws, the exception is recorded, the message is shown as a toast
        // instead, and the user is still moved on to UpgradeToProActivity.
        try {
            DialogUtils.showDialog(this, title, message, object : DialogUtils.DialogClickListener {
                override fun onPositiveButtonClick() {
                    openUpgradeToProView() // open upgrade to pro activity
                }
            })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            toastShort(this, message)
            openUpgradeToProView() // open upgrade to pro activity
        }
    }
}
