/*
 * Runs the subscription upgrade screen on Google Play Billing. It shows store prices, detects an
 * existing active subscription, and takes a new purchase through acknowledgement, a price lookup,
 * a server upload and a success dialog. Billing events arrive through the overridden listener
 * callbacks. querySkuDetails caches the monthly and yearly SkuDetails that setPrice and
 * payNowClicked read. A new purchase moves handlePurchase → acknowledgePurchase → fetchPriceOfSku
 * → updatePlanApi → addUpdateTransaction → purchasePlanSuccess, and each step starts from the
 * previous step's callback. Premium state is shared through the app preferences from Singleton,
 * and it is written both when an active purchase is found and after the server accepts a new one.
 */
package com.crm.leadmanager.upgradetopro

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.ActivityUpgradeToProBinding
import com.crm.leadmanager.model.PurchaseModel
import com.crm.leadmanager.network.ApiRepository
import com.crm.leadmanager.network.MyApi
import com.crm.leadmanager.network.NetworkConnectionInterceptor
import com.crm.leadmanager.network.response.ApiResponseData
import com.crm.leadmanager.roomdatabase.TableBusinessProfile
import com.crm.leadmanager.roomdatabase.globaldatabase.GlobalDatabaseRepository
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.show
import com.crm.leadmanager.utils.toastShort
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Calendar
import java.util.Currency
import java.util.Date
import kotlin.math.roundToInt

/**
 * Implements the UpgradeToProListener callbacks and is handed to the layout through
 * binding.activity, so layout expressions can reach its public methods.
 */
class UpgradeToProActivity : BaseUpgradeToProActivity(), UpgradeToProListener {

    private lateinit var binding: ActivityUpgradeToProBinding
    /**
     * Starts true, so the yearly plan is the default choice. payNowClicked reads it to pick which
     * cached SkuDetails to buy, and only the two plan-click callbacks change it.
     */
    private var isYearlyClicked: Boolean = true
    private lateinit var viewModel: UpgradeToProViewModel

    /**
     * Null until querySkuDetails sees the matching SKU. While a plan's details are null, setPrice
     * skips that plan's views and payNowClicked does nothing for it.
     */
    var skuDetailsMonthly: SkuDetails? = null
    var skuDetailsYearly: SkuDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()

        // Lets the layout extend past the screen decorations such as the status and navigation
        // bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upgrade_to_pro)
        binding.activity = this
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(UpgradeToProViewModel::class.java)

        // Free users with 50 or more stored customers see the limit banner. A null count is
        // treated as 0, so the banner stays hidden.
        if (!Singleton.getAppPrefInstance(this).isPremium) {
            val customerCount = GlobalDatabaseRepository(application).getCustomerCount()
            if ((customerCount ?: 0) >= 50) {
                binding.tvlimitOver.visibility = View.VISIBLE
            }
        }

        displayCompanyPlan()

    }


    fun displayCompanyPlan() {
        // transaction may be null; in that case no observer is registered and tvPurchaseDetails
        // keeps its layout text.
        viewModel.transaction?.observe(this, object : Observer<TableBusinessProfile?> {
            override fun onChanged(t: TableBusinessProfile?) {
                if(t != null) {
                    var planName = t.plan_name ?: ""
                    var plan = ""
                    // Names containing this marker are classified by substring only, as "yearly"
                    // or "monthly". Anything else leaves plan empty, and the paid message is then
                    // formatted with that empty string.
                    if(planName.contains("razorpay")) {
                        if(planName.contains("yearly")) {
                            plan = getString(R.string.yearly)
                        } else if(planName.contains("monthly")) {
                            plan = getString(R.string.monthly)
                        }
                    } else {
                        // The four yearly SKUs map to yearly and the three-month SKU to quarterly.
                        // Any other name, including an empty one, falls back to monthly.
                        if(planName == Plan.YEARLY_PLAN_SKU || planName == Plan.YEARLY_PLAN_DISCOUNT_10_SKU ||
                                    planName == Plan.YEARLY_PLAN_DISCOUNT_15_SKU || planName == Plan.YEARLY_PLAN_DISCOUNT_20_SKU) {
                            plan = getString(R.string.yearly)
                        } else if(planName == Plan.MONTHLY_PLAN_SKU_3_MONTHS) {
                            plan = getString(R.string.quarterly)
                        } else {
                            plan = getString(R.string.monthly)
                        }
                    }

                    val expiryDate = t.expiryDate
                    val currentTime = DateUtils.getUnixEpochTimeStamp()
                    // expiryDate is in epoch seconds, since it is scaled by 1000 for formatting,
                    // so currentTime must be in seconds too. A missing, zero or past expiry shows
                    // the free-plan message. Example: expiry 1,800,000,000 against now
                    // 1,700,000,000 gives the paid message, formatted from 1,800,000,000,000 ms.
                    if(expiryDate != null && expiryDate > 0 && expiryDate > currentTime) {
                        val income = DateUtils.getSubscriptionDateFormat(expiryDate.toLong()*1000)
                        binding.tvPurchaseDetails.text = getString(R.string.paid_plan_msg, plan, income)
                    } else {
                        binding.tvPurchaseDetails.text = getString(R.string.free_plan_msg)
                    }
                }
            }
        })
    }

    /**
     * Leaves the loading view up; it is hidden later by setPrice or by one of the failure paths.
     */
    override fun billingClientConnectionSuccess() {

    }

    override fun billingClientConnectionFailure() {
        hideProgress()
        showErrorView()
    }

    /**
     * Only a non-OK result shows the error view. An OK result with a null or empty list leaves the
     * loading view showing. Of the returned details, only the base monthly and yearly SKUs are
     * kept, and a later match overwrites an earlier one.
     */
    override fun querySkuDetails(billingResult: BillingResult, mutableList: List<SkuDetails>?) {
        if (billingResult != null && billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d("UpgradeToPro", "querySkuDetailsAsync OK $mutableList")
            if (mutableList != null) {
                if (mutableList.isNotEmpty()) {
                    for (i in mutableList.indices) {
                        if (mutableList[i].sku == Plan.MONTHLY_PLAN_SKU) {
                            skuDetailsMonthly = mutableList[i]
                        }

                        if (mutableList[i].sku == Plan.YEARLY_PLAN_SKU) {
                            skuDetailsYearly = mutableList[i]
                        }
                    }
                    // Called once, after the whole list is scanned, so both cached plans are in
                    // place before the savings percentage is computed.
                    setPrice()
                }
            }
        } else {
            hideProgress()
            showErrorView()
        }
    }

    /**
     * Shows the progress overlay with its message before acknowledging. The overlay is hidden
     * again at the end of the upload chain, in updatePlanApi or purchasePlanSuccess.
     */
    override fun handlePurchase(purchase: Purchase) {
        displayProgressMessage("Taking Acknowledge\nPlease wait")
        showProgress()
        acknowledgePurchase(purchase)
    }

    override fun purchaseQueryResponse(purchaseList: List<Purchase>) {
        // Runs on the main thread because setUpSubscriptionUI touches views. Purchases not in the
        // PURCHASED state, such as pending ones, are skipped. The first one whose computed term
        // has not ended is applied and acknowledged, and the loop stops there. Each expired entry
        // writes isPremium false, so with no active entry the preference ends false.
        CoroutineScope(Dispatchers.Main).launch {
            for (i in purchaseList.indices) {
                if (purchaseList[i].purchaseState != Purchase.PurchaseState.PURCHASED) {
                    continue
                }
                val isSubsActive = setUpSubscriptionUI(
                    purchaseList[i].sku,
                    purchaseList[i].purchaseTime,
                    purchaseList[i].isAutoRenewing
                )
                if (isSubsActive) {
                    acknowledgePurchase(purchaseList[i])
                    break
                }
            }
        }
    }

    /**
     * Estimates the term end by adding the plan length to purchaseTime: one year for the yearly
     * SKUs, and one or three months for the monthly ones. An unknown SKU adds nothing, so its end
     * equals purchaseTime and it counts as expired. Calendar clamps the day: a purchase on 31
     * January plus one month ends on the last day of February. Returns true and stores premium
     * data only when now is before that end.
     */
    private fun setUpSubscriptionUI(sku: String, purchaseTime: Long, autoRenewing: Boolean): Boolean {
        val dateFormat = Date(purchaseTime)
        val cal = Calendar.getInstance()
        cal.time = dateFormat
        if (sku == Plan.YEARLY_PLAN_SKU ||  sku == Plan.YEARLY_PLAN_DISCOUNT_10_SKU ||
                sku == Plan.YEARLY_PLAN_DISCOUNT_15_SKU || sku == Plan.YEARLY_PLAN_DISCOUNT_20_SKU) {
            cal.add(Calendar.YEAR, 1)
        } else if (sku == Plan.MONTHLY_PLAN_SKU) {
            cal.add(Calendar.MONTH, 1)
        } else if (sku == Plan.MONTHLY_PLAN_SKU_3_MONTHS) {
            cal.add(Calendar.MONTH, 3)
        }

        val currentTime = System.currentTimeMillis()
        val nextNotificationDate = cal.timeInMillis

        if (currentTime < nextNotificationDate) {
            Singleton.getAppPrefInstance(this).isPremium = true
            Singleton.getAppPrefInstance(this).purchaseTime = purchaseTime
            Singleton.getAppPrefInstance(this).subscribeProductId = sku
            setYourSubscription(sku, cal.timeInMillis, autoRenewing)
            return true
        } else {
            Singleton.getAppPrefInstance(this).isPremium = false
        }
        return false
    }


    /**
     * Reveals the subscription card with the plan label and end date. The cancel/hold note is
     * shown only for non-renewing purchases and is never hidden again here.
     */
    private fun setYourSubscription(sku: String, timeInMillis: Long, autoRenewing: Boolean) {
        binding.viewYourSubscription.visibility = View.VISIBLE
        if (sku == Plan.YEARLY_PLAN_SKU ||  sku == Plan.YEARLY_PLAN_DISCOUNT_10_SKU
                || sku == Plan.YEARLY_PLAN_DISCOUNT_15_SKU || sku == Plan.YEARLY_PLAN_DISCOUNT_20_SKU) {
            binding.tvCurrentPlan.text = getString(R.string.current_plan_yearly)
        } else if (sku == Plan.MONTHLY_PLAN_SKU_3_MONTHS) {
            binding.tvCurrentPlan.text = getString(R.string.current_plan_quarterly)
        } else {
            binding.tvCurrentPlan.text = getString(R.string.current_plan_monthly)
        }

        binding.tvExpireOn.text = "Expire On    : "+ DateUtils.getSubscriptionDateFormat(timeInMillis)
        if (!autoRenewing) {
            binding.tvSubscriptionCancelHold.visibility = View.VISIBLE
        }
    }


    /**
     * Does nothing until the selected plan's SkuDetails has arrived. launchPurchase receives the
     * yearly or monthly details, chosen by isYearlyClicked.
     */
    fun payNowClicked() {
        MixPanelUtils.track(this, "btnPayNowClicked")

        if (isYearlyClicked) {
            skuDetailsYearly?.let { launchPurchase(it) }
        } else {
            skuDetailsMonthly?.let { launchPurchase(it) }
        }
    }

    fun setPrice() {
        var monthlyPlaneAmount: Long = 0

        skuDetailsMonthly?.let {
            binding.tvMonthPrice.text = it.price
            binding.tvPerMonth.text = it.price + "/month"
            // Integer division of micros drops fractions, so 99,990,000 micros gives 99. This
            // whole-unit value feeds the savings figure below.
            monthlyPlaneAmount = it.priceAmountMicros / 1000000
        }

        skuDetailsYearly?.let {
            val currencySymbol = getCurrencySymbol(it.priceCurrencyCode)
            binding.tvYearlyPrice.text = it.price
            val yearlyPlaneAmount: Long = it.priceAmountMicros / 1000000
            // Divides the truncated yearly amount by 12.0, so 960 gives 80 before number
            // formatting.
            binding.tvPerMonthYearlyPlan.text =
                    "$currencySymbol" + Singleton.getNumberFormat().format(yearlyPlaneAmount / 12.0) + "/month"

            // Compares twelve monthly payments with one yearly payment. Monthly 100 and yearly 960
            // give (1200 - 960) / 1200 * 100 = 20, shown as SAVE 20%.
            val monthInYear = monthlyPlaneAmount * 12
            val f: Double = (monthInYear - yearlyPlaneAmount).toDouble() / monthInYear.toDouble() * 100
            val percentage = f.roundToInt()
            val savePercentage = "SAVE $percentage%"
            binding.tvSavePercentage.text = savePercentage
            // Writes the renewal line for the yearly plan, matching isYearlyClicked starting true.
            // The plan-click callbacks rewrite it later.
            binding.tvAutoRenewalPrice.text = "Auto-Renewal price - ${it.price}/year"

        }
        // Hides the loader and reveals the prices even when one or both plans were missing.
        hideProgress()
        showPriceView()
    }

    /**
     * The code must be a valid ISO 4217 currency code. The returned symbol depends on the device's
     * default locale; for example, USD may show as $ or US$.
     */
    fun getCurrencySymbol(currencyCode: String?): String? {
        return Currency.getInstance(currencyCode).symbol
    }

    /**
     * Sets the selection and swaps the two cards' colours so the monthly card is highlighted.
     * yearlyPlanClicked is its mirror, and the two must stay in step so that exactly one card
     * looks selected.
     */
    override fun monthlyPlanClicked() {
        isYearlyClicked = false

        skuDetailsMonthly?.let {
            binding.tvAutoRenewalPrice.text = "Auto-Renewal Price : ${it.price}/month"
        }


        binding.cardYearly.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
        binding.tvYear.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.tvPerMonthYearlyPlan.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.tvYearlyPrice.setTextColor(ContextCompat.getColor(this, R.color.black))


        binding.cardMonthly.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        binding.tvMonth.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.tvPerMonth.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.tvMonthPrice.setTextColor(ContextCompat.getColor(this, R.color.white))
    }

    /**
     * Mirror of monthlyPlanClicked, with the yearly card highlighted and the yearly renewal price
     * shown.
     */
    override fun yearlyPlanClicked() {
        isYearlyClicked = true

        skuDetailsYearly?.let {
            binding.tvAutoRenewalPrice.text = "Auto-Renewal Price : ${it.price}/year"
        }

        binding.cardYearly.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        binding.tvYear.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.tvPerMonthYearlyPlan.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.tvYearlyPrice.setTextColor(ContextCompat.getColor(this, R.color.white))


        binding.cardMonthly.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
        binding.tvMonth.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.tvPerMonth.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.tvMonthPrice.setTextColor(ContextCompat.getColor(this, R.color.black))
    }


    fun hideProgress() {
        binding.viewLoadingProgress.visibility = View.GONE
    }

    fun showProgress() {
        binding.viewLoadingProgress.visibility = View.VISIBLE
    }

    fun showPriceView() {
        binding.viewAfterLoadPrice.show()
    }

    fun showErrorView() {
        binding.viewError.show()
    }

    fun displayProgressMessage(message: String) {
       binding.tvProgressMessage.text = message
    }

    /**
     * Opens the store's subscription management page in whichever app handles the link through
     * ACTION_VIEW.
     */
    fun manageSubscription() {
        MixPanelUtils.track(this, "manageSubscriptionClicked")

        val deeplink = "https://play.google.com/store/account/subscriptions"
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
    }



    /**
     * Already-acknowledged purchases are skipped entirely, so the price lookup and server upload
     * run only for a purchase acknowledged here. On OK the callback continues the chain with
     * fetchPriceOfSku; on any other code it only logs.
     */
    fun acknowledgePurchase(purchase: Purchase) {
        if (!purchase.isAcknowledged) {

            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            val purchaseListener = AcknowledgePurchaseResponseListener { p0 ->
                Log.d("UpgradeToPro", "acknowledgePurchase: ${p0.responseCode} ${p0.debugMessage}")
                if (p0.responseCode != BillingClient.BillingResponseCode.OK) {
                    Log.d("UpgradeToPro", "acknowledgePurchase fail")
                } else {
                    fetchPriceOfSku(purchase)
                    Log.d("UpgradeToPro", "acknowledgePurchase OK")
                }
            }
            // If billingClient is null, the call is skipped and no callback follows.
            billingClient?.acknowledgePurchase(acknowledgePurchaseParams, purchaseListener)

        }
    }


    /**
     * Queries subscription details for just the purchased SKU to get its charged price and
     * currency. On a non-OK response, the purchase token goes to the payment-error helper and a
     * non-fatal exception is recorded.
     */
    fun fetchPriceOfSku(purchase: Purchase) {
        val skuDetailsParams = SkuDetailsParams.newBuilder()
        val skuList = listOf(purchase.sku)
        skuDetailsParams.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)

        val billingResultListener =
            SkuDetailsResponseListener { billingResult, list ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (list != null) {
                        if (list.isNotEmpty()) {
                            for (i in list.indices) {


                                // Each returned entry matching the purchased SKU triggers its own
                                // upload.
                                if (list[i].sku == purchase.sku) {
                                    updatePlanApi(purchase, list[i].price, list[i].priceAmountMicros, list[i].priceCurrencyCode)
                                }
                            }
                        }
                    }
                } else {
                    // handle error
                    Utils.sendPaymentErrorMessageMessage(this, purchase.purchaseToken)
                    FirebaseCrashlytics.getInstance().recordException(Exception("failed to fetch price of sku"))
                }
            }

        billingClient?.querySkuDetailsAsync(skuDetailsParams.build(), billingResultListener)
    }


    /**
     * Builds the server record. Times go from milliseconds to seconds, and the expiry repeats
     * setUpSubscriptionUI's term rule, so an unknown SKU gets an expiry equal to its purchase
     * time.
     */
    fun updatePlanApi(purchase: Purchase, price: String, priceAmountMicros: Long, priceCurrencyCode: String) {
        println("Purchaseplan " + purchase)
        displayProgressMessage("Uploading details on server\nPlease wait")


        val dateFormat = Date(purchase.purchaseTime)
        val cal = Calendar.getInstance()
        cal.time = dateFormat
        if (purchase.sku == Plan.YEARLY_PLAN_SKU ||  purchase.sku == Plan.YEARLY_PLAN_DISCOUNT_10_SKU
                || purchase.sku == Plan.YEARLY_PLAN_DISCOUNT_15_SKU || purchase.sku == Plan.YEARLY_PLAN_DISCOUNT_20_SKU) {
            cal.add(Calendar.YEAR, 1)
        } else if (purchase.sku == Plan.MONTHLY_PLAN_SKU) {
            cal.add(Calendar.MONTH, 1)
        } else if (purchase.sku == Plan.MONTHLY_PLAN_SKU_3_MONTHS) {
            cal.add(Calendar.MONTH, 3)
        }


        // For INR the charged micros become the amount, so 1,250,000,000 micros gives 1250.0. Any
        // other currency uses a fixed per-SKU amount, and an unrecognised SKU sends 0.0.
        val amount = if(priceCurrencyCode == "INR") {
            priceAmountMicros / 1000000.toDouble()
        } else {
            when {
                purchase.sku == Plan.YEARLY_PLAN_SKU -> 5530.00
                purchase.sku == Plan.YEARLY_PLAN_DISCOUNT_10_SKU -> 4970.00
                purchase.sku == Plan.YEARLY_PLAN_DISCOUNT_15_SKU -> 4690.00
                purchase.sku == Plan.YEARLY_PLAN_DISCOUNT_20_SKU -> 4410.00
                purchase.sku == Plan.MONTHLY_PLAN_SKU -> 700.00
                purchase.sku == Plan.MONTHLY_PLAN_SKU_3_MONTHS -> 210.0
                else -> 0.0
            }

        }


        val purchaseModel = PurchaseModel(
            purchase.purchaseToken,
            purchase.orderId,
            purchase.purchaseTime / 1000,
            purchase.sku,
            price,
            Utils.getHardwareInfo(this) ?: "",
            cal.timeInMillis /1000,
            amount
        )

        // The stored business key must be set, because it is dereferenced with !! inside the
        // coroutine below.
        val businessId = Singleton.getAppPrefInstance(application).key

        try {
            // The request runs in a main-thread coroutine. addUpdateTransaction moves the call to
            // IO and resumes here, so the view updates below run on the main thread. A result with
            // error set hides progress, reports the token through the payment-error helper and
            // records a non-fatal exception.
            CoroutineScope(Dispatchers.Main).launch{
                val result = addUpdateTransaction(businessId!!, purchaseModel)
                if (!result.error) {
                    purchasePlanSuccess(purchase)
                } else {
                    hideProgress()
                    Utils.sendPaymentErrorMessageMessage(this@UpgradeToProActivity, purchase.purchaseToken)
                    FirebaseCrashlytics.getInstance().recordException(Exception("failed to update plan api"))
                }
            }

        } catch (e: Exception) {
            hideProgress()
            Utils.sendPaymentErrorMessageMessage(this, purchase.purchaseToken)

            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Builds a fresh interceptor, API and repository for each call. It runs the request on
     * Dispatchers.IO and returns the response on the caller's dispatcher.
     */
    suspend fun addUpdateTransaction(key: String, purchaseModel: PurchaseModel): ApiResponseData {
        val networkConnectionInterceptor= NetworkConnectionInterceptor(application)
        val api = MyApi(networkConnectionInterceptor)
        val apiRepository = ApiRepository(api)

        return withContext(Dispatchers.IO){
            apiRepository.addUpdateTransaction(key, purchaseModel)
        }
    }


    /**
     * Runs only after the server accepted the transaction. It records premium state in
     * preferences, then sends one analytics event and the same fields as user-profile properties.
     * Only the base yearly and monthly SKUs get a success dialog; any other SKU leaves the screen
     * open with no message.
     */
    fun purchasePlanSuccess(purchase: Purchase) {
        hideProgress()
        Singleton.getAppPrefInstance(this).isPremium = true
        Singleton.getAppPrefInstance(this).purchaseTime = purchase.purchaseTime
        Singleton.getAppPrefInstance(this).subscribeProductId = purchase.sku


        val mixPanelObject = JSONObject()
        mixPanelObject.put("subscription_order_id", purchase.orderId)
        mixPanelObject.put("subscription_product_id", purchase.sku)
        mixPanelObject.put("subscription_purchase_time", purchase.purchaseTime)
        mixPanelObject.put("subscription_purchase_token", purchase.purchaseToken)
        mixPanelObject.put("subscription_auto_renewing", purchase.isAutoRenewing)

        MixPanelUtils.track(this, "subscriptionSuccess", mixPanelObject)
        MixPanelUtils.setUserProfile(this, "subscription_order_id", purchase.orderId)
        MixPanelUtils.setUserProfile(this, "subscription_product_id", purchase.sku)
        MixPanelUtils.setUserProfile(this, "subscription_purchase_time", purchase.purchaseTime)
        MixPanelUtils.setUserProfile(this, "subscription_purchase_token", purchase.purchaseToken)
        MixPanelUtils.setUserProfile(this, "subscription_auto_renewing", purchase.isAutoRenewing)
        MixPanelUtils.setUserProfile(this, "subscription_purchase_state", purchase.purchaseState)

        if (purchase.sku == Plan.YEARLY_PLAN_SKU) {
            purchaseSuccessMessage(getString(R.string.yearly_plan), getString(R.string.yearly_subs_success))
        } else if (purchase.sku == Plan.MONTHLY_PLAN_SKU) {
            purchaseSuccessMessage(getString(R.string.monthly_plan), getString(R.string.monthly_subs_success))
        }

    }


    /**
     * The positive button finishes the activity. If the dialog cannot be shown, the exception is
     * recorded and a toast with the same message appears before the activity finishes.
     */
    private fun purchaseSuccessMessage(title: String, message: String) {
        try {
            DialogUtils.showDialog(this, title, message, object : DialogUtils.DialogClickListener {
                override fun onPositiveButtonClick() {
                    finish()
                }
            })
        } catch (e: Exception) {

            FirebaseCrashlytics.getInstance().recordException(e)

            this.toastShort(message)
            finish()
        }
    }
}
