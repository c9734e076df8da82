/*
 * Covers the pickers and tools reached from the profile and preferences screens. Each test opens a
 * screen, or the drawer item that starts it, and launches the activity it asks for. It then drives
 * that activity and feeds its result back with receiveResult, as the system would. Shared
 * preferences, the repository and Robolectric's shadows for media, alarms, permissions and started
 * activities stand in for device state. The last tests also use a temporary folder, set through a
 * system property, as the file store.
 */
package com.crm.leadmanager.admin

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.Fixtures
import com.crm.leadmanager.R
import com.crm.leadmanager.country.CountryListActivity
import com.crm.leadmanager.dashboard.contacts.duplicate.DuplicateContactsActivity
import com.crm.leadmanager.dashboard.contacts.duplicate.DuplicateModel
import com.crm.leadmanager.dashboard.home.todays.TodaysActivity
import com.crm.leadmanager.find
import com.crm.leadmanager.launch
import com.crm.leadmanager.myprofile.ProfileActivity
import com.crm.leadmanager.permissions.PermissionsActivity
import com.crm.leadmanager.preference.ConfigureActivity
import com.crm.leadmanager.preference.TaskSoundListActivity
import com.crm.leadmanager.row
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.view
import com.crm.leadmanager.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(AppTestRunner::class)
class PickersAndToolsTest {

    /**
     * A getter, not a stored value, so each read asks Singleton for the current preferences
     * instance. The runner clears that holder between tests.
     */
    private val pref get() = Singleton.getAppPrefInstance(RuntimeEnvironment.getApplication())

    /** The profile's country field opens the picker; a search narrows the bundled list and a row returns country + currency symbol. */
    @Test
    fun countryPickerSearchesAndReturnsCountryAndCurrency() {
        Fixtures.registerCompany()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        profile.view<View>(R.id.tvSelectCountry).performClick()
        val request = shadowOf(profile).nextStartedActivityForResult
        // The profile must request the country picker with request code 105.
        assertEquals(105, request.requestCode)
        val picker = launch<CountryListActivity>(request.intent)
        val list = picker.view<RecyclerView>(R.id.recyclerView)
        // The wait ends once more than 200 rows are shown, so the whole bundled list has loaded
        // before the search.
        waitUntil { (list.adapter?.itemCount ?: 0) > 200 }

        val search = shadowOf(picker).optionsMenu.findItem(R.id.search).actionView as SearchView
        search.setQuery("japa", false)
        // "japa" must narrow the list to a single row, which row 0 then picks.
        waitUntil { list.adapter!!.itemCount == 1 }
        list.row(0).performClick()
        val result = shadowOf(picker).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals("Japan", result.getStringExtra("param_country"))
        // The result carries the currency symbol as well as the name, here the fullwidth yen sign.
        assertEquals("￥", result.getStringExtra("param_currency_symbol"))

        shadowOf(profile).receiveResult(request.intent, Activity.RESULT_OK, result)
        assertEquals("Japan", profile.view<TextView>(R.id.tvSelectCountry).text.toString())
        // The picker is still alive after returning its result. A query with no match shows the
        // no-results view instead of rows.
        search.setQuery("zzz", false)
        waitUntil { picker.view<View>(R.id.tvNoSearchFound).visibility == View.VISIBLE }
    }

    /** Preferences → follow-up sound: a row plays its sound, a tap stores it and the preference shows it. */
    @Test
    fun followupSoundIsPlayedAndStored() {
        Fixtures.registerCompany()
        // Every media source is given a 1000 ms duration and no preparation delay, so the sound
        // list's player can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val configure = launch<ConfigureActivity>(openFromDrawer(R.id.tvConfigure))
        (configure.viewWithText("Followup sound notification").parent as View).performClick()
        val request = shadowOf(configure).nextStartedActivityForResult
        // The sound list is requested with code 107.
        assertEquals(107, request.requestCode)
        val sounds = launch<TaskSoundListActivity>(request.intent)
        val list = sounds.view<RecyclerView>(R.id.recyclerView)

        // The play button inside a row only plays the sound; it does not select it.
        list.row(2).find<View>(R.id.buttonPlayPause).performClick()
        assertTrue(sounds.mediaPlayer!!.isPlaying)
        // Tapping the row itself stores the choice and finishes the list.
        list.row(2).performClick()
        assertTrue(sounds.isFinishing)
        // Row 2 maps to the id "sound2" and the bell_notification raw resource.
        assertEquals("sound2", pref.notificationSoundId)
        assertEquals(R.raw.bell_notification, pref.getNotificationSoundRaw())
        // The list's own result code and intent are passed back, so the preference label updates
        // from what the picker returned.
        shadowOf(configure).receiveResult(request.intent, shadowOf(sounds).resultCode, shadowOf(sounds).resultIntent)
        assertEquals("Bell Notification", configure.view<TextView>(R.id.tvSoundName).text.toString())
    }

    /** Preferences → verify duplicates groups leads by number and by e-mail; a group opens TodaysActivity in duplicate mode. */
    @Test
    fun duplicateFinderGroupsByNumberAndEmail() {
        Fixtures.registerCompany()
        // The first two leads share a number that differs only by surrounding spaces, so they form
        // one number group.
        insertLead("Asha", "9000000001")
        insertLead("Asha K", " 9000000001 ")
        // The next two share an e-mail that differs only in case. The fifth lead matches no other,
        // so two groups are expected.
        insertLead("Ravi", "9000000002", "ravi@example.com")
        insertLead("Ravi S", "9000000003", "Ravi@Example.com")
        insertLead("Mina", "9000000004", "mina@example.com")
        val configure = launch<ConfigureActivity>(openFromDrawer(R.id.tvConfigure))
        configure.view<View>(R.id.cardVerifyDuplicateEntry).performClick()
        val finder = launch<DuplicateContactsActivity>(shadowOf(configure).nextStartedActivity)
        val list = finder.view<RecyclerView>(R.id.recyclerView)
        waitUntil { list.adapter?.itemCount == 2 }

        // Row 1 is expected to be the e-mail group.
        list.row(1).performClick()
        val opened = shadowOf(finder).nextStartedActivity
        assertEquals(TodaysActivity::class.java.name, opened.component!!.className)
        @Suppress("DEPRECATION")
        val group = opened.getParcelableExtra<DuplicateModel>("arg_duplicate_mode")!!
        assertEquals("ravi@example.com", group.email)
        // The count is carried as a string.
        assertEquals("2", group.duplicate_count)
        val todays = launch<TodaysActivity>(opened)
        // In duplicate mode the leads screen titles itself with the group's key and lists only
        // that group's two leads.
        assertEquals("ravi@example.com", todays.view<TextView>(R.id.tvTitle).text.toString())
        val leads = todays.view<RecyclerView>(R.id.recyclerView)
        waitUntil { leads.adapter?.itemCount == 2 }
    }

    /** The drawer's permissions screen shows each group's state, requests it and refreshes; the extension row follows the gate. */
    @Test
    fun permissionsScreenRequestsAndRefreshes() {
        Fixtures.registerCompany()
        // Exact alarms are off at the start, so the alarm row shows the grant button.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val intent = openFromDrawer(R.id.tvMissingPermission)
        val screen = launch<PermissionsActivity>(intent)
        val granted = screen.getString(R.string.permission_granted)
        val missing = screen.getString(R.string.grant_permission)
        assertEquals(missing, screen.view<TextView>(R.id.btnContact).text.toString())

        screen.view<View>(R.id.btnContact).performClick()
        val asked = shadowOf(screen).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.READ_CONTACTS))
        // Robolectric does not answer permission requests. The test grants the permissions, then
        // calls the result callback itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        assertEquals(granted, screen.view<TextView>(R.id.btnContact).text.toString())

        assertEquals(missing, screen.view<TextView>(R.id.btnScheduleAlarm).text.toString())
        screen.view<View>(R.id.btnScheduleAlarm).performClick()
        val alarmRequest = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, alarmRequest.intent.action)
        // Exact alarms are turned on before the result comes back, so the refresh that follows
        // reads granted.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(screen).receiveResult(alarmRequest.intent, Activity.RESULT_OK, Intent())
        assertEquals(granted, screen.view<TextView>(R.id.btnScheduleAlarm).text.toString())

        // call-log (extension app) row: hidden for a free company with few leads, offered for install once premium
        assertEquals(View.GONE, screen.view<View>(R.id.llEnableCallLogView).visibility)
        pref.setPremium(true)
        val premium = launch<PermissionsActivity>(intent)
        assertEquals(View.VISIBLE, premium.view<View>(R.id.llEnableCallLogView).visibility)
        assertEquals("Install", premium.view<TextView>(R.id.btnEnableCallLogs).text.toString())
        // Install fetches the extension from the file store (Firebase Storage) into the app's folder
        val store = java.nio.file.Files.createTempDirectory("storage").toFile()
        // The app reads its file store location from this property. The file placed under
        // LM_EXTENSION is what Install fetches.
        System.setProperty("leadmanager.storage_dir", store.path)
        java.io.File(store, "LM_EXTENSION").mkdirs()
        // The stored file is 300000 bytes, a size the download check below can match exactly.
        java.io.File(store, "LM_EXTENSION/app-release.app").writeBytes(ByteArray(300_000) { it.toByte() })
        premium.view<View>(R.id.btnEnableCallLogs).performClick()
        val apk = com.crm.leadmanager.utils.Utils.getLeadManagerDirectory(premium, "LM_Extension.apk")
        // The wait ends only when the file in the app's folder has the full length, so a partial
        // copy does not pass.
        waitUntil { apk.length() == 300_000L }
    }

    /** Ten leads show the extension row to a free company too. */
    @Test
    fun tenLeadsShowTheExtensionRow() {
        Fixtures.registerCompany()
        // The pattern gives distinct numbers, 9000000000 to 9000000009, so all ten count as
        // separate leads with no duplicate merging.
        repeat(10) { insertLead("Lead $it", "90000000%02d".format(it)) }
        val screen = launch<PermissionsActivity>(openFromDrawer(R.id.tvMissingPermission))
        assertEquals(View.VISIBLE, screen.view<View>(R.id.llEnableCallLogView).visibility)
    }
}
