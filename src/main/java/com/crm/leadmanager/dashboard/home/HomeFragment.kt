/*
 * Drives the dashboard home screen. It shows lead, interested, converted and follow-up counts and
 * a conversion speedometer for the period picked in the host activity's spinner. It also shows a
 * flash-sale banner with a countdown built from a remote config JSON value, and a last-sync label
 * that refreshes when preferences change. onActivityCreated creates the view model and then starts
 * the spinner observers, the remote config fetch and the preference listener, in that order. Each
 * period switch detaches the previous period's LiveData, which is tracked in periodLiveData,
 * before it observes new sources. onDestroy stops the timer and the listener.
 */
package com.crm.leadmanager.dashboard.home

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager

import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.DashboardActivity
import com.crm.leadmanager.databinding.FragmentHomeBinding
import com.crm.leadmanager.model.SpeedometerModel
import com.crm.leadmanager.upgradetopro.FlashSaleActivity
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import org.json.JSONObject

class HomeFragment : Fragment() {
    private lateinit var viewModel: HomeViewModel
    lateinit var binding: FragmentHomeBinding
    var countDownTimer: CountDownTimer? = null
    var preferences: SharedPreferences? = null
    /**
     * Holds the sources observed for the current period. Without this list, the old period's
     * observers would keep writing into the same TextViews after the spinner changes.
     */
    private val periodLiveData = ArrayList<LiveData<*>>()

    /**
     * Must run before new period observers are added. It removes only observers owned by
     * viewLifecycleOwner and then empties the list.
     */
    private fun clearPeriodObservers() {
        periodLiveData.forEach { it.removeObservers(viewLifecycleOwner) }
        periodLiveData.clear()
    }

    /**
     * Returns its argument unchanged, so calls can be chained. A null source is not recorded, and
     * the caller's ?.observe then skips it.
     */
    private fun <T> track(data: LiveData<T>?): LiveData<T>? {
        data?.let { periodLiveData.add(it) }
        return data
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.fragment_home,
                container,
                false
            )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
            .create(HomeViewModel::class.java)
        binding.viewModel = viewModel
        // viewModel must already be assigned here, because every observer set up below reads from
        // it.
        observeDashboardSpinner()
        remoteConfig()
        registerListener()

    }

    private fun observeDashboardSpinner() {
        // A null activity gives a null reference here, while a host of any other type makes the
        // cast throw.
        val activity= activity as DashboardActivity?
        val spinnerTitleLiveData = activity?.spinnerTitleLiveData
        // Without a spinner LiveData, the screen falls back to this week's figures.
        if (spinnerTitleLiveData != null) {
            spinnerTitleLiveData.observe(viewLifecycleOwner) { it ->
                when (it) {
                    getString(R.string.overall) -> {
                        observeOverAll()
                    }
                    getString(R.string.today) -> {
                        observerDataByDate(getString(R.string.today))
                    }
                    getString(R.string.this_week) -> {
                        observerDataByDate(getString(R.string.this_week))
                    }
                    getString(R.string.this_month) -> {
                        observerDataByDate(getString(R.string.this_month))
                    }
                }
            }
        } else {
            val thisWeek = getString(R.string.this_week)
            observerDataByDate(thisWeek)
        }



        // This source is not tracked, so it stays observed across period switches. A null or zero
        // count shows the create-first-lead card in place of the speedometer.
        viewModel.getContactsCount()?.observe(viewLifecycleOwner) { it ->
            if (it != null && it > 0) {
                binding.cardCreateFirstLeadUI.visibility = View.GONE
                binding.speedometer.visibility = View.VISIBLE
            } else {
                binding.cardCreateFirstLeadUI.visibility = View.VISIBLE
                binding.speedometer.visibility = View.GONE
            }

        }
    }

    private fun observeOverAll() {
        clearPeriodObservers()
        viewModel.showOverAll = true
        binding.tvNewLeadsLabel.text=getString(R.string.overall_new_leads)
        binding.tvFollowUpsLabel.text=getString(R.string.overall_followups)
        track(viewModel.getOverAllNewLead())?.observe(viewLifecycleOwner) { it2 ->
            binding.tvTodayLeads.text = it2.toString()
        }
        track(viewModel.getOverAllInterested())?.observe(viewLifecycleOwner) { it2 ->
            binding.tvTodayInterested.text = it2.toString()
        }
        track(viewModel.getOverAllConverted())?.observe(viewLifecycleOwner) { it2 ->
            binding.tvTodayConverted.text = it2.toString()
        }

        track(viewModel.getOverAllFollowup())?.observe(viewLifecycleOwner) { it2 ->
            binding.tvTodaysFollowup.text = it2.toString()
        }
        track(viewModel.getOverAllSpeedometerData())?.observe(viewLifecycleOwner) { it2 ->
            setSpeedometer(it2)
        }

    }

    private fun observerDataByDate(dateBy: String) {
        clearPeriodObservers()
        viewModel.showOverAll = false
        // Any value other than today or this week falls through to the month labels and filter.
        if (dateBy == getString(R.string.today) ) {
            binding.tvNewLeadsLabel.text = getString(R.string.today_s_new_leads)
            binding.tvFollowUpsLabel.text = getString(R.string.today_s_followups)
            viewModel.filterBy = getString(R.string.today)
        } else if(dateBy == getString(R.string.this_week)){
            binding.tvNewLeadsLabel.text = getString(R.string.this_week_new_leads)
            binding.tvFollowUpsLabel.text = getString(R.string.this_week_followups)
            viewModel.filterBy = getString(R.string.this_week)
        }else{
            binding.tvNewLeadsLabel.text = getString(R.string.this_month_new_leads)
            binding.tvFollowUpsLabel.text = getString(R.string.this_month_followups)
            viewModel.filterBy = getString(R.string.this_month)
        }
        track(viewModel.getNewLeadByDate(dateBy))?.observe(viewLifecycleOwner) { it2 ->
            binding.tvTodayLeads.text = it2.toString()
        }
        track(viewModel.getInterestedLeadByDate(dateBy))?.observe(viewLifecycleOwner) { it2 ->
            binding.tvTodayInterested.text = it2.toString()
        }
        track(viewModel.getConvertedLeadByDate(dateBy))?.observe(viewLifecycleOwner) { it2 ->
            binding.tvTodayConverted.text = it2.toString()
        }
        track(viewModel.getFollowupByDate(dateBy))?.observe(viewLifecycleOwner) { it2 ->
            binding.tvTodaysFollowup.text = it2.toString()
        }
        track(viewModel.getSpeedometerDataByDate(dateBy))?.observe(viewLifecycleOwner) { it2 ->
            setSpeedometer(it2)
        }
    }

    /**
     * Computes the converted share of all leads as a truncated percentage. For example, 3 of 4
     * gives 75, and 2 of 3 gives 66.66, which becomes 66. When either value is zero the result
     * stays 0, which avoids dividing by zero. A value from 101 to 149 widens the scale: 5 of 4
     * gives 125 with a maximum of 125, while 6 of 4 gives 150, which keeps the maximum at 100.
     */
    private fun setSpeedometer(it2: SpeedometerModel) {
        val todayLead = it2.allLead
        val converted = it2.converted
        var valueX = 0.0
        if (converted != 0 && todayLead != 0) valueX = (converted.toDouble() / todayLead) * 100
        val i = valueX.toInt()
        if (101 <= i && i < 150) binding.speedometer.maxSpeed = i
        else binding.speedometer.maxSpeed = 100

        // Animates the needle to the value over one second.
        binding.speedometer.setSpeed(i, 1000L)
    }

    /**
     * The XML defaults mean getString still returns a value when the fetch fails. The complete
     * listener runs on both success and failure, so it always reads whichever value is active.
     */
    fun remoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(60)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                val jsonFIle = remoteConfig.getString("lead_manager_sale")
                displaySales(jsonFIle)
            }
    }

    /**
     * Expects the keys sale_start, sale_start_time, sale_end_time and offer_percent. Malformed
     * JSON or a missing key throws, and the exception is swallowed, so the banner is left
     * untouched. When sale_start is false, nothing is changed.
     */
    private fun displaySales(jsonFIle: String) {
        try {
            val j = JSONObject(jsonFIle)
            if (j.getBoolean("sale_start")) {
                MixPanelUtils.Companion.track(requireContext(), "dashboardSaleDisplay")
                val startTime = j.getLong("sale_start_time")
                val endTime = j.getLong("sale_end_time")
                val percent = j.getInt("offer_percent")
                binding.tvDiscountOffer.text = "${percent}%"
                startTimer(startTime, endTime)
                binding.cardSaleOffer.setOnClickListener {
                    MixPanelUtils.Companion.track(requireContext(), "dashboardSaleClicked")
                    startActivity(Intent(requireContext(), FlashSaleActivity::class.java))
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Both times are epoch seconds, matching currentTimeMillis divided by 1000. The banner shows
     * only from startTime + 1 up to, but not including, endTime. For example, with a start of 1000
     * and an end of 4600, a current time of 1000 hides it, and 1001 shows a 3599-second countdown.
     */
    private fun startTimer(startTime: Long, endTime: Long) {
        val currentTime = System.currentTimeMillis() / 1000
        if (startTime + 1 <= currentTime && currentTime < endTime) {
            binding.rlSaleView.visibility = View.VISIBLE
            // Stops any earlier countdown so that two timers never write to tvTimer at the same
            // time.
            cancelTimer()
            // The duration is converted to milliseconds, and the timer ticks once per second.
            countDownTimer = object : CountDownTimer((endTime - currentTime) * 1000, 1000) {
                override fun onTick(millis: Long) {
                    // Splits the remaining time into padded hours, minutes and seconds. For
                    // example, 3725000 ms becomes 3725 s, which shows as 01:02:05. Hours are not
                    // capped, so 100 or more hours prints three digits.
                    val second = millis / 1000
                    val hour = second / (60 * 60)
                    val mint = second % (60 * 60) / 60
                    val sec = second % (60 * 60) % 60
                    val secText = if (sec < 10) "0$sec" else "" + sec
                    val mintText = if (mint < 10) "0$mint" else "" + mint
                    val hourText = if (hour < 10) "0$hour" else "" + hour
                    binding.tvTimer.text = "$hourText:$mintText:$secText"

                }

                // When the countdown reaches zero, the timer shows zeros and the banner is hidden.
                override fun onFinish() {
                    binding.tvTimer.text = "00:00:00"
                    binding.rlSaleView.visibility = View.GONE
                }
            }.start()
        } else {
            binding.rlSaleView.visibility = View.GONE
        }
    }

    private fun cancelTimer() {
        countDownTimer?.cancel()
    }

    /**
     * Fires for every preference change, but acts only on the sync timestamp key for the stored
     * app-pref key. The attachment check comes first because requireContext throws once the
     * fragment is detached.
     */
    private val listener= SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
        if (activity != null && isAdded()){
            if("sync_time_stamp_" + Singleton.getAppPrefInstance(requireContext()).key == key) {
                setSyncTime()
            }
        }
    }

    /**
     * Shows the current sync time at once and then listens for updates. The listener is kept in a
     * field because SharedPreferences holds registered listeners only weakly.
     */
    fun registerListener() {
        setSyncTime()
        preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        preferences?.registerOnSharedPreferenceChangeListener(listener)
    }

    fun unregisterListener(){
        preferences?.unregisterOnSharedPreferenceChangeListener(listener)
    }

    /**
     * A timestamp of zero hides the label; any other value shows it formatted through DateUtils.
     */
    private fun setSyncTime() {
        val syncUpdatedTimeStamp = Singleton.getAppPrefInstance(requireContext()).syncUpdatedTimeStamp
        if (syncUpdatedTimeStamp != 0) {
            binding.tvLastSyncAt.visibility = View.VISIBLE
            binding.tvLastSyncAt.text = "Last sync at : " + DateUtils.Companion.getDateTime2(
                syncUpdatedTimeStamp!!
            ) + " "
        } else {
            binding.tvLastSyncAt.visibility = View.GONE
        }
    }

    /**
     * The timer and the preference listener are released here, so neither keeps updating the
     * binding after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
        unregisterListener()
    }
}
