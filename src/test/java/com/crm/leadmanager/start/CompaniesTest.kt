/*
 * Robolectric tests for the company picker opened with arg_fetch_company. It fetches the user's
 * companies from the server and saves them on the device. A tap stores the chosen key and opens
 * the sync, while a user with no companies is sent to registration. The user is identified only by
 * the preference user name.
 */
package com.crm.leadmanager.start

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.R
import com.crm.leadmanager.multiplecompanies.MultipleCompaniesActivity
import com.crm.leadmanager.register.RegistrationActivity
import com.crm.leadmanager.roomdatabase.globaldatabase.GlobalDatabaseRepository
import com.crm.leadmanager.sync.SyncCompanyActivity
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.view
import com.crm.leadmanager.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class CompaniesTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The list fetches the user's companies from the server into the device; tapping one selects it and opens the sync. */
    @Test
    fun fetchedCompanyTapSelectsKeyAndOpensSync() {
        // The company exists on the server, then the device is wiped, so the list can only come
        // from the fetch.
        val key = StartSupport.registerAndUpload("picker@example.com", "Picker Co")
        StartSupport.freshInstall()
        Singleton.getAppPrefInstance(app).setUserName("picker@example.com")

        val list = Robolectric.buildActivity(MultipleCompaniesActivity::class.java,
            Intent(app, MultipleCompaniesActivity::class.java).putExtra("arg_fetch_company", true)).setup().get()
        val rows = list.view<RecyclerView>(R.id.recyclerView)
        waitUntil { rows.adapter?.itemCount == 1 }
        // A fetched company is saved with downloadStatus 0, and no key is selected until the user
        // taps it.
        assertEquals(0, GlobalDatabaseRepository(app).getCompany(key)!!.downloadStatus)
        assertEquals(View.GONE, list.view<View>(R.id.linearEmptyView).visibility)
        assertNull(Singleton.getAppPrefInstance(app).key)

        // Measuring with zero (unspecified) specs and a 1080×1920 layout creates the first view
        // holder so it can be clicked.
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { shadowOf(list).peekNextStartedActivity() != null }
        assertEquals(SyncCompanyActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        assertEquals(key, Singleton.getAppPrefInstance(app).key)
    }

    /** A user without any company on the server is sent to registration. */
    @Test
    fun userWithoutCompaniesGoesToRegistration() {
        // Nothing is registered for this user, so the server returns no companies.
        Singleton.getAppPrefInstance(app).setUserName("nobody@example.com")
        val list = Robolectric.buildActivity(MultipleCompaniesActivity::class.java,
            Intent(app, MultipleCompaniesActivity::class.java).putExtra("arg_fetch_company", true)).setup().get()
        waitUntil { shadowOf(list).peekNextStartedActivity() != null }
        assertEquals(RegistrationActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }
}
