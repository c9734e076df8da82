/*
 * Settings screen that loads saved preferences into its checkboxes and fields in onCreate and
 * writes changes back when its public handlers run; the binding holds a reference to this
 * activity. The location and sales-target settings are saved through
 * SettingsViewModel.addUpdateSettings on the IO dispatcher behind a please-wait overlay, and
 * handleApiResponse copies them into app preferences only when the first element of the returned
 * array is true. The fingerprint option is only stored as enabled after a BiometricPrompt
 * succeeds. Other handlers record analytics events and open related screens, and the sound picker
 * reports back through request code 107.
 */
package com.crm.leadmanager.preference

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.CalendarEventsReminderFragment
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.contacts.duplicate.DuplicateContactsActivity
import com.crm.leadmanager.databinding.ActivityConfigureBinding
import com.crm.leadmanager.databinding.PleaseWaitLayoutBinding
import com.crm.leadmanager.log.LogFile
import com.crm.leadmanager.preference.extracolumn.AddLeadColumnActivity
import com.crm.leadmanager.sync.SyncCompanyActivity
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show
import com.crm.leadmanager.utils.toastShort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ConfigureActivity : BaseActivity() {

    lateinit var viewModel: SettingsViewModel
    private lateinit var plsWaitLayoutBinding: PleaseWaitLayoutBinding

    lateinit var binding: ActivityConfigureBinding
    /**
     * Read once in onCreate. It controls whether the location details row is shown, whether the
     * location backfill runs, and whether sales-target changes are saved.
     */
    private var isAdmin = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_configure)
        setContentView(binding.root)

        plsWaitLayoutBinding = PleaseWaitLayoutBinding.bind(binding.includePleaseWait.root)
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(SettingsViewModel::class.java)

        binding.activity = this
        hideActionBar()
        checkBioMetric()
        // Must be set before initLocation below, because initLocation reads isAdmin to decide
        // visibility and the backfill.
        isAdmin = Singleton.getAppPrefInstance(this).isAdmin()
        binding.cbUseCalenderEvent.isChecked = Singleton.getAppPrefInstance(this).isCalendarEventsEnable
        binding.cbEnableLog.isChecked = Singleton.getAppPrefInstance(this).isLogFileEnable
        binding.tvSoundName.text = Singleton.getAppPrefInstance(this).getNotificationSoundName()

        binding.cbEnableSalesTarget.isChecked = Singleton.getAppPrefInstance(this).isSalesTargetEnable

        initLocation()
    }


    /**
     * The stored "LocationEnable" setting takes priority, and a status of 1 means enabled. Without
     * it, the label and flag come from preferences. For example, with no setting, an empty
     * preference label and the flag on, the field shows the country string, the box is ticked, and
     * an admin saves the country string with status 1.
     */
    private fun initLocation() {
        var name: String?
        var status: Boolean
        val cntrySetting = viewModel.getSettingByName("LocationEnable")
        var addToLocal = false
        if (cntrySetting != null) {
            name = cntrySetting.label
            status = cntrySetting.status == 1
        } else {
            name = Singleton.getAppPrefInstance(this).getLocationLabel()
            status = Singleton.getAppPrefInstance(this).isLocationEnableForLeads
            addToLocal = true
        }
        binding.cbEnableCountryForLeads.isChecked = status
        if (name != null && name.isNotBlank()) {
            binding.etLocationLabel.setText(name)
        } else {
            binding.etLocationLabel.setText(getString(R.string.country))
        }
        // Non-admins never see the details row, even when the option is ticked.
        if (binding.cbEnableCountryForLeads.isChecked && isAdmin) {
            binding.linearLocationDetails.visibility = View.VISIBLE
        } else {
            binding.linearLocationDetails.visibility = View.GONE
        }

        // No stored setting yet: save the value kept in preferences
        if(addToLocal && isAdmin) {
            val label = if (name != null && name.isNotBlank()) name else getString(R.string.country)
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // The backfill saves the label read from preferences, or the country string
                    // when it is blank. Any exception is ignored, so the screen still opens if the
                    // save fails.
                    val num = if (status) 1 else 0
                    viewModel.addUpdateSettings(
                        "LocationEnable",
                        label,
                        num,
                        ""
                    )
                } catch (e: Exception) {

                }
            }
        }
    }

    fun onUseFingerPrintClick() {
        if (binding.cbUseFingerPrint.isChecked) {
            MixPanelUtils.track(this, "FingerPrint", JSONObject().put("Enable", "True") )
            Singleton.getAppPrefInstance(this).setBiometricEnable(true)
        } else {
            MixPanelUtils.track(this, "FingerPrint", JSONObject().put("Enable", "False") )
            Singleton.getAppPrefInstance(this).setBiometricEnable(false)
        }
    }

    /**
     * Only reveals the details row. Unticking does not hide it here, and nothing is saved until
     * saveLocationData runs.
     */
    fun enableLocationForLeadsClick(){
        val isChecked = binding.cbEnableCountryForLeads.isChecked
        if(isChecked && isAdmin){
            binding.linearLocationDetails.visibility = View.VISIBLE
        }
    }

    fun saveLocationData() {
        // A blank or whitespace-only label is replaced by the country string, so an empty label is
        // never sent.
        var location = binding.etLocationLabel.text.toString().trim()
        if(location.isBlank()){
            location = getString(R.string.country)
        }
        val status = viewModel.getStatus(binding.cbEnableCountryForLeads.isChecked)
        // The save runs on IO while the overlay is shown on the main thread. The overlay is hidden
        // before the response is handled, so the toast appears after the overlay is gone.
        lifecycleScope.launchWhenCreated {
            showProgress()
            val result = withContext(Dispatchers.IO) {
                viewModel.addUpdateSettings("LocationEnable", location, status, "")
            }
            hideProgress()
            handleApiResponse(status, result,"LocationEnable",location)
        }
    }


    fun onUseCalenderEventsClick() {
        if (binding.cbUseCalenderEvent.isChecked) {
            MixPanelUtils.track(this, "GoogleCalender", JSONObject().put("Enable", "True") )
            Singleton.getAppPrefInstance(this).setCalendarEventsEnable(true)
        } else {
            MixPanelUtils.track(this, "GoogleCalender", JSONObject().put("Enable", "False") )
            Singleton.getAppPrefInstance(this).setCalendarEventsEnable(false)
        }
    }

    fun enableSalesTargetClick(){
        // For non-admins the checkbox keeps its new state, but nothing is sent or stored.
        if(!isAdmin) return
        val status = viewModel.getStatus(binding.cbEnableSalesTarget.isChecked)
        lifecycleScope.launchWhenCreated {
            showProgress()
            val result = withContext(Dispatchers.IO) {
                // Sales target has no label. A null location is passed on because
                // handleApiResponse only dereferences it for "LocationEnable".
                viewModel.addUpdateSettings("SalesTargetEnable", "", status, "")
            }
            hideProgress()
            handleApiResponse(status, result, "SalesTargetEnable", null)
        }
    }

    fun onCalenderEventsClick() {
        MixPanelUtils.track(this, "preferenceTaskReminderClick")
        CalendarEventsReminderFragment().show(supportFragmentManager, "calenderEvents")
    }


    fun onAddExtraFieldEventsClick() {
        MixPanelUtils.track(this, "preferenceAddExtraColumnClick")
        startActivity(Intent(this, AddLeadColumnActivity::class.java))
    }

    fun amtInWordsEventsClick() {
        AmtInWordsBottomSheetDialog.newInstance().show(supportFragmentManager, "dialog")
    }

    fun openFollowupSoundNotificationActivity() {
        MixPanelUtils.track(this, "preferenceFollowupNotificationSoundClick")
        // Request code 107 must match the check in onActivityResult, which reloads the sound name.
        startActivityForResult(Intent(this, TaskSoundListActivity::class.java), 107)
    }

    fun mailLogFileClicked() {
        // Stored locally only, with no analytics event, unlike the other toggles.
        Singleton.getAppPrefInstance(this).setLogFileEnable(binding.cbEnableLog.isChecked)
    }

    fun sendmailLogFileClicked() {
        MixPanelUtils.track(this, "preferenceSendMailLogClick")
        LogFile.sendToEmail(this)
    }

    fun forceRefreshClicked() {
        val title = getString(R.string.force_refresh)
        val message = getString(R.string.force_refresh_local_data)
        val positiveBtn = getString(R.string.yes)
        // Both extras are set only after the user confirms, so cancelling the dialog leaves the
        // local data and sync untouched.
        DialogUtils.showDialogEvent(this, title, message, positiveBtn, object: DialogUtils.DialogClickListener {
            override fun onPositiveButtonClick() {
                MixPanelUtils.track(this@ConfigureActivity, "preferenceForceRefreshClick")
                startActivity(Intent(this@ConfigureActivity, SyncCompanyActivity::class.java).apply {
                    putExtra("arg_sync_from_dashboard", true)
                    putExtra("arg_sync_clear_data", true)
                })
            }
        })
    }

    private fun checkBioMetric() {
        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val biometricManager = BiometricManager.from(this)

        // The option is blocked only when neither biometrics nor a secure lock screen is
        // available. setDeviceCredentialAllowed(true) below lets a PIN, pattern or password stand
        // in for biometrics.
        if( biometricManager.canAuthenticate() != BiometricManager.BIOMETRIC_SUCCESS
            && !keyguardManager.isKeyguardSecure) {
            // In this branch the listener is never attached, so ticking the box starts no prompt,
            // and the preference is forced off.
            Singleton.getAppPrefInstance(this).setBiometricEnable(false)
        } else {
            val flag = Singleton.getAppPrefInstance(this).isBiometricEnable
            // The saved state is restored before the listener is attached, so restoring a true
            // value does not open the prompt.
            binding.cbUseFingerPrint.isChecked = flag
            binding.cbUseFingerPrint.setOnCheckedChangeListener(onCheckedChange)
        }
    }

    /**
     * Only a change to checked starts authentication. Unchecking, including the resets to false in
     * the callbacks below, passes false and so starts no new prompt.
     */
    var onCheckedChange: CompoundButton.OnCheckedChangeListener
    = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            confirmBioMetricSetting()
        }
    }

    private fun confirmBioMetricSetting() {
        val executor = ContextCompat.getMainExecutor(this)
        val biometricPrompt = BiometricPrompt(this, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // Any error, such as the user cancelling, unticks the box and stores false, so
                    // the preference never says enabled without a successful authentication.
                    binding.cbUseFingerPrint.isChecked = false
                    Toast.makeText(applicationContext, errString.toString(), Toast.LENGTH_SHORT).show()
                    Singleton.getAppPrefInstance(this@ConfigureActivity).setBiometricEnable(false)
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // Detach the listener so checking the box does not prompt again
                    binding.cbUseFingerPrint.setOnCheckedChangeListener(null)
                    // Setting the box directly with the listener still attached would start
                    // another prompt, because the value is true.
                    binding.cbUseFingerPrint.isChecked = true
                    binding.cbUseFingerPrint.setOnCheckedChangeListener(onCheckedChange)
                    Toast.makeText(applicationContext, getString(R.string.authentication_success), Toast.LENGTH_SHORT).show()
                    Singleton.getAppPrefInstance(this@ConfigureActivity).setBiometricEnable(true)
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    // Each rejected attempt unticks the box and stores false. A later success sets
                    // both back to true.
                    binding.cbUseFingerPrint.isChecked = false
                    Toast.makeText(applicationContext, getString(R.string.authentication_failed), Toast.LENGTH_SHORT).show()
                    Singleton.getAppPrefInstance(this@ConfigureActivity).setBiometricEnable(false)
                }
            })

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.app_name) + " " + getString(R.string.auth))
            .setSubtitle(getString(R.string.confirm_auth))
            .setConfirmationRequired(true)
            .setDeviceCredentialAllowed(true)
            .build()
        biometricPrompt.authenticate(promptInfo)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, or any other request code, leaves the shown sound name unchanged.
        if (requestCode == 107 && resultCode == RESULT_OK) {
            binding.tvSoundName.text = Singleton.getAppPrefInstance(this).getNotificationSoundName()
        }
    }

    fun onWhatsappShareClick() {
        MixPanelUtils.track(this, "preferenceWhatsAppShareClick")
        WhatsappShareDialogFragment().show(supportFragmentManager, "whatsappShare")
    }


    fun sendLogFile() {
        MixPanelUtils.track(this, "preferenceSendLogFileClick")
        LogFile.sendSyncLogFileToEmail(this)
    }

    fun hideProgress() {
        plsWaitLayoutBinding.rlProgress.hide()
    }

    fun showProgress() {
        plsWaitLayoutBinding.rlProgress.show()
    }

    private fun handleApiResponse(status: Int, result: Array<out Any?>?, eventName: String, location: String?) {
        // A null or empty result returns without a toast, so the user gets no feedback, and the
        // preferences and the checkbox state stay as they are.
        if(result == null || result.isEmpty()) return
        // The result is expected to be a Boolean success flag at index 0 and a message String at
        // index 1. Other types or a single-element array throw here.
        val success = result[0] as Boolean
        val responseMsg = result[1] as String
        // On failure only the message is shown. The checkbox keeps the user's change while the
        // preferences keep the old value. For example, status 1 with a true result for
        // "SalesTargetEnable" stores true, tracks Enable True, then shows the message.
        if (success) {
            mixPanelEvent(status, eventName)

            when(eventName) {
                "SalesTargetEnable"-> Singleton.getAppPrefInstance(this).setSalesTargetEnable(status == 1)
                "LocationEnable"-> {
                    Singleton.getAppPrefInstance(this).setLocationEnableForLeads(status == 1)
                    // Non-null here because the only caller that passes "LocationEnable",
                    // saveLocationData, always supplies the label.
                    Singleton.getAppPrefInstance(this).setLocationLabel(location!!)
                }
            }
        }
        toastShort(responseMsg)
    }

    private fun mixPanelEvent(status: Int, eventName: String) {
        // Any status other than 1, not only 0, is tracked as "False".
        if (status == 1) {
            MixPanelUtils.track(this, eventName, JSONObject().put("Enable", "True") )
        } else {
            MixPanelUtils.track(this, eventName, JSONObject().put("Enable", "False") )
        }
    }

    fun onVerifyEntryEventsClick() {
        MixPanelUtils.track(this, "preferenceVerifyDuplicateEntriesClick")
        startActivity(Intent(this, DuplicateContactsActivity::class.java))
    }
}
