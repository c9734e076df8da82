/*
 * Acts as the app's launch screen: it runs side tasks (notification scheduling, an app-open
 * counter, FCM token caching, a startup log entry) and then routes the user to the next screen. If
 * the saved preference enables biometrics, routing waits until setUpBioMetric's prompt succeeds,
 * or until it finds no secure lock to check; otherwise initApp runs right away. After a one-second
 * delay, initApp reads the locally stored companies and hands off to dashboardScreen,
 * multipleCompanyScreen or loginRegister. Each of those starts the next activity and finishes this
 * one. The shared state is the app preference object from Singleton.getAppPrefInstance, which is
 * read and written throughout.
 */
package com.crm.leadmanager

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.crm.leadmanager.common.PermissionsManager
import com.crm.leadmanager.dashboard.DashboardActivity
import com.crm.leadmanager.databinding.ActivitySplashBinding
import com.crm.leadmanager.log.LogFile
import com.crm.leadmanager.multiplecompanies.MultipleCompaniesActivity
import com.crm.leadmanager.network.ApiRepository
import com.crm.leadmanager.network.MyApi
import com.crm.leadmanager.network.NetworkConnectionInterceptor
import com.crm.leadmanager.notifications.MyNotification
import com.crm.leadmanager.roomdatabase.globaldatabase.GlobalDatabaseRepository
import com.crm.leadmanager.sociallogin.SocialLoginActivity
import com.crm.leadmanager.sync.SyncCompanyActivity
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.printMsg
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessaging
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {

    private lateinit var binding: ActivitySplashBinding

    /**
     * The biometric prompt is asynchronous, so the notification setup, currency lookup and log
     * entry below it still run during this onCreate call, before the user answers the prompt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        setStatusBarColor()
        hideActionBar()
        MyNotification.appNotOpeFromLast3DaysNotification(this)
        sentAppOpenEvent()
        retrieveFcmToken()
        // Comparing with true makes a null preference count as disabled, which leads straight to
        // initApp.
        if (Singleton.getAppPrefInstance(this@SplashActivity).isBiometricEnable == true){
            setUpBioMetric()
        }
        else initApp()
        MyNotification.setUpMotivationalNotification(this)
        MyNotification.pendingLeadsNotification(this)
        MyNotification.todayConvertedLeadsNotification(this)
        MyNotification.setFollowupReminderClearNotification(this)
        Utils.getCurrencyCodeFromInApp(this)
        writeLog()
    }

    fun initApp() {
        // Routing is posted to the main looper one second later so the splash layout stays visible
        // for at least that long before any navigation.
        Handler(Looper.getMainLooper()).postDelayed(
            {

                val companies = GlobalDatabaseRepository(this).getCompaniesWithoutObserver()

                if (!companies.isNullOrEmpty()) {

                    // With exactly one company, its key becomes the active key. A downloadStatus
                    // of 1 opens the dashboard, and any other value sends the user to the company
                    // list.
                    if (companies.size == 1) {

                        Singleton.getAppPrefInstance(this).setKey(companies[0].key)

                        if (companies[0].downloadStatus == 1)
                            dashboardScreen()
                        else multipleCompanyScreen()

                    } else {

                        // With several companies, a non-blank saved key means one was already
                        // chosen, so the dashboard opens directly; a null or blank key sends the
                        // user to the list to pick one.
                        val key = Singleton.getAppPrefInstance(this).key
                        if (key.isNullOrBlank().not())
                            dashboardScreen()
                        else multipleCompanyScreen()

                    }
                } else {

                    // No stored companies: the choice between the login screen and a company fetch
                    // is made from the saved user name.
                    loginRegister()
                }

            }, 1000
        )
    }

    /**
     * A null or blank saved user name means nobody has signed in, so the social login screen
     * opens. Otherwise MultipleCompaniesActivity starts with arg_fetch_company set to true.
     * finish() takes the splash off the back stack so Back does not return here.
     */
    private fun loginRegister() {

        val registeredUser = Singleton.getAppPrefInstance(this).userName
        if (registeredUser.isNullOrBlank())
            startActivity(Intent(this, SocialLoginActivity::class.java))
        else {
            val i = Intent(this, MultipleCompaniesActivity::class.java)
            i.putExtra("arg_fetch_company", true)
            startActivity(i)
        }
        finish()

    }

    /**
     * Only a stored sync timestamp of exactly 0 routes to SyncCompanyActivity with
     * arg_sync_clear_data set. Null or any other value, for example 5, opens DashboardActivity.
     */
    private fun dashboardScreen() {

        val syncUpdatedTimeStamp = Singleton.getAppPrefInstance(this).syncUpdatedTimeStamp
        val intent: Intent?
        if (syncUpdatedTimeStamp == null || syncUpdatedTimeStamp != 0) {
            intent = Intent(this, DashboardActivity::class.java)
        } else {
            intent = Intent(this, SyncCompanyActivity::class.java)
            intent.putExtra("arg_sync_clear_data", true);
        }
        startActivity(intent)
        finish()

    }

    private fun multipleCompanyScreen() {
        startActivity(Intent(this, MultipleCompaniesActivity::class.java))
        finish()
    }

    /**
     * The token arrives asynchronously. On success it is cached in preferences as fcmToken; a
     * failed task is ignored, which leaves any earlier cached token in place.
     */
    private fun retrieveFcmToken() {

        FirebaseMessaging.getInstance().token.addOnCompleteListener {

            if (it.isSuccessful) {

                val token = it.result
                Singleton.getAppPrefInstance(this).fcmToken = token
                "Refresh Token : $token".printMsg()

            }
        }

    }

    /**
     * For each signing signature of the package, the bytes are hashed with MessageDigest "SHA",
     * Base64-encoded with flag 0, and written as a fbhashkey entry under the Firebase "hashkey"
     * node. Every iteration writes the same node, so with several signatures only the last one
     * remains. A missing package or digest algorithm is swallowed without any output.
     */
    fun hashkey(){

        var info: PackageInfo? = null
        var hashKey: String? = null
        try {
            info = packageManager.getPackageInfo("com.crm.leadmanager", PackageManager.GET_SIGNATURES)
            for (signature in info!!.signatures!!) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                hashKey = Base64.encodeToString(md.digest(), 0)
                Log.d("KeyHash:", hashKey)

                val map = HashMap<String,String>()
                map["fbhashkey"] = hashKey
                val mFirebaseDatabase = FirebaseDatabase.getInstance().reference
                mFirebaseDatabase.child("hashkey").setValue(map)
            }
        } catch (ignore: PackageManager.NameNotFoundException) {
        } catch (ignore: NoSuchAlgorithmException) {
        }
    }


    private fun updateTokenApi() {

        CoroutineScope(Dispatchers.IO).launch {

            val isFcmTokenUpdated = Singleton.getAppPrefInstance(application).isFcmTokenUpdated
            if (isFcmTokenUpdated == null) return@launch
            if (isFcmTokenUpdated) return@launch

            val key = Singleton.getAppPrefInstance(application).key
            val email = Singleton.getAppPrefInstance(application).userName
            val token = Singleton.getAppPrefInstance(application).fcmToken

            if (key.isNullOrBlank()) return@launch
            if (email.isNullOrBlank()) return@launch
            if (token.isNullOrBlank()) return@launch

            try {
                val networkConnectionInterceptor = NetworkConnectionInterceptor(application)
                val api = MyApi.invoke(networkConnectionInterceptor)
                val repository = ApiRepository(api)
                val response = repository.updateFcmTokenResponse(key, email, token)
                if (!response.error) Singleton.getAppPrefInstance(application).setFcmTokenUpdatedToServerStatus(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    /**
     * Counts launches until the fifth. Trace: a stored count of 4 becomes 5 via the pre-increment
     * and is saved, so the Mixpanel event fires and the sent flag is set. Every later launch then
     * returns at the first check without counting.
     */
    private fun sentAppOpenEvent() {

        val sentStatus = Singleton.getAppPrefInstance(this).getAppOpenEventCountSentStatus()
        if (sentStatus) return

        var count = Singleton.getAppPrefInstance(this).getAppOpenCount()
        Singleton.getAppPrefInstance(this).setAppOpenCount(++count)
        if (count >= 5){
            MixPanelUtils.track(this, "appOpened5times")
            Singleton.getAppPrefInstance(this).setAppOpenEventCountSentStatus(true)
        }
    }

    /**
     * Builds a prompt that accepts either a biometric or the device PIN, pattern or password. Its
     * callbacks run on the main executor, so initApp and finish() are called on the UI thread.
     */
    private fun setUpBioMetric() {

        val executor = ContextCompat.getMainExecutor(this)
        val biometricPrompt = BiometricPrompt(this, executor,
            object : BiometricPrompt.AuthenticationCallback() {

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // An error, which includes the user cancelling the prompt, closes the splash
                    // without routing anywhere. The toast uses the application context, which
                    // stays valid after finish().
                    finish()
                    Toast.makeText(applicationContext, errString, Toast.LENGTH_SHORT).show()
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    initApp()
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    finish()
                    Toast.makeText(applicationContext, getString(R.string.authentication_failed), Toast.LENGTH_SHORT).show()
                }
            })


        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("${getString(R.string.app_name)} ${getString(R.string.auth)}")
            .setSubtitle(getString(R.string.login_bio_matric))
            .setConfirmationRequired(true)
            .setDeviceCredentialAllowed(true)
            .build()

        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val biometricManager = BiometricManager.from(this)

        // The prompt is shown when biometrics are usable or the device has a secure lock screen,
        // since device credentials are allowed as a fallback. With neither, no check is possible,
        // so the app opens without authentication.
        val keyGuard =
            if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
                true
            } else if (keyguardManager.isKeyguardSecure) {
                true
            } else {
                false
            }

        if (keyGuard) {
            biometricPrompt.authenticate(promptInfo)
        } else {
            initApp()
        }
    }

    /**
     * Does nothing unless the log-file preference is on. Otherwise it appends a startup block to
     * LogFile, with each line prefixed by DateUtils.timeForLog, recording the device, OS version,
     * user email and calendar permission state.
     */
    fun writeLog(){

        val isLogFileEnabled = Singleton.getAppPrefInstance(this).isLogFileEnable
        if (!isLogFileEnabled) return

        val ungrantedPermissions = PermissionsManager.getPermissionsNotGranted(this, PermissionsManager.getCalendarPermissions())
        // Reports "Enabled" only when the list of calendar permissions not granted is null or
        // empty; a single missing permission yields "Disabled".
        val calendarPermission = if (ungrantedPermissions.isNullOrEmpty()) "Enabled" else "Disabled"
        var msg = DateUtils.timeForLog + "  +=======Starting Application========\n"
        msg += DateUtils.timeForLog + "  | Date : ${DateUtils.dateForLog}\n"
        msg += DateUtils.timeForLog + "  | Time : ${DateUtils.timeForLog}\n"
        msg += DateUtils.timeForLog + "  | Android Version : ${Build.VERSION.RELEASE}\n"
        msg += DateUtils.timeForLog + "  | Model : ${android.os.Build.MODEL}, ${android.os.Build.MANUFACTURER}\n"
        msg += DateUtils.timeForLog + "  | Calender Permission : $calendarPermission\n"
        msg += DateUtils.timeForLog + "  | User Email : ${Singleton.getAppPrefInstance(this).userName}\n"
        msg += DateUtils.timeForLog + "  +===================================\n"
        LogFile.writeLog(this, msg)
    }


}
