/*
 * Signs a user in through Google, Facebook or Yahoo, or through an email dialog for developers,
 * and reduces whatever identity comes back to an email address stored as the app's user name. Each
 * successful path ends in viewModel.fetchCompanies(), and the view model answers through
 * SocialLoginListener, where companyResponse or companyFailedResponse replaces the task with the
 * company list or the registration screen. Google results come back through onActivityResult under
 * RC_SIGN_IN, and every other request code is passed to the Facebook CallbackManager. The Google
 * and Yahoo paths sign out of Firebase right after the email is read.
 */
package com.crm.leadmanager.sociallogin

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.databinding.ActivitySocialLoginBinding
import com.crm.leadmanager.databinding.PleaseWaitLayoutBinding
import com.crm.leadmanager.multiplecompanies.MultipleCompaniesActivity
import com.crm.leadmanager.register.RegistrationActivity
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show
import com.crm.leadmanager.utils.toastShort
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.auth
import com.google.firebase.Firebase

class SocialLoginActivity : BaseActivity(), SocialLoginListener {

    lateinit var binding: ActivitySocialLoginBinding
    /**
     * Stays null until facebookLogin creates it, so the Facebook branch of onActivityResult does
     * nothing before the first Facebook tap.
     */
    var callbackManager: CallbackManager? = null
    /**
     * Request code that onActivityResult uses to tell a Google sign-in result from a Facebook one.
     */
    val RC_SIGN_IN = 1
    var mGoogleSignInClient: GoogleSignInClient? = null
    private lateinit var plsWaitLayoutBinding: PleaseWaitLayoutBinding
    lateinit var viewModel: SocialLoginViewModel
    /**
     * Counts taps on viewForDev; the seventh tap opens the email dialog and resets the count.
     */
    var tapCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpStatusBAr()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_social_login)
        setContentView(binding.root)

        plsWaitLayoutBinding = PleaseWaitLayoutBinding.bind(binding.includePleaseWait.root)
        // Built straight from the factory rather than through a ViewModelProvider, so each
        // onCreate gets a new view model, rotation included.
        viewModel = (ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(SocialLoginViewModel::class.java))
        // Must be set before any fetchCompanies call so the company callbacks reach this activity.
        viewModel.socialLoginListener = this
        binding.setViewModel(viewModel)
        binding.setActivity(this)

        // Makes the links inside the agreement text clickable.
        binding.tvAgree.movementMethod = LinkMovementMethod.getInstance()
        initGoogleApiClient()
        // The seven-tap developer target starts hidden, so its branch in onClick runs only if
        // something makes it visible.
        binding.viewForDev.visibility = View.GONE
    }

    override fun setUpStatusBAr() {
        setStatusBarColor()
        hideActionBar()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The visible button only forwards a click to the hidden SDK login button.
            R.id.btnFacebookSingIn -> {
                binding.hiddenFacebookLoginButton.performClick()
            }
            R.id.hiddenFacebookLoginButton -> {
                facebookLogin()
            }
            R.id.btnGoogleSingIn -> {
                // The progress shown here is hidden in onActivityResult, on both success and
                // failure.
                showProgress()
                googleSignIn()
            }
            R.id.btnYahooSignIn -> {
                showProgress()
                yahooLogin()
            }
            // Reveals the other sign-in buttons and hides itself, so it acts once per screen.
            R.id.btnOtherLogin -> {
                MixPanelUtils.track(this, "OthersLoginTapped")
                binding.btnFacebookSingIn.visibility = View.VISIBLE
                binding.btnYahooSignIn.visibility = View.VISIBLE
                binding.btnLoginAsDeveloper.visibility = View.VISIBLE
                binding.btnOtherLogin.visibility = View.GONE
            }
            R.id.viewForDev -> {
                tapCount++
                if (tapCount == 7) {
                    tapCount = 0
                    DialogUtils.inputEmailPasswordDialog(
                        this,
                        false,
                        object : DialogUtils.Companion.InputEmailCallback {
                            override fun success(email: String) {
                                Singleton.getAppPrefInstance(this@SocialLoginActivity)
                                    .setUserName(email)
                                MixPanelUtils.setAlias(this@SocialLoginActivity)
                                viewModel.fetchCompanies()
                            }
                        })
                }
            }
            R.id.btnLoginAsDeveloper -> {
                MixPanelUtils.track(this, "DeveloperLoginTapped")
                DialogUtils.inputEmailPasswordDialog(
                    this,
                    true,
                    object : DialogUtils.Companion.InputEmailCallback {
                        override fun success(email: String) {
                            MixPanelUtils.track(this@SocialLoginActivity, "DeveloperLoginSuccess")
                            Singleton.getAppPrefInstance(this@SocialLoginActivity)
                                .setUserName(email)
                            MixPanelUtils.setAlias(this@SocialLoginActivity)
                            viewModel.fetchCompanies()
                        }
                    })
            }
        }
    }

    override fun initGoogleApiClient() {//Then we need a GoogleSignInClient object to interact with the Google Sign-In API.
// Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    override fun googleSignIn() {
        MixPanelUtils.track(this, "GoogleSigninTapped")
        mGoogleSignInClient?.let {
            val signInIntent = it.signInIntent
            startActivityForResult(signInIntent, RC_SIGN_IN)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {

        super.onActivityResult(requestCode, resultCode, data)
// Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {//This is for GMAIL or Google login
            // getResult below throws ApiException when the Google flow fails or is cancelled,
            // which leads to the catch branch.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)

            try {// Google Sign In was successful, authenticate with Firebase
                val account = task.getResult(ApiException::class.java)
                account?.let {
                    // Only the ID token is exchanged, so the access-token argument is null.
                    val credential = GoogleAuthProvider.getCredential(it.idToken, null)
                    val auth: FirebaseAuth = Firebase.auth
                    auth.signInWithCredential(credential)
                        .addOnCompleteListener { task ->
                            hideProgress()
                            if (task.isSuccessful) {
                                MixPanelUtils.track(this, "GoogleSigninSuccess")
                                // The email is read from the Firebase user before signOut clears
                                // it, and signing out of the Google client lets the next tap
                                // choose an account again.
                                setUpCurrentUser(auth.currentUser)
                                auth.signOut()
                                mGoogleSignInClient?.signOut()
                            } else {
                                MixPanelUtils.track(this, "GoogleSigninFailure")
                            }
                        }
                }
            } catch (e: ApiException) {
                hideProgress()
// Google Sign In failed, update UI appropriately
                e.printStackTrace()
                MixPanelUtils.track(this, "GoogleSigninFailure")
                Toast.makeText(this, getString(R.string.sing_in_failed), Toast.LENGTH_SHORT)
                    .show()
            }
        } else {// for facebook
            // The Facebook SDK only fires the callback registered in facebookLogin once the result
            // is passed to the CallbackManager.
            callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun setUpCurrentUser(user: FirebaseUser?) {
        user?.let {
            val name = it.displayName
            var email = it.email//thses are the pre defined propertis of firebaseUser.
            val phoneNumber = it.phoneNumber
            // Example: with a null top-level email and providers giving a@x and then b@y, email
            // ends up as b@y.
            if (email == null) {
                // the last provider that has an email wins
                for (profile in it.providerData) {
                    val providerEmail = profile.email
                    if (providerEmail != null) {
                        email = providerEmail
                    }
                }
            }
            // A null or blank email shows a toast and skips the company fetch.
            if (!email.isNullOrBlank()) {
                Singleton.getAppPrefInstance(this)
                    .setUserName(email)
                MixPanelUtils.setAlias(this)
                viewModel.fetchCompanies()
            } else {
                toastShort(this, "Email id not found. Try with another way to login.")
            }
        }
    }

    override fun companyResponse(success: Boolean) {
        var intent : Intent
        // true goes to the company list and false goes to registration.
        if (success) {
            MixPanelUtils.track(this, "HaveCompanies")
            intent = Intent(this, MultipleCompaniesActivity::class.java)
        }else {
            MixPanelUtils.track(this, "NotHaveCompanies")
            intent = Intent(this, RegistrationActivity::class.java)
        }
        // Clearing the task, together with finish(), keeps Back from returning to the login
        // screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun companyFailedResponse() {
        MixPanelUtils.track(this, "companyListFetchFailed")
        val intent = Intent(this, MultipleCompaniesActivity::class.java)
        // This extra is the only difference from the success path to the company screen.
        intent.putExtra("arg_fetch_company", true)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun facebookLogin() {
        MixPanelUtils.track(this, "FacebookSigninTapped")
        // A new CallbackManager is made on every tap, and onActivityResult forwards to the newest
        // one.
        callbackManager = CallbackManager.Factory.create()
        // Of these permissions, only email is read by this screen.
        binding.hiddenFacebookLoginButton.setPermissions(
            "email",
            "public_profile",
            "leads_retrieval",
            "pages_manage_metadata",
            "pages_show_list",
            "pages_read_engagement",
            "pages_manage_ads",
            "business_management"
        )
        binding.hiddenFacebookLoginButton.registerCallback(callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // The Facebook path shows progress only after the SDK reports success, because
                    // the button tap does not show it.
                    showProgress()
                    getUserEmail(result.accessToken)
                }

                override fun onCancel() {
                    MixPanelUtils.track(this@SocialLoginActivity, "facebookSigninCancel")
                    hideProgress()
                }

                override fun onError(error: FacebookException) {
                    MixPanelUtils.track(this@SocialLoginActivity, "FacebookSigninFailure")
                    hideProgress()
                    toastShort(this@SocialLoginActivity, getString(R.string.sing_in_failed))
                }
            })
    }

    private fun getUserEmail(accessToken: AccessToken?) {
        val request = GraphRequest.newMeRequest(accessToken) { obj, _ ->
            if (obj != null) {
                // optString gives an empty string when the field is missing, for example when
                // email was not granted, so the blank check below catches it. Success is tracked
                // even then.
                val email = obj.optString("email")
                MixPanelUtils.track(this, "FacebookSigninSuccess")
                if (!email.isNullOrBlank()) {
                    Singleton.getAppPrefInstance(this)
                        .setUserName(email)
                    MixPanelUtils.setAlias(this)
                    viewModel.fetchCompanies()
                } else {
                    hideProgress()
                    toastShort(this, "Email id not found. Try with another way to login.")
                }
            }
        }

        val parameters = Bundle()
        // Limits the Graph response to email and name, and only email is read.
        parameters.putString("fields", "email,name")
        request.parameters = parameters
        request.executeAsync()
    }

    override fun hideProgress() {
        plsWaitLayoutBinding.rlProgress.hide()
    }

    override fun showProgress() {
        plsWaitLayoutBinding.rlProgress.show()
    }

    override fun showProgressFetchingCompanies() {
        // Replaces the loader text, and showProgress does not set it back.
        plsWaitLayoutBinding.tvLoader.text = getString(R.string.fetching_companies)
        plsWaitLayoutBinding.rlProgress.show()
    }

    override fun yahooLogin() {
        MixPanelUtils.track(this, "YahooSigninTapped")
        // Firebase generic OAuth provider id for Yahoo.
        val provider = OAuthProvider.newBuilder("yahoo.com")
        val auth: FirebaseAuth = Firebase.auth
        // The Yahoo flow reports through these task listeners, not through onActivityResult.
        auth.startActivityForSignInWithProvider(this /* activity */, provider.build())
            .addOnSuccessListener {
                hideProgress()
                MixPanelUtils.track(this, "YahooSigninSuccess")
                setUpCurrentUser(it.user)
                auth.signOut()
            }
            .addOnFailureListener {
                MixPanelUtils.track(this, "YahooSigninFailure")
                hideProgress()
                toastShort(this, getString(R.string.sing_in_failed))
            }
    }
}
