/*
 * Runs a two-step Facebook login and turns its result into a list of pages for the
 * lead-integration screen. The first login asks for read permissions, and its success starts a
 * second login for ads_management. Both results reach the callbacks only because onActivityResult
 * forwards them to the shared callbackManager. The final token is exchanged for a long-lived user
 * token, the user's pages and their expiry values are fetched over HTTP on the IO dispatcher, and
 * each page is marked active from viewModel.activePageData. A non-empty list is handed to
 * LeadIntegration and this screen closes.
 */
package com.crm.leadmanager.integration

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.ActivityFacebookLoginBinding
import com.crm.leadmanager.manageleadtype.EnumPageFormStatus
import com.crm.leadmanager.model.FacebookPageModel
import com.crm.leadmanager.network.API_Constants
import com.crm.leadmanager.network.ApiAdapter
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show
import com.crm.leadmanager.utils.toastShort
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.JsonObject
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class FacebookLoginActivity : AppCompatActivity(), LeadIntegrationListener {

    /**
     * Assigned in onCreate before any click can happen; the progress and toast overrides depend on
     * it.
     */
    lateinit var binding: ActivityFacebookLoginBinding
    /**
     * Its activePageData is read from an IO thread while the page list is built.
     */
    lateinit var viewModel: LeadIntegrationViewModel
    /**
     * Shared by both login steps and by onActivityResult; it must exist before the first login
     * starts.
     */
    private lateinit var callbackManager: CallbackManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.statusBarColor = ContextCompat.getColor(this, R.color.white)
        supportActionBar?.hide()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_facebook_login)
        binding.setActivity(this)
        // Built directly by the factory rather than fetched from the activity's ViewModelStore, so
        // each onCreate gets a new instance.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(LeadIntegrationViewModel::class.java)
        // Lets the view model drive this screen's progress overlay, toasts and closing through the
        // listener overrides below.
        viewModel.leadIntegrationListener = this

        // Create a CallbackManager
        callbackManager = CallbackManager.Factory.create()

        FacebookSdk.setIsDebugEnabled(true)

        binding.customLoginButton.setOnClickListener {
            MixPanelUtils.track(this, "FacebookIntegration", "FacebookLogin", "LoginClicked")
            loginWithFacebook()
        }

    }

    /**
     * The login is launched before the callback is registered; the result only arrives later
     * through onActivityResult, so the callback is already in place when it is delivered.
     */
    private fun loginWithFacebook() {
        LoginManager.getInstance().logInWithReadPermissions(
            this,
            listOf(
                "email",
                "public_profile",
                "leads_retrieval",
                "pages_manage_metadata",
                "pages_show_list",
                "pages_read_engagement",
                "pages_manage_ads",
                "business_management"
            )
        )

        // Register the callback manager to handle the login response
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    val accessToken = result.accessToken
                    // An expired token ends the flow quietly, with no tracking event and no
                    // message.
                    if (!accessToken.isExpired) {
                        requestManagePermissions()
                    }
                }

                override fun onCancel() {
                    MixPanelUtils.track(
                        this@FacebookLoginActivity,
                        "FacebookIntegration",
                        "FacebookLogin",
                        "LoginCancel"
                    )

                    Log.d("FacebookLogin", "Login canceled")
                }

                override fun onError(error: FacebookException) {
                    MixPanelUtils.track(
                        this@FacebookLoginActivity,
                        "FacebookIntegration",
                        "FacebookLogin",
                        "LoginError"
                    )
                    Log.d("FacebookLogin", "Login error: ${error.message}")
                }
            })
    }

    /**
     * Registers a new callback on the same callbackManager, so the result of this second login
     * goes to the handlers below, not to the read-permission ones.
     */
    private fun requestManagePermissions() {
        LoginManager.getInstance().logInWithPublishPermissions(
            this,
            listOf("ads_management")
        )

        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                // Progress is shown here and must be hidden on every exit path of
                // fetchLongLivedAccessToken.
                override fun onSuccess(result: LoginResult) {
                    MixPanelUtils.track(this@FacebookLoginActivity, "FacebookIntegration", "FacebookLogin", "LoginSuccess")
                    showProgress()
                    fetchLongLivedAccessToken(result.accessToken)
                }

                override fun onCancel() {
                    MixPanelUtils.track(this@FacebookLoginActivity, "FacebookIntegration", "FacebookLogin", "LoginCancel")
                    Log.d("FacebookLogin", "Login canceled")
                }

                override fun onError(error: FacebookException) {
                    MixPanelUtils.track(this@FacebookLoginActivity, "FacebookIntegration", "FacebookLogin", "LoginError")
                    Log.d("FacebookLogin", "Login error: ${error.message}")
                }
            }
        )
    }

    /**
     * Without this forwarding, neither login step's callbacks would ever run.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Pass the activity result back to the Facebook SDK
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun fetchLongLivedAccessToken(accessToken: AccessToken) {
        // The coroutine resumes on the main thread, so the UI calls between the withContext blocks
        // are made on the main thread.
        lifecycleScope.launchWhenCreated {
            val longLivedUserToken = withContext(Dispatchers.IO) {
                getLongLivedUserAccessToken(accessToken.token)
            } ?: run {
                hideProgress()
                toastMessage("Failed to get long-lived user access token")
                return@launchWhenCreated
            }

            val pages: ArrayList<FacebookPageModel>? = withContext(Dispatchers.IO) {
                getLongLivedPageAccessTokens(longLivedUserToken)
            }
            hideProgress()
            // getLongLivedPageAccessTokens returns an empty list on failure, so every error in
            // that step ends up at the "Page not found." branch.
            if (pages.isNullOrEmpty().not()) {
                val intent = Intent(this@FacebookLoginActivity, LeadIntegration::class.java)
                intent.putParcelableArrayListExtra(
                    "arg_facebook_page_token",
                    pages
                )
                startActivity(intent)
                finish()
            } else {
                toastMessage("Page not found.")
            }
        }
    }

    /**
     * Get a long-lived user access token using the short-lived access token obtained during the login process.
     */
    suspend fun getLongLivedUserAccessToken(shortLivedToken: String): String? =
        withContext(Dispatchers.IO) {
            // Any failure returns null: a non-2xx response makes inputStream throw, and a body
            // without access_token makes getString throw.
            try {
                val appId = "YOUR_FACEBOOK_APP_ID"
                val appSecret = "YOUR_FACEBOOK_APP_SECRET"
                val urlString =
                    API_Constants.GRAPH_BASE_URL + "oauth/access_token?grant_type=fb_exchange_token" +
                            "&client_id=$appId&client_secret=$appSecret&fb_exchange_token=$shortLivedToken"

                val connection =
                    FirebasePerfUrlConnection.instrument(URL(urlString).openConnection()) as HttpURLConnection
                connection.requestMethod = "GET"

                val responseText = connection.inputStream.bufferedReader().use { it.readText() }
                val jsonObject = JSONObject(responseText)

                jsonObject.getString("access_token")
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }


    /**
     * Get a long-lived page access token for each page associated with the user.
     */

    suspend fun getLongLivedPageAccessTokens(longLivedUserToken: String): ArrayList<FacebookPageModel> =
        withContext(Dispatchers.IO) {
            // Created outside the try so that pages added before an exception are still returned.
            // For example, if the third of three pages lacks "name", the result holds the first
            // two.
            val pageList = ArrayList<FacebookPageModel>()
            try {
                val urlString =
                    API_Constants.GRAPH_BASE_URL + "me/accounts?access_token=$longLivedUserToken"

                val connection =
                    FirebasePerfUrlConnection.instrument(URL(urlString).openConnection()) as HttpURLConnection
                connection.requestMethod = "GET"

                val responseText = connection.inputStream.bufferedReader().use { it.readText() }
                val jsonObject = JSONObject(responseText)
                val data = jsonObject.getJSONArray("data")
                // Maps a page id to its stored status. If activePageData lists an id twice, the
                // first entry is kept.
                val hashMapData = HashMap<String?, Int>()
                viewModel.activePageData?.forEach {
                    if (hashMapData.containsKey(it.pageId).not()) {
                        hashMapData[it.pageId!!] = it.active
                    }
                }

                for (i in 0 until data.length()) {
                    val pageObject = data.getJSONObject(i)
                    val pageAccessToken = pageObject.getString("access_token")
                    val pageId = pageObject.getString("id")
                    val pageName = pageObject.getString("name")
                    // One synchronous debug_token request is made per page, so the total time
                    // grows with the number of pages.
                    val expiryDate = getExpiryDate(pageAccessToken, longLivedUserToken)
                    pageList.add(
                        FacebookPageModel(
                            pageAccessToken,
                            longLivedUserToken,
                            pageName,
                            pageId,
                            expiryDate,
                            hashMapData[pageId] == EnumPageFormStatus.PAGE_ID_ACTIVE.text
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return@withContext pageList

        }

    /**
     * Blocks the calling thread with a synchronous Retrofit execute; here it is only reached from
     * the IO dispatcher. It returns data.data_access_expires_at as a Long, or 0 when the request
     * fails, the response is unsuccessful, the body is null, or the fields are missing.
     */
    fun getExpiryDate(pageAccessToken: String, userAccessToken: String): Long {
        val url =
            API_Constants.GRAPH_BASE_URL + "debug_token?input_token=$pageAccessToken&access_token=$userAccessToken"
        val response = ApiAdapter().apiClient.getExpiryRecord(url)
        try {
            val execute: retrofit2.Response<JsonObject> = response.execute()
            if (execute != null && execute.isSuccessful) {

                val jsonObject: JsonObject? = execute.body()
                println(jsonObject)
                if (jsonObject != null) {
                    return jsonObject.get("data").asJsonObject.get("data_access_expires_at").asLong
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    override fun hideProgress() {
        hide(binding.includePleaseWait.rlProgress)
    }

    override fun showProgress() {
        show(binding.includePleaseWait.rlProgress)
    }

    /**
     * An Int is treated as a string resource id and anything else is shown through toString. For
     * example, toastMessage(R.string.x) shows that resource's text, while toastMessage("Page not
     * found.") shows the literal.
     */
    override fun toastMessage(any: Any) {
        if (any is Int) {
            toastShort(this@FacebookLoginActivity, getString(any))
        } else {
            toastShort(this@FacebookLoginActivity, any.toString())
        }
    }

    /**
     * Lets the view model close this screen through the listener.
     */
    override fun finishActivity() {
        finish()
    }
}
