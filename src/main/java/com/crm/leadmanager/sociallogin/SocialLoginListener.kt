/*
 * Contract that SocialLoginActivity implements and gives its view model as socialLoginListener:
 * clicks, provider sign-ins, progress display and company-fetch outcomes.
 */
package com.crm.leadmanager.sociallogin

import android.view.View
import com.google.firebase.auth.FirebaseUser

interface SocialLoginListener {
    fun onClick(view: View)
    fun setUpStatusBAr()
    fun googleSignIn()
    fun initGoogleApiClient()
    fun setUpCurrentUser(user: FirebaseUser?)
    fun companyResponse(success: Boolean)
    fun companyFailedResponse()
    fun facebookLogin()
    fun hideProgress()
    fun showProgress()
    fun yahooLogin()
    fun showProgressFetchingCompanies()
}
