/*
 * Tests SplashActivity's routing and its biometric gate. The routing test changes one set of
 * preferences and one global database step by step, calling StartSupport.splashRoute after each
 * change to read the screen the splash opens. The biometric test turns the lock on, launches the
 * splash through launchLocked, and answers the shadow prompt with success, a failed attempt or a
 * cancel error, then checks whether the splash routed or closed.
 */
package com.crm.leadmanager.start

import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Looper
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.SplashActivity
import com.crm.leadmanager.dashboard.DashboardActivity
import com.crm.leadmanager.multiplecompanies.MultipleCompaniesActivity
import com.crm.leadmanager.roomdatabase.globaldatabase.GlobalDatabaseRepository
import com.crm.leadmanager.roomdatabase.globaldatabase.TableCompany
import com.crm.leadmanager.sociallogin.SocialLoginActivity
import com.crm.leadmanager.sync.SyncCompanyActivity
import com.crm.leadmanager.utils.Singleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import java.time.Duration

@RunWith(AppTestRunner::class)
class SplashRoutingTest {

    private val app = RuntimeEnvironment.getApplication()

    /** After its 1 s delay the splash routes by the stored user, the downloaded companies and the chosen key. */
    @Test
    fun routesByStoredUserCompaniesAndKey() {
        val pref = Singleton.getAppPrefInstance(app)
        val companies = GlobalDatabaseRepository(app)
        pref.setUserName("owner@example.com")
        // With a user stored but no company on the device, the splash opens the company list and
        // asks it to fetch companies from the server.
        StartSupport.splashRoute()!!.let {
            assertEquals(MultipleCompaniesActivity::class.java.name, it.component!!.className)
            assertTrue(it.getBooleanExtra("arg_fetch_company", false))
        }

        companies.insert(TableCompany("acme_1", "owner@example.com", "admin", "Acme", "", 0, 0, null))
        assertEquals(MultipleCompaniesActivity::class.java.name, StartSupport.splashRoute()!!.component!!.className)
        // With one company, the splash stores that company's key, even though it still opens the
        // list, because the company is not yet downloaded.
        assertEquals("acme_1", pref.key)

        companies.update(companies.getCompany("acme_1")!!.apply { downloadStatus = 1 })
        StartSupport.splashRoute()!!.let {
            assertEquals(SyncCompanyActivity::class.java.name, it.component!!.className)
            // Downloaded but never synced: the sync screen opens with the clear-data extra.
            assertTrue(it.getBooleanExtra("arg_sync_clear_data", false))
        }
        // Once a sync timestamp is stored, the same company goes straight to the dashboard.
        pref.syncUpdatedTimeStamp = 1_700_000_000
        assertEquals(DashboardActivity::class.java.name, StartSupport.splashRoute()!!.component!!.className)

        companies.insert(TableCompany("beta_2", "owner@example.com", "user", "Beta", "1", 0, 1, null))
        pref.key = null
        // With two companies and no key chosen, the list opens without the fetch extra, since the
        // companies are already on the device.
        StartSupport.splashRoute()!!.let {
            assertEquals(MultipleCompaniesActivity::class.java.name, it.component!!.className)
            assertFalse(it.hasExtra("arg_fetch_company"))
        }
        pref.key = "acme_1"
        // Choosing a key again is enough to reach the dashboard.
        assertEquals(DashboardActivity::class.java.name, StartSupport.splashRoute()!!.component!!.className)
    }

    /** With the lock on, routing waits for the prompt: success routes, an error or a failed attempt closes. */
    @Test
    fun biometricPromptGatesRouting() {
        Singleton.getAppPrefInstance(app).setBiometricEnable(true)
        // The prompt needs both the preference and a device that reports it can authenticate.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)

        val unlocked = launchLocked()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // No user is stored in this test, so success routes to sign-in after the 1 s delay.
        assertEquals(SocialLoginActivity::class.java.name, shadowOf(unlocked).nextStartedActivity.component!!.className)

        val failed = launchLocked()
        // A single failed attempt is enough to close the splash.
        ShadowBiometricPrompt.failCurrentSessionOnce()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(failed.isFinishing)
        assertNull(shadowOf(failed).nextStartedActivity)

        val cancelled = launchLocked()
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(cancelled.isFinishing)
        assertNull(shadowOf(cancelled).nextStartedActivity)
    }

    /** The splash with the prompt up: nothing is routed while it waits. */
    private fun launchLocked(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Waiting past the 1 s delay shows that the prompt, not the delay, holds routing back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)
        return splash
    }
}
