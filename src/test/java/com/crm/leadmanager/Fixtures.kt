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
    fun registerCompany(email: String = "owner@example.com", business: String = "Acme Traders", companyEmail: String? = null): String {
        TestBackend.server
        // the company database of an earlier test in this sandbox is closed, as the app does when switching company
        com.crm.leadmanager.roomdatabase.AppDatabase.destroyInstance()
        val app = RuntimeEnvironment.getApplication()
        Singleton.getAppPrefInstance(app).setUserName(email)
        // sign-in (SocialLoginViewModel.fetchCompanies) also resets the device's free-lead counter to 0
        com.crm.leadmanager.roomdatabase.globaldatabase.GlobalDatabaseRepository(app)
            .insertCustomerCount(com.crm.leadmanager.roomdatabase.globaldatabase.TableTransactionCount(0))
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        activity.view<EditText>(R.id.etBusinessName).setText(business)
        companyEmail?.let { activity.view<EditText>(R.id.etEmailId).setText(it) }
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
        // the upload registration starts has sent the default statuses and sources (a lead form rebuilds its
        // pickers each time one of them lands)
        val repository = com.crm.leadmanager.roomdatabase.AppDatabaseRepository(app)
        waitUntil { repository.getPendingAdditional().isNullOrEmpty() }
        return Singleton.getAppPrefInstance(app).key!!
    }

    /**
     * A lead added the way a user does: AddContactActivity's form (name, phone, optionally a status from the status
     * spinner), submit, until the app opens CongratsLeadAddedActivity. Returns that screen (its extra
     * arg_customer_id is the new lead's local id), once the backend has the lead.
     */
    fun addLead(name: String, phone: String, status: String? = null): android.app.Activity {
        val form = Robolectric.buildActivity(
            com.crm.leadmanager.dashboard.contacts.addcontact.AddContactActivity::class.java,
            Intent().putExtra("arg_open_dashboard_on_back", true)
        ).setup().get()
        form.view<EditText>(R.id.etName).setText(name)
        form.view<EditText>(R.id.etPhoneNum).setText(phone)
        if (status != null) {
            val spinner = form.view<Spinner>(R.id.spStatus)
            waitUntil { spinner.adapter != null && spinner.adapter.count > 0 }
            val position = (0 until spinner.adapter.count).first { spinner.adapter.getItem(it) == status }
            spinner.setSelection(position)
        }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        form.view<android.view.View>(R.id.btnSubmit).performClick()
        waitUntil { shadowOf(form).peekNextStartedActivity() != null }
        val next = shadowOf(form).nextStartedActivity
        check(next.component?.className == com.crm.leadmanager.dashboard.contacts.addcontact.CongratsLeadAddedActivity::class.java.name) {
            "adding a lead opened ${next.component?.className}"
        }
        val id = next.getIntExtra("arg_customer_id", 0)
        val repository = com.crm.leadmanager.roomdatabase.AppDatabaseRepository(RuntimeEnvironment.getApplication())
        waitUntil { (repository.getCustomerById2(id)?.serverCustId ?: 0) > 0 }
        return Robolectric.buildActivity(
            com.crm.leadmanager.dashboard.contacts.addcontact.CongratsLeadAddedActivity::class.java, next
        ).setup().get()
    }

    /**
     * A follow-up scheduled from the screen after adding a lead ("schedule call for later" → the follow-up sheet),
     * for the day [daysFromNow] from today at [hour]:[minute], saved until the sheet closes.
     */
    fun addFollowup(congrats: android.app.Activity, title: String, daysFromNow: Int = 1, hour: Int = 10, minute: Int = 0) {
        congrats.view<android.view.View>(R.id.card2).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val sheet = (congrats as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("dialog")
            as com.crm.leadmanager.dashboard.contacts.followup.FollowupBottomSheetDialog
        val day = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, daysFromNow) }
        sheet.onDateSetListener.onDateSet(null, day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH),
            day.get(java.util.Calendar.DAY_OF_MONTH))
        sheet.onTimeSetListener.onTimeSet(null, hour, minute)
        sheet.binding.etTaskName.setText(title)
        sheet.binding.btnSave.performClick()
        waitUntil { !sheet.isAdded }
    }
}
