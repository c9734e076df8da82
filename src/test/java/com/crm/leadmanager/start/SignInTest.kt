/*
 * Drives SocialLoginActivity through its sign-in providers with no real provider behind them.
 * signInWithGoogle taps Google, takes the sign-in activity that was started for a result, and
 * answers it with a built GoogleSignInAccount and a success status. It then returns the screen the
 * login activity opens next, which depends on whether the server already has a company for that
 * e-mail. fill enters credentials into the developer-login dialog and submits them.
 */
package com.crm.leadmanager.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.R
import com.crm.leadmanager.multiplecompanies.MultipleCompaniesActivity
import com.crm.leadmanager.register.RegistrationActivity
import com.crm.leadmanager.roomdatabase.globaldatabase.GlobalDatabaseRepository
import com.crm.leadmanager.sociallogin.SocialLoginActivity
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.view
import com.crm.leadmanager.waitUntil
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Base64

@RunWith(AppTestRunner::class)
class SignInTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Google sign-in (Play services answer, Firebase Auth) keeps the e-mail; a new e-mail goes on to registration. */
    @Test
    fun googleSignInWithNewEmailOpensRegistration() {
        val next = signInWithGoogle("first.timer@example.com")
        assertEquals(RegistrationActivity::class.java.name, next.component!!.className)
        assertEquals("first.timer@example.com", Singleton.getAppPrefInstance(app).userName)
    }

    /** An e-mail that already has a company gets it stored from fetchcompanylist and goes to the company list. */
    @Test
    fun googleSignInWithKnownEmailOpensCompanyList() {
        val key = StartSupport.registerAndUpload("returning@example.com", "Returning Co")
        // The company now exists only on the server, so the sign-in below runs as on a new device.
        StartSupport.freshInstall()
        val next = signInWithGoogle("returning@example.com")
        assertEquals(MultipleCompaniesActivity::class.java.name, next.component!!.className)
        // The company row was restored on the device from the server's fetchcompanylist answer.
        val company = GlobalDatabaseRepository(app).getCompany(key)!!
        assertEquals("admin", company.role)
        assertEquals("Returning Co", company.businessName)
        // Only the company list is fetched at sign-in; no customer rows are downloaded.
        assertEquals(0, GlobalDatabaseRepository(app).getCustomerCount())
    }

    /** The other providers offline: Yahoo fails with a toast, Facebook returns to the screen, developer login checks its password. */
    @Test
    fun otherProvidersRunToTheirResults() {
        val login = Robolectric.buildActivity(SocialLoginActivity::class.java).setup().get()
        // Shows the buttons of the other providers.
        login.view<View>(R.id.btnOtherLogin).performClick()

        login.view<View>(R.id.btnYahooSignIn).performClick()
        // The failure toast appears after asynchronous work, so the test polls for it.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(login.getString(R.string.sing_in_failed), ShadowToast.getTextOfLatestToast())

        login.view<View>(R.id.btnFacebookSingIn).performClick()
        val facebook = shadowOf(login).nextStartedActivityForResult
        // Robolectric records a start for a result in both queues, so the plain queue is emptied
        // too; the later peek then sees only new starts.
        shadowOf(login).nextStartedActivity
        assertEquals("com.facebook.FacebookActivity", facebook.intent.component!!.className)
        // A cancelled Facebook result hides the progress view and opens nothing.
        shadowOf(login).receiveResult(facebook.intent, Activity.RESULT_CANCELED, null)
        assertEquals(View.GONE, login.view<View>(R.id.rlProgress).visibility)
        assertNull(shadowOf(login).peekNextStartedActivity())

        login.view<View>(R.id.btnLoginAsDeveloper).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        fill(dialog, "developer@login.example", "wrong")
        // A wrong password shows the dialog's error and stores no user.
        assertEquals(View.VISIBLE, dialog.findViewById<TextView>(R.id.tvError)!!.visibility)
        assertNull(Singleton.getAppPrefInstance(app).userName)
        fill(dialog, "developer@login.example", "<DEVELOPER_PASSWORD>")
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(RegistrationActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals("developer@login.example", Singleton.getAppPrefInstance(app).userName)
    }

    private fun fill(dialog: Dialog, email: String, password: String) {
        dialog.findViewById<EditText>(R.id.etEmail)!!.setText(email)
        dialog.findViewById<EditText>(R.id.etPaswsord)!!.setText(password)
        dialog.findViewById<View>(R.id.btnSave)!!.performClick()
    }

    /** Taps Google on the sign-in screen and answers the started sign-in activity as Play services would. */
    private fun signInWithGoogle(email: String): Intent {
        val login = Robolectric.buildActivity(SocialLoginActivity::class.java).setup().get()
        login.view<View>(R.id.btnGoogleSingIn).performClick()
        val signIn = shadowOf(login).nextStartedActivityForResult
        // The result reaches the activity's handler only under its own RC_SIGN_IN request code.
        assertEquals(login.RC_SIGN_IN, signIn.requestCode)
        shadowOf(login).nextStartedActivity
        // URL-safe Base64 without padding, the encoding of a JWT segment, carrying the e-mail and
        // name as JSON.
        val payload = Base64.getUrlEncoder().withoutPadding()
            .encodeToString("""{"email":"$email","name":"Test User"}""".toByteArray())
        // The e-mail is given both as a field of the account and inside the token's middle
        // segment.
        val account = GoogleSignInAccount.zaa("10769150350006150715", "eyJhbGciOiJSUzI1NiJ9.$payload.c2ln", email,
            "Test User", "Test", "User", null, 4_102_444_800L, "10769150350006150715", HashSet())
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, Intent()
            .putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        // The next screen is started only after asynchronous sign-in work, so the test polls until
        // it appears.
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        return shadowOf(login).nextStartedActivity
    }
}
