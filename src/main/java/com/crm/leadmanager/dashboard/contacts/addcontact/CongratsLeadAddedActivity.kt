/*
 * Shows a congratulations screen after a lead is saved and routes the user onward. onCreate reads
 * the customer id and lead count from the launching intent, picks the headline by whether the
 * dashboard has been reached before, and decides whether to play a looping video. The click
 * handlers are exposed to the layout through binding.activity and open the lead's details, a
 * follow-up sheet, another add form or a demo scheduler. Back navigation depends on two boolean
 * extras that choose whether the dashboard or splash is restarted in a fresh task.
 */
package com.crm.leadmanager.dashboard.contacts.addcontact

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.SplashActivity
import com.crm.leadmanager.dashboard.DashboardActivity
import com.crm.leadmanager.dashboard.contacts.details.ContactDetailsActivity
import com.crm.leadmanager.dashboard.contacts.followup.FollowupBottomSheetDialog
import com.crm.leadmanager.databinding.ActivityCongratsLeadAddedBinding
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils

class CongratsLeadAddedActivity : BaseActivity() {

    private lateinit var binding: ActivityCongratsLeadAddedBinding

    /**
     * Stays 0 when the launching intent carries no customer id; the same value is handed to the
     * details screen and the follow-up sheet.
     */
    private var customerId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_congrats_lead_added)
        binding.activity = this
        setStatusBarColor()
        hideActionBar()

        customerId = intent.getIntExtra("arg_customer_id", 0)

        binding.tvBackToDashboard.paintFlags = binding.tvBackToDashboard.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Users who have already reached the dashboard see the regular headline, everyone else the
        // first-lead headline.
        if(Singleton.getAppPrefInstance(this).hasReachedToDashboard()){
            binding.tv1.text = getString(R.string.congrats_lead_created)
        }
        else {
            binding.tv1.text = getString(R.string.congrats_first_lead_created)
        }

        // A count of 5 still plays the video and 6 hides it; a missing extra defaults to 0, so the
        // video plays.
        if(intent.getIntExtra("arg_lead_count", 0) <= 5){
            val vidUri = Uri.parse("android.resource://" + packageName + "/" + R.raw.congrats)
            binding.videoView.setVideoURI(vidUri)
            // Playback starts only once the media is prepared, and looping is set on that prepared
            // player.
            binding.videoView.setOnPreparedListener {
                it.start()
                it.isLooping = true
            }
        } else {
            binding.videoView.visibility = View.GONE
        }
    }

    fun finishActivity() {
        MixPanelUtils.track(this, "backToDashboardClicked")
        // After the dashboard has been reached this acts as back; otherwise a new task is started
        // with splash or dashboard, and CLEAR_TASK removes this screen with the rest.
        if(Singleton.getAppPrefInstance(this).hasReachedToDashboard()){
            onBackPressed()
        } else {
            if(intent.getBooleanExtra("arg_open_splash_on_back", false)){
                val intent = Intent(this, SplashActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            else {
                val intent = Intent(this, DashboardActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }

    fun callHimNow() {
        MixPanelUtils.track(this, "contactHimNowClicked")
        val intent = Intent(this, ContactDetailsActivity::class.java)
        intent.putExtra("arg_customer_id", customerId)
        startActivity(intent)

        // This screen is finished only after the dashboard has been reached; otherwise it stays
        // beneath the details screen.
        if(Singleton.getAppPrefInstance(this).hasReachedToDashboard()){
            finish()
        }
    }

    fun scheduleCallForLater() {
        MixPanelUtils.track(this, "scheduleCallForLaterClicked")
        // The follow-up sheet is shown for the stored customer id on this activity's fragment
        // manager.
        FollowupBottomSheetDialog.newInstance(null, customerId)
            .show(supportFragmentManager, "dialog")
    }

    fun addMoreLeads() {
        MixPanelUtils.track(this, "addMoreLeadsClicked")
        val intent = Intent(this, AddContactActivity::class.java)
        // Both back-routing flags are forwarded, so the next congratulations screen routes back
        // the same way as this one.
        intent.putExtra("arg_open_dashboard_on_back", this.intent.getBooleanExtra("arg_open_dashboard_on_back", false))
        intent.putExtra("arg_open_splash_on_back", this.intent.getBooleanExtra("arg_open_splash_on_back", false))
        startActivity(intent)
        finish()
    }

    fun scheduleDemo() {
        MixPanelUtils.track(this, "videoScheduleDemoClicked")
        Utils.scheduleDemo(this, false)
    }

    override fun onBackPressed() {

            val openActivityFromDashboard = intent.getBooleanExtra("arg_open_dashboard_on_back", false)
            val openSplashonBack = intent.getBooleanExtra("arg_open_splash_on_back", false)

            // If both flags are set the dashboard wins; with neither set only the default back
            // behaviour runs.
            if (openActivityFromDashboard) {
                val intent = Intent(this, DashboardActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            else if (openSplashonBack) {
                val intent = Intent(this, SplashActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        // Called in every case, so this screen always finishes, even after a new task was started
        // above.
        super.onBackPressed()
    }
}
