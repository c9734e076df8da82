/*
 * Tests company registration through Fixtures and StartSupport against the backend replacement. It
 * checks the stored company record and preferences, the default statuses and lead sources both on
 * the device and on the server, and the uploaded business profile. It also checks
 * RegistrationActivity's form checks, which run one at a time and stop at the first failure.
 */
package com.crm.leadmanager.start

import android.view.View
import android.widget.EditText
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.Fixtures
import com.crm.leadmanager.R
import com.crm.leadmanager.register.RegistrationActivity
import com.crm.leadmanager.roomdatabase.AppDatabaseRepository
import com.crm.leadmanager.roomdatabase.globaldatabase.GlobalDatabaseRepository
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class RegisterCompanyTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Registration stores the company, its default statuses and lead sources and the admin flag, and uploads them. */
    @Test
    fun registrationStoresCompanyAndUploadsDefaults() {
        val key = StartSupport.registerAndUpload("register.owner@example.com", "Register Traders")
        val company = GlobalDatabaseRepository(app).getCompany(key)!!
        assertEquals("admin", company.role)
        // The splash treats downloadStatus 1 as a downloaded company and sends it to the sync
        // screen.
        assertEquals(1, company.downloadStatus)
        assertTrue(Singleton.getAppPrefInstance(app).isAdmin)
        assertEquals("₹", Singleton.getAppPrefInstance(app).getCurrencySymbol())

        val local = AppDatabaseRepository(app).getAdditionalList()!!
        val statuses = app.resources.getStringArray(R.array.status_array).toList()
        val sources = app.resources.getStringArray(R.array.lead_source_array).toList()
        // On the device, remarks 0 marks a status row and 1 a lead-source row, and each list must
        // keep the order of its resource array.
        assertEquals(statuses, local.filter { it.remarks == 0 }.map { it.name })
        assertEquals(sources, local.filter { it.remarks == 1 }.map { it.name })

        val server = StartSupport.serverData(key)
        // The server keeps one list, with the statuses ahead of the lead sources.
        assertEquals(statuses + sources, server.getAsJsonArray("additional").map { it.asJsonObject["name"].asString })
        val profile = server.getAsJsonArray("business_profile")[0].asJsonObject
        assertEquals("Register Traders", profile["b_name"].asString)
        assertEquals("Pune", profile["b_address"].asString)
        assertEquals("India", profile["b_description"].asString)
        assertEquals(0, profile["expiry_date"].asInt)
    }

    /** The company e-mail is optional; with the field cleared the company still registers. */
    @Test
    fun registrationWithoutCompanyEmailRegisters() {
        // Only the local company record is checked, so this test does not wait for the upload.
        val key = Fixtures.registerCompany("no.mail@example.com", "No Mail Traders", companyEmail = "")
        assertEquals("No Mail Traders", GlobalDatabaseRepository(app).getCompany(key)!!.businessName)
    }

    /** The form checks its required fields in order, shows the code's message and sends nothing. */
    @Test
    fun missingRequiredFieldsShowErrorsAndSendNothing() {
        // The stored e-mail is the user whose company list is read from the server at the end.
        Singleton.getAppPrefInstance(app).setUserName("form.check@example.com")
        val form = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        val submit = form.view<View>(R.id.btnSubmit)

        // With every field empty, only the first check, the business name, sets an error.
        submit.performClick()
        assertEquals(form.getString(R.string.empty_business_name), form.view<EditText>(R.id.etBusinessName).error)

        form.view<EditText>(R.id.etBusinessName).setText("Form Co")
        // A malformed e-mail is reported only once the business name is filled in.
        form.view<EditText>(R.id.etEmailId).setText("not-an-email")
        submit.performClick()
        assertEquals(form.getString(R.string.invalid_email_id), form.view<EditText>(R.id.etEmailId).error)

        form.view<EditText>(R.id.etEmailId).setText("form.check@example.com")
        submit.performClick()
        // A missing country is reported by a toast, not by an error on a field.
        assertEquals(form.getString(R.string.select_country), ShadowToast.getTextOfLatestToast())

        // Running the posted tasks first means a screen opened late would still show up in the
        // check below.
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(form).nextStartedActivity)
        // An empty company list on the server shows that the form sent no registration.
        assertEquals(0, StartSupport.backend("fetchcompanylist", "username" to "form.check@example.com")
            .getAsJsonArray("data").size())
    }
}
