package com.crm.leadmanager

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.Spinner
import com.crm.leadmanager.country.CountryListActivity
import com.crm.leadmanager.dashboard.contacts.CreateFirstLeadActivity
import com.crm.leadmanager.register.RegistrationActivity
import com.crm.leadmanager.utils.Singleton
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared starting points for the job tests, reached through the app's own screens. */
object Fixtures {

    /**
     * The state the sign-in screen leaves (the account's e-mail kept as the user name), then a company registered
     * through RegistrationActivity's form against the backend replacement. Returns the company key the app keeps;
     * the app is then on CreateFirstLeadActivity.
     */
    fun registerCompany(email: String = "owner@example.com", business: String = "Acme Traders"): String {
        TestBackend.server
        val app = RuntimeEnvironment.getApplication()
        Singleton.getAppPrefInstance(app).setUserName(email)
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        activity.view<EditText>(R.id.etBusinessName).setText(business)
        activity.view<EditText>(R.id.etPhoneNum).setText("9876543210")
        activity.view<EditText>(R.id.etCity).setText("Pune")
        activity.view<Spinner>(R.id.spIndustry).setSelection(1)
        activity.view<android.view.View>(R.id.tvSelectCountry).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        check(picker.intent.component?.className == CountryListActivity::class.java.name)
        shadowOf(activity).nextStartedActivity
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent()
            .putExtra("param_country", "India").putExtra("param_currency_symbol", "₹"))
        activity.view<android.view.View>(R.id.btnSubmit).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity.component?.className
        check(next == CreateFirstLeadActivity::class.java.name) { "registration opened $next" }
        return Singleton.getAppPrefInstance(app).key!!
    }
}
