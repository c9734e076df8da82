/*
 * Drives the configuration screen and the extra-lead-column form end to end under Robolectric,
 * then reads the app preferences and the repository to check what each tap stored. Each test first
 * registers a company, then opens a screen from the drawer or from the intent the previous screen
 * queued. Bottom sheets are found by fragment tag after the main looper is idled, so their views
 * exist before they are touched. The last test changes the plan after a first save and relies on
 * the dashboard start-up to switch an already enabled column off.
 */
package com.crm.leadmanager.admin

import android.app.KeyguardManager
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.Fixtures
import com.crm.leadmanager.R
import com.crm.leadmanager.confirmLatestDialog
import com.crm.leadmanager.dashboard.DashboardActivity
import com.crm.leadmanager.find
import com.crm.leadmanager.launch
import com.crm.leadmanager.manageleadtype.EnumInputTypeType
import com.crm.leadmanager.preference.ConfigureActivity
import com.crm.leadmanager.preference.extracolumn.AddLeadColumnActivity
import com.crm.leadmanager.repository
import com.crm.leadmanager.sync.SyncCompanyActivity
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.view
import com.crm.leadmanager.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class PreferencesTest {

    /**
     * A getter rather than a stored value, so every read asks Robolectric for the application of
     * the test that is running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val pref get() = Singleton.getAppPrefInstance(app)

    /**
     * Fails the test through !! when no fragment carries the tag, and requireView throws if that
     * fragment has no view yet, which is why callers idle before using it.
     */
    private fun sheet(activity: FragmentActivity, tag: String): View =
        activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView()

    /** Preferences from the drawer — biometric lock confirmed by the prompt, calendar events + reminder, WhatsApp Business, amount in words, log file, force refresh → sync with clear. */
    @Test
    fun preferencesAreStored() {
        Fixtures.registerCompany()
        // The lock screen is reported secure and the biometric shadow can authenticate, so the
        // click below can open a prompt that ShadowBiometricPrompt then answers.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).apply { setIsKeyguardSecure(true); setIsDeviceSecure(true) }
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val screen = launch<ConfigureActivity>(openFromDrawer(R.id.tvConfigure))

        screen.view<View>(R.id.cbUseFingerPrint).performClick(); idle()
        // Finishes the open prompt session as a success; idling runs its callback, which ticks the
        // box and stores the flag that the next two lines read.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully(); idle()
        assertTrue(screen.view<CompoundButton>(R.id.cbUseFingerPrint).isChecked)
        assertTrue(pref.isBiometricEnable)

        screen.view<View>(R.id.cbUseCalenderEvent).performClick()
        assertTrue(pref.isCalendarEventsEnable)
        (screen.viewWithText("Calender events").parent as View).performClick(); idle()
        // The sheet opened from the "Calender events" row is tagged "calenderEvents", and its
        // ten-minute option stores a reminder time of 10.
        sheet(screen, "calenderEvents").find<View>(R.id.tenMinutes).performClick()
        assertEquals(10, pref.getReminderTime())

        (screen.viewWithText("Whatsapp share").parent as View).performClick(); idle()
        sheet(screen, "whatsappShare").find<View>(R.id.whatsappBusiness).performClick()
        assertEquals(screen.getString(R.string.whatsapp_business), pref.whatsappShare)

        screen.view<View>(R.id.cardAmtInWords).performClick(); idle()
        sheet(screen, "dialog").find<CompoundButton>(R.id.cbAmtInWords).isChecked = true
        // Spinner position 1 is the entry that ends up stored as english_number_system, as the
        // check after saving shows.
        sheet(screen, "dialog").find<Spinner>(R.id.spNumberSystem).setSelection(1)
        sheet(screen, "dialog").find<EditText>(R.id.etSubunit).setText("Paise")
        // The preferences are only checked after Save and an idle, so the tests read what the
        // dialog wrote on save.
        sheet(screen, "dialog").find<View>(R.id.btnSave).performClick(); idle()
        assertTrue(pref.isAmountInWordsEnable)
        assertEquals(screen.getString(R.string.english_number_system), pref.numberSystem)
        assertEquals("Paise", pref.currencySubunit)

        screen.view<View>(R.id.cbEnableLog).performClick()
        assertTrue(pref.isLogFileEnable)

        // Force refresh first asks for confirmation; only after confirmLatestDialog is the sync
        // screen started.
        screen.view<View>(R.id.btnForceRefresh).performClick(); idle()
        confirmLatestDialog()
        // nextStartedActivity takes the queued intent off the shadow, so a second read would not
        // return the same intent.
        val sync = shadowOf(screen).nextStartedActivity
        assertEquals(SyncCompanyActivity::class.java.name, sync.component!!.className)
        // The extra is read with false as its default, so the test fails if the screen leaves it
        // out.
        assertTrue(sync.getBooleanExtra("arg_sync_clear_data", false))
        // The sync screen is built from the captured intent so it sees the clear-data extra; setup
        // takes it through create, start and resume.
        val syncScreen = Robolectric.buildActivity(SyncCompanyActivity::class.java, sync).setup().get()
        waitUntil(30000) { syncScreen.isFinishing }
        assertEquals(screen.getString(R.string.company_sync_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // After a sync that clears data the additional rows are back, so the list read here is not
        // empty.
        assertTrue(repository().getAdditionalList()!!.isNotEmpty())
    }

    /** Extra lead columns — labels and toggles saved locally and uploaded (a free property dealer passes the Gold check). */
    @Test
    fun extraColumnsAreSavedAndUploaded() {
        Fixtures.registerCompany()
        val configure = launch<ConfigureActivity>(openFromDrawer(R.id.tvConfigure))
        configure.view<View>(R.id.cardExtraFiledLayout).performClick()
        val screen = launch<AddLeadColumnActivity>(shadowOf(configure).nextStartedActivity)
        screen.view<EditText>(R.id.etDetail1).setText("Budget in lakh")
        screen.view<CompoundButton>(R.id.cbDetails1).isChecked = true
        screen.view<CompoundButton>(R.id.cbFurnishing).isChecked = false
        screen.view<View>(R.id.btnSave).performClick()
        waitUntil { screen.isFinishing }
        // !! fails the test if the setting row does not exist; status 1 means the checkbox was on,
        // and a serverId above 0 shows the row was uploaded.
        val detail = repository().getSettingByName("LeadExtraColumnDetail1")!!
        assertEquals("Budget in lakh", detail.label)
        assertEquals(1, detail.status)
        assertTrue(detail.serverId > 0)
        assertEquals(0, repository().getSettingByName("LeadExtraColumnFurnishing")!!.status)
        // The bedroom column was not touched on the form, yet its remarks hold the
        // MULTIPLE_SELECTION input-type text.
        assertEquals(EnumInputTypeType.MULTIPLE_SELECTION.text, repository().getSettingByName("LeadExtraColumnBedroom")!!.remarks)
    }

    /** A premium plan that is not Gold cannot save extra columns, and the dashboard switches an enabled one off. */
    @Test
    fun nonGoldPlanLosesExtraColumns() {
        Fixtures.registerCompany()
        val configure = launch<ConfigureActivity>(openFromDrawer(R.id.tvConfigure))
        configure.view<View>(R.id.cardExtraFiledLayout).performClick()
        val screen = launch<AddLeadColumnActivity>(shadowOf(configure).nextStartedActivity)
        screen.view<CompoundButton>(R.id.cbDetails1).isChecked = true
        screen.view<View>(R.id.btnSave).performClick()
        // This first save happens before the plan change, so Detail1 is stored as enabled.
        waitUntil { screen.isFinishing }

        pref.setPremium(true) // test-only state: paid, plan 1 (not Gold)
        configure.view<View>(R.id.cardExtraFiledLayout).performClick()
        val again = launch<AddLeadColumnActivity>(shadowOf(configure).nextStartedActivity)
        // Save on a plan that is not Gold shows a dialog and leaves the screen open, which the
        // next three checks confirm.
        again.view<View>(R.id.btnSave).performClick(); idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(again.getString(R.string.extra_column_cant_add),
            dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertFalse(again.isFinishing)

        // Starting the dashboard is what switches the enabled Detail1 column off; the wait polls
        // until its status reads 0.
        Robolectric.buildActivity(DashboardActivity::class.java).setup()
        waitUntil { repository().getSettingByName("LeadExtraColumnDetail1")!!.status == 0 }
    }
}
