package com.crm.leadmanager.upgradetopro

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.ActivityFlashSaleBinding
import com.crm.leadmanager.model.FeatureModel
import com.crm.leadmanager.model.PlanListModel
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.toastShort
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import org.json.JSONObject

/**
 * Shows a flash-sale screen built from the Firebase Remote Config key "lead_manager_sale". It
 * lists up to three discounted plans and a feature list, runs a countdown to the sale end, and
 * sends the buyer to WebViewPaymentActivity with the chosen plan's payment URL.
 */
class FlashSaleActivity : AppCompatActivity() {
    /**
     * Inflated in onCreate before any other member is used; the timer callbacks and click
     * listeners all write through it.
     */
    lateinit var binding: ActivityFlashSaleBinding
    /**
     * Written only by the plan card click listeners and read by the buy button, so it stays null
     * until setPricing has run and a card has been clicked.
     */
    var selectedPlanListModel: PlanListModel? = null
    /**
     * Kept as a field so onDestroy can cancel it; stays null when the sale window check in
     * startTimer fails.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Control runs from onCreate to remoteConfig, then to displayOperation when the fetch
     * completes, and from there to startTimer, setPricing and setAdapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFlashSaleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        // The content stays hidden behind the progress bar until the Remote Config fetch
        // completes.
        showProgress()

        remoteConfig()

        binding.btnBack.setOnClickListener {
            finish()
        }

        // If no plan has been chosen, or the chosen plan has no URL for the user's region, this
        // shows the error toast instead of opening the payment screen.
        binding.btnBuyPlan.setOnClickListener {
            selectedPlanListModel?.plan_name?.let { planName ->
                MixPanelUtils.track(this, "saleBuyPlanClicked", "Plan Name",planName)
            }
            // Utils.isIndia picks the URL field here, and setPricing uses the same check to pick
            // the currency, so the price shown and the link opened belong to the same region.
            val url = if (Utils.isIndia(this))
                selectedPlanListModel?.india_url
            else
                selectedPlanListModel?.outside_india_url

            if (url.isNullOrBlank()) {
                toastShort(this, getString(R.string.some_error_try_later))
            } else {
                // The payment screen reads the URL under the key "arg_subscription_url".
                val intent = Intent(this, WebViewPaymentActivity::class.java)
                intent.putExtra("arg_subscription_url", url)
                startActivity(intent)
            }
        }
    }


    /**
     * Configures and fetches Remote Config, then hands the raw JSON string to displayOperation on
     * the main thread.
     */
    private fun remoteConfig() {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // With a 60 second minimum interval, a repeat fetch within a minute is served from the
        // cache and does not go to the network.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
          .setMinimumFetchIntervalInSeconds(60) // Adjusting for 1 minute
          .build()

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // The defaults resource supplies the value of "lead_manager_sale" when nothing has been
        // fetched or activated yet.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // The complete listener runs on both success and failure, so the progress bar is always
        // hidden. On failure, getString returns the last activated value or the default. Passing
        // the activity scopes the listener to its lifecycle.
        mFirebaseRemoteConfig.fetchAndActivate()
          .addOnCompleteListener(this) { task ->
              hideProgress()
              val flashSale = mFirebaseRemoteConfig.getString("lead_manager_sale")
              displayOperation(flashSale)
          }
    }


    /**
     * Parses the sale JSON in a fixed order: the sale flag first, then the plan and feature arrays
     * and the two timestamps, then the timer, the pricing cards and the feature list.
     */
    private fun displayOperation(flashSale: String) {
        try {
            val jsonObject = JSONObject(flashSale)
            // getBoolean, getJSONArray, getLong and getString throw when a key is missing or has
            // the wrong type, and the catch below ends all further rendering.
            val sale_start = jsonObject.getBoolean("sale_start")

            // A sale switched off in config closes the screen before any timestamps or plans are
            // read.
            if (!sale_start) {
                toastShort(this, getString(R.string.sale_finished))
                finish()
                return
            }

            // Both arrays and both timestamps are read before the timer starts, so a malformed
            // entry stops the method before any UI is filled in.
            val planArray = jsonObject.getJSONArray("plan")
            val featuresArray = jsonObject.getJSONArray("features")
            val sale_start_time = jsonObject.getLong("sale_start_time")
            val sale_end_time = jsonObject.getLong("sale_end_time")

            // The timer starts before the plans are parsed, so the countdown shows even if a later
            // plan or feature entry fails to parse.
            startTimer(sale_start_time, sale_end_time)

            val planListModelList = ArrayList<PlanListModel>()

            // Each plan object must carry all nine string keys. For example, a plan with
            // plan_discount "30" later appears as "30% Off".
            for (i in 0 until planArray.length()) {
                val planObject = planArray.getJSONObject(i)
                val planListModel = PlanListModel(
                  planObject.getString("plan_name"),
                  planObject.getString("plan_original_price_india"),
                  planObject.getString("plan_original_price_usa"),
                  planObject.getString("plan_discount"),
                  planObject.getString("plan_new_price_india"),
                  planObject.getString("plan_new_price_usa"),
                  planObject.getString("plan_type"),
                  planObject.getString("india_url"),
                  planObject.getString("outside_india_url")
                )
                planListModelList.add(planListModel)
            }

            // The plan list is used in its JSON order; index 0 fills card 1 and becomes the
            // default selection.
            setPricing(planListModelList)

            val featureModelList = ArrayList<FeatureModel>()

            // Each feature needs both "heading" and "sub_heading", or the exception skips
            // setAdapter and the feature list stays empty.
            for (i in 0 until featuresArray.length()) {
                val featureObject = featuresArray.getJSONObject(i)
                val featureModel = FeatureModel(
                  featureObject.getString("heading"),
                  featureObject.getString("sub_heading")
                )
                featureModelList.add(featureModel)
            }


            setAdapter(featureModelList)

        } catch (e: Exception) {
            // Any parsing error ends up here; the screen stays open, and the views filled before
            // the error keep their values.
            print(e.printStackTrace())
        }
    }

    /**
     * Reveals the pricing section and binds the features to a vertical, non-nested-scrolling list
     * inside the outer scroll view.
     */
    fun setAdapter(featureList: ArrayList<FeatureModel>) {
        binding.rlPricing.visibility = View.VISIBLE
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView,false)
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the false argument keeps items in
        // top-to-bottom order.
        val mLayoutManager = LinearLayoutManager(this,1,false)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        val adapter =   FeaturesListAdapter(
            this,
            featureList
        )
        binding.recyclerView.adapter = adapter
    }


    /**
     * Fills up to three fixed plan cards by position, sets which cards are visible, and wires each
     * card to mark itself selected.
     */
    private fun setPricing(planListModelList: ArrayList<PlanListModel>) {

        // Only indices 0 to 2 are handled, so plans beyond the third are parsed but never shown.
        for (i in 0  until planListModelList.size){
            val planListModel = planListModelList[i]
            if (i == 0){
                // The discount string is shown as is, with a suffix, so "25" becomes "25% Off"; no
                // arithmetic is done on prices.
                binding.tvOffPlan1.text = planListModel.plan_discount + "% Off"
                binding.tvPlanName1.text = planListModel.plan_name

                // Indian users see rupee prices from the _india fields, and all other users see
                // dollar prices from the _usa fields.
                if (Utils.isIndia(this)){
                    binding.tvOriginalPrice1.text = "₹" + planListModel.plan_original_price_india
                } else {
                    binding.tvOriginalPrice1.text = "$" + planListModel.plan_original_price_usa
                }

                // The strike-through marks this as the old price next to the new one.
                binding.tvOriginalPrice1.paintFlags = binding.tvOriginalPrice1.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG // STRIKE_THRU_TEXT_FLAG

                if (Utils.isIndia(this)){
                    binding.tvNewPrice1.text = "₹" + planListModel.plan_new_price_india
                } else {
                    binding.tvNewPrice1.text = "$" + planListModel.plan_new_price_usa
                }
            }
            if (i == 1) {
                binding.tvOffPlan2.text = planListModel.plan_discount + "% Off"
                binding.tvPlanName2.text = planListModel.plan_name

                if (Utils.isIndia(this)) {
                    binding.tvOriginalPrice2.text = "₹" + planListModel.plan_original_price_india
                } else {
                    binding.tvOriginalPrice2.text = "$" + planListModel.plan_original_price_usa
                }

                binding.tvOriginalPrice2.paintFlags =
                    binding.tvOriginalPrice1.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG // STRIKE_THRU_TEXT_FLAG

                if (Utils.isIndia(this)) {
                    binding.tvNewPrice2.text = "₹" + planListModel.plan_new_price_india
                } else {
                    binding.tvNewPrice2.text = "$" + planListModel.plan_new_price_usa
                }
            }

            if (i == 2) {
                binding.tvOffPlan3.text = planListModel.plan_discount + "% Off"
                binding.tvPlanName3.text = planListModel.plan_name

                if (Utils.isIndia(this)) {
                    binding.tvOriginalPrice3.text = "₹" + planListModel.plan_original_price_india
                } else {
                    binding.tvOriginalPrice3.text = "$" + planListModel.plan_original_price_usa
                }

                binding.tvOriginalPrice3.paintFlags =
                    binding.tvOriginalPrice1.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG // STRIKE_THRU_TEXT_FLAG

                if (Utils.isIndia(this)) {
                    binding.tvNewPrice3.text = "₹" + planListModel.plan_new_price_india
                } else {
                    binding.tvNewPrice3.text = "$" + planListModel.plan_new_price_usa
                }
            }
        }

        // Only sizes 1, 2 and 3 change visibility; any other size leaves the cards as the layout
        // declares them.
        if (planListModelList.size == 1) {
            binding.cardPlan1.visibility = View.VISIBLE
            binding.cardPlan2.visibility = View.GONE
            binding.cardPlan3.visibility = View.GONE
        }
        else if (planListModelList.size == 2) {
            binding.cardPlan1.visibility = View.VISIBLE
            binding.cardPlan2.visibility = View.VISIBLE
            binding.cardPlan3.visibility = View.GONE
        }
        else if (planListModelList.size == 3) {
            binding.cardPlan1.visibility = View.VISIBLE
            binding.cardPlan2.visibility = View.VISIBLE
            binding.cardPlan3.visibility = View.VISIBLE
        }

        // Each card listener highlights its own card, resets the other two to white with black
        // text, and writes its plan's new price and plan_type to tvPayAmount.
        binding.cardPlan1.setOnClickListener {
            binding.cardPlan1.setCardBackgroundColor(ContextCompat.getColor(this, R.color.sms_active_color))
            binding.tvPlanName1.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvOriginalPrice1.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvNewPrice1.setTextColor(ContextCompat.getColor(this, R.color.white))

            binding.cardPlan2.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
            binding.tvPlanName2.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.tvOriginalPrice2.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.tvNewPrice2.setTextColor(ContextCompat.getColor(this, R.color.black))

            binding.cardPlan3.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
            binding.tvPlanName3.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.tvOriginalPrice3.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.tvNewPrice3.setTextColor(ContextCompat.getColor(this, R.color.black))

            // For example, a new India price "499" with plan_type "year" shows "₹499/year".
            if (Utils.isIndia(this)){
                binding.tvPayAmount.text = "₹" + planListModelList[0].plan_new_price_india + "/" + planListModelList[0].plan_type
            } else {
                binding.tvPayAmount.text = "$" + planListModelList[0].plan_new_price_usa + "/" + planListModelList[0].plan_type
            }

            // This is what the buy button reads when choosing the payment URL.
            selectedPlanListModel = planListModelList[0]

        }

        binding.cardPlan2.setOnClickListener {
            binding.cardPlan1.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
            binding.tvPlanName1.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.tvOriginalPrice1.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.tvNewPrice1.setTextColor(ContextCompat.getColor(this, R.color.black))

            binding.cardPlan2.setCardBackgroundColor(ContextCompat.getColor(this, R.color.sms_active_color))
            binding.tvPlanName2.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvOriginalPrice2.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvNewPrice2.setTextColor(ContextCompat.getColor(this, R.color.white))

            binding.cardPlan3.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
            binding.tvPlanName3.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.tvOriginalPrice3.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.tvNewPrice3.setTextColor(ContextCompat.getColor(this, R.color.black))

            if (Utils.isIndia(this)){
                binding.tvPayAmount.text = "₹" + planListModelList[1].plan_new_price_india + "/" + planListModelList[1].plan_type
            } else {
                binding.tvPayAmount.text = "$" + planListModelList[1].plan_new_price_usa + "/" + planListModelList[1].plan_type
            }

            selectedPlanListModel = planListModelList[1]

        }

        binding.cardPlan3.setOnClickListener {
            binding.cardPlan1.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
            binding.tvPlanName1.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.tvOriginalPrice1.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.tvNewPrice1.setTextColor(ContextCompat.getColor(this, R.color.black))

            binding.cardPlan2.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
            binding.tvPlanName2.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.tvOriginalPrice2.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.tvNewPrice2.setTextColor(ContextCompat.getColor(this, R.color.black))

            binding.cardPlan3.setCardBackgroundColor(ContextCompat.getColor(this, R.color.sms_active_color))
            binding.tvPlanName3.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvOriginalPrice3.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvNewPrice3.setTextColor(ContextCompat.getColor(this, R.color.white))

            if (Utils.isIndia(this)){
                binding.tvPayAmount.text = "₹" + planListModelList[2].plan_new_price_india + "/" + planListModelList[2].plan_type
            } else {
                binding.tvPayAmount.text = "$" + planListModelList[2].plan_new_price_usa + "/" + planListModelList[2].plan_type
            }

            selectedPlanListModel = planListModelList[2]
        }

        // Selecting the first card in code makes sure a plan and pay amount are set as soon as the
        // cards appear. With an empty plan list the [0] access throws, and because performClick
        // runs synchronously, the catch in displayOperation receives it.
        binding.cardPlan1.performClick()
    }


    /**
     * Counts down only while the current time lies strictly after sale_start_time and before
     * sale_end_time; otherwise the screen closes at once.
     */
    private fun startTimer(sale_start_time: Long, sale_end_time: Long) {
        // Sale times and the current timestamp are Unix epoch seconds
        val millisUntilFinished = DateUtils.getUnixEpochTimeStamp()

        // The +1 makes a start time equal to now count as not yet started. For example, with start
        // 1000 and end 4600, now 1000 fails, while now 1200 passes.
        if ((((sale_start_time + 1) <= millisUntilFinished) && (millisUntilFinished < sale_end_time))) {
            // Converting the remaining seconds to milliseconds gives the timer length; with end
            // 4600 and now 1200 that is 3,400,000 ms, ticking each second.
            countDownTimer = object : CountDownTimer((sale_end_time - millisUntilFinished) * 1000, 1000) {

                override fun onTick(millisUntilFinished: Long) {

                    // Splits the remaining time into hours, minutes and seconds; 3,723,000 ms
                    // gives 3723 s, which is 1 h, 2 min and 3 s.
                    var secondsLeft = millisUntilFinished / 1000
                    val hours = secondsLeft / 3600
                    secondsLeft %= 3600
                    val minutes = secondsLeft / 60
                    val seconds = secondsLeft % 60

                    // Values under 10 get a leading zero, so the example above shows 01:02:03.
                    // Hours are not capped, so 100 or more hours prints three digits.
                    val formattedSeconds = if (seconds < 10) "0$seconds" else "$seconds"
                    val formattedMinutes = if (minutes < 10) "0$minutes" else "$minutes"
                    val formattedHours = if (hours < 10) "0$hours" else "$hours"

                    binding.tvHours.text = formattedHours
                    binding.tvMinutes.text = formattedMinutes
                    binding.tvSeconds.text = formattedSeconds

                }

                // Reaching the end of the sale zeroes the display, tells the user the sale is over
                // and closes the screen.
                override fun onFinish() {
                    binding.tvHours.text = "00"
                    binding.tvMinutes.text = "00"
                    binding.tvSeconds.text = "00"
                    toastShort(this@FlashSaleActivity, getString(R.string.sale_finished))
                    finish()
                }
            }
            countDownTimer?.start()
        } else {
            // This is the same closing path as onFinish, used when the current time is outside the
            // sale window.
            toastShort(this@FlashSaleActivity, getString(R.string.sale_finished))
            finish()
        }
    }


    /**
     * Safe to call when no timer was created, because of the null-safe call.
     */
    private fun cancelTimer() {
        countDownTimer?.cancel()
    }

    /**
     * Cancelling first stops onTick from writing to the binding of a destroyed activity.
     */
    override fun onDestroy() {
        cancelTimer()
        super.onDestroy()
    }


    /**
     * Called from the fetch listener; it reveals the content and the buy button whatever the fetch
     * outcome.
     */
    fun hideProgress(){
        binding.progressBar.visibility = View.GONE
        binding.btnBuyPlan.visibility = View.VISIBLE
        binding.scrollView.visibility = View.VISIBLE
    }

    /**
     * Called in onCreate before the fetch so that no stale or empty pricing is visible while
     * loading.
     */
    fun showProgress(){
        binding.scrollView.visibility = View.GONE
        binding.btnBuyPlan.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
    }

}
