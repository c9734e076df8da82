/*
 * Tests the alarms behind follow-up reminders, daily and weekly digests, and the page-token
 * warning, together with the notifications their receivers post. The splash and dashboard screens,
 * or the scheduling helpers called directly, arm the alarms. The shadow alarm list is then checked
 * for request code, interval, type and local trigger time. Firing an alarm runs its receiver, and
 * the posted notification is checked for title, text, channel, actions and the intent it opens.
 * Digest notifications use fixed ids from 3 to 6; reminders and token warnings use the id of the
 * follow-up or mapping row.
 */
package com.crm.leadmanager.background

import android.app.AlarmManager
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.Fixtures
import com.crm.leadmanager.R
import com.crm.leadmanager.SplashActivity
import com.crm.leadmanager.dashboard.DashboardActivity
import com.crm.leadmanager.dashboard.home.todays.TodaysActivity
import com.crm.leadmanager.notifications.MyNotification
import com.crm.leadmanager.notifications.handler.NotificationHandler
import com.crm.leadmanager.notifications.receiver.AppNotOpenBroadcastReceiver
import com.crm.leadmanager.notifications.receiver.FacebookTokenExpiryBroadcastReceiver
import com.crm.leadmanager.notifications.receiver.FollowUpBroadcastReceiver
import com.crm.leadmanager.notifications.receiver.FollowUpReminderClearBroadcastReceiver
import com.crm.leadmanager.notifications.receiver.MotivationalBroadcastReceiver
import com.crm.leadmanager.notifications.receiver.PendingLeadsBroadcastReceiver
import com.crm.leadmanager.notifications.receiver.TodayConvertedLeadsBroadcastReceiver
import com.crm.leadmanager.roomdatabase.AppDatabaseRepository
import com.crm.leadmanager.roomdatabase.TableFollowup
import com.crm.leadmanager.roomdatabase.TableMappingColumn
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm
import java.util.Calendar

@RunWith(AppTestRunner::class)
class ReminderAlarmTest {

    /**
     * Converts the trigger time in milliseconds to a calendar in the default time zone, so hours
     * and minutes read as local wall-clock time.
     */
    private fun at(alarm: ScheduledAlarm) = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }

    /** The one alarm for [receiver]: its request code, interval and first time (hour, minute) are the code's. */
    private fun repeating(receiver: Class<*>, code: Int, interval: Long, hour: Int, minute: Int): ScheduledAlarm {
        // `single` fails if the receiver has no alarm, or more than one.
        val alarm = Bg.alarms(receiver).single()
        assertEquals(code, Bg.requestCode(alarm))
        assertEquals(interval, alarm.interval)
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        // The first trigger must lie in the future, so a time already past today has to be moved
        // to a later day.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())
        assertEquals(hour to minute, at(alarm).get(Calendar.HOUR_OF_DAY) to at(alarm).get(Calendar.MINUTE))
        return alarm
    }

    /**
     * `setup` runs the splash through create, start and resume, which is where the repeating
     * alarms are set.
     */
    private fun openSplash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun followupAlarm() = Bg.alarms(FollowUpBroadcastReceiver::class.java).single()

    /** The dashboard re-arms the follow-up's exact alarm; when it fires the reminder is posted once. */
    @Test
    fun followupAlarmPostsTheReminderOnce() {
        // Registering also yields the company key, which ends in "_" plus the company's number
        // that the request code below uses.
        val key = Fixtures.registerCompany(business = "Reminder Realty") // a name no other test registers
        val repository = AppDatabaseRepository(Bg.app)
        val now = DateUtils.getUnixEpochTimeStamp()
        val live = Bg.addLead("Asha", "9876500001")
        val gone = Bg.addLead("Bala", "9876500002")
        // An active value of 0 marks this lead as gone, and its follow-up must not get an alarm,
        // which `single` in followupAlarm checks.
        repository.getCustomerById2(gone)!!.let { it.active = 0; repository.updateCustomer(it) }
        val followupId = repository.insertFollowup(TableFollowup(live, key, "owner@example.com", "Call back", now + 7200,
            "Bring the quote", now, uniqueRowId = "f1"))!!.toInt()
        // Both follow-ups are due in two hours (7200 seconds), so only the lead's active flag
        // separates them.
        repository.insertFollowup(TableFollowup(gone, key, "owner@example.com", "Call Bala", now + 7200, null, now, uniqueRowId = "f2"))

        Utils.setFollowupAlarm(Bg.app) // what DashboardActivity.onCreate runs
        // The alarms are set off the calling thread, so the test polls until the first one
        // appears.
        waitUntil { Bg.alarms(FollowUpBroadcastReceiver::class.java).isNotEmpty() }
        // The extra pause gives any later alarm, such as one for the inactive lead, time to show
        // up before `single` counts them.
        Thread.sleep(300)
        val alarm = followupAlarm()
        // The alarm is exact and allowed while idle, so it fires during doze as well.
        assertTrue(alarm.allowWhileIdle)
        // the request code is the company's number (after the key's last "_") followed by the follow-up id
        assertEquals(key.substringAfterLast('_') + followupId, Bg.requestCode(alarm).toString())
        // The follow-up time is in epoch seconds and the trigger in milliseconds, so both sides
        // are reduced to whole minutes before comparing.
        assertEquals((now + 7200) / 60, (alarm.triggerAtTime / 60000).toInt())

        // The reminder is posted under the follow-up's local id.
        Bg.fire(alarm)
        val posted = Bg.notification(followupId)!!
        assertEquals("Asha  - Call back", posted.title)
        assertEquals("Bring the quote", posted.text)
        // With no sound chosen, the reminder goes to the channel with id "default".
        assertEquals("default", posted.channelId)
        assertEquals(listOf("Call", "WhatsApp", "Message"), posted.actions.map { it.title.toString() })
        // Each action opens NotificationHandler with its own type, and the tap tests in
        // PushMessageTest check how each type is handled.
        assertEquals(listOf("CALL", "WHATS_APP", "MESSAGE"), (0..2).map { posted.actionOpens(it).getStringExtra("notification_type") })
        assertEquals(NotificationHandler::class.java.name, posted.opens.component!!.className)
        assertEquals("CONTACT_DETAILS", posted.opens.getStringExtra("notification_type"))
        assertEquals(live, posted.opens.getIntExtra("notification_customer", 0))

        Bg.clearNotifications()
        // After the first reminder is cleared, firing the same alarm again posts nothing.
        Bg.fire(alarm)
        assertNull(Bg.notification(followupId))
    }

    @Test
    fun chosenSoundGetsItsOwnChannelAndTheLeadsNotesAreAdded() {
        val key = Fixtures.registerCompany()
        val custId = Bg.addLead("Asha", "9876500001")
        AppDatabaseRepository(Bg.app).updateCustomerNotes("Paid advance", custId)
        Bg.pref.notificationSoundId = "sound3"
        // The chosen sound id becomes the channel id, and the raw resource is set as that
        // channel's sound.
        Bg.pref.setNotificationSoundRaw(R.raw.bell_notification)
        // The trigger time here is in milliseconds, one minute ahead, and 41 is used as the
        // follow-up id.
        MyNotification.followupNotification(Bg.app, System.currentTimeMillis() + 60000, 41, "Visit", "Bring file",
            AppDatabaseRepository(Bg.app).getCustomerById2(custId))

        Bg.fire(followupAlarm())
        val posted = Bg.notification(41)!!
        assertEquals("sound3", posted.channelId)
        assertTrue(Bg.channel("sound3")!!.sound.toString().endsWith("/" + R.raw.bell_notification))
        // The lead's stored notes are appended to the description on a new line after "Notes: ".
        assertEquals("Bring file\nNotes: Paid advance", posted.text)
        // The tap intent carries the company key, which PushMessageTest shows the handler switches
        // to before opening the lead.
        assertEquals(key, posted.opens.getStringExtra("notification_key"))
    }

    /** The splash sets the five repeating alarms at their times and request codes. */
    @Test
    fun splashSetsTheRepeatingAlarms() {
        openSplash()
        // Interval values are in milliseconds, and 7 * day makes an alarm weekly.
        val day = AlarmManager.INTERVAL_DAY
        // The weekly quote uses request code 0 and first fires on a Monday at 09:30.
        val quote = repeating(MotivationalBroadcastReceiver::class.java, 0, 7 * day, 9, 30)
        assertEquals(Calendar.MONDAY, at(quote).get(Calendar.DAY_OF_WEEK))
        // The remaining codes are 4 to 7: pending leads daily at 10:15, conversions daily at
        // 22:00, the not-opened nudge daily at 19:00 and the reminder clear weekly at 23:30.
        repeating(PendingLeadsBroadcastReceiver::class.java, 4, day, 10, 15)
        repeating(TodayConvertedLeadsBroadcastReceiver::class.java, 5, day, 22, 0)
        repeating(AppNotOpenBroadcastReceiver::class.java, 6, day, 19, 0)
        repeating(FollowUpReminderClearBroadcastReceiver::class.java, 7, 7 * day, 23, 30)
    }

    /** The weekly clear drops last week's shown-reminder flags and keeps today's. */
    @Test
    fun weeklyClearDropsLastWeeksReminderFlags() {
        val key = Fixtures.registerCompany()
        val repository = AppDatabaseRepository(Bg.app)
        val custId = Bg.addLead("Asha", "9876500001")
        val now = DateUtils.getUnixEpochTimeStamp()
        // The flags are keyed by the follow-up row id as a string; this one was due three days ago
        // (3 * 86400 seconds).
        val old = repository.insertFollowup(TableFollowup(custId, key, "owner@example.com", "Old", now - 3 * 86400, null, now, uniqueRowId = "o"))!!.toString()
        val today = repository.insertFollowup(TableFollowup(custId, key, "owner@example.com", "Today", now, null, now, uniqueRowId = "t"))!!.toString()
        val flags = Singleton.getFollowupPrefInstance(Bg.app)
        flags.setFollowupNotificationDisplayStatus(old, true)
        flags.setFollowupNotificationDisplayStatus(today, true)

        openSplash()
        // Firing the clear alarm runs the receiver at once instead of waiting for Sunday night.
        Bg.fire(Bg.alarms(FollowUpReminderClearBroadcastReceiver::class.java).single())
        assertFalse(flags.getFollowupNotificationDisplayStatus(old))
        assertTrue(flags.getFollowupNotificationDisplayStatus(today))
    }

    /** The weekly quote is this week's entry of quotes_array, opening the splash. */
    @Test
    fun weeklyQuoteIsPosted() {
        openSplash()
        Bg.fire(Bg.alarms(MotivationalBroadcastReceiver::class.java).single())
        // The quote uses notification id 3.
        val posted = Bg.notification(3)!!
        val week = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)
        // The array is indexed by the week number as it stands, so in week 10 the text is the
        // entry at index 10.
        assertEquals(Bg.app.resources.getStringArray(R.array.quotes_array)[week], posted.text)
        assertEquals(SplashActivity::class.java.name, posted.opens.component!!.className)
    }

    /** The daily digest counts the leads not yet converted and opens TodaysActivity on new leads. */
    @Test
    fun pendingLeadsDigestCountsUnconvertedLeads() {
        Fixtures.registerCompany()
        Bg.addLead("Asha", "9876500001")
        // One lead is new and one is converted, so the pending count is 1.
        Bg.addLead("Bala", "9876500002", Bg.app.getString(R.string.status_converted))
        openSplash()
        Bg.fire(Bg.alarms(PendingLeadsBroadcastReceiver::class.java).single())
        val posted = Bg.notification(4)!!
        assertEquals(Bg.app.getString(R.string.pending_lead_msg, "1"), posted.text)
        assertEquals(TodaysActivity::class.java.name, posted.opens.component!!.className)
        // A tap shows new-status leads across all dates (arg_show_overall true).
        assertEquals(Bg.app.getString(R.string.status_new_lead), posted.opens.getStringExtra("arg_status"))
        assertTrue(posted.opens.getBooleanExtra("arg_show_overall", false))
    }

    @Test
    fun pendingLeadsDigestNeedsACompanyAndAPendingLead() {
        openSplash()
        // Without a registered company the digest posts nothing.
        Bg.fire(Bg.alarms(PendingLeadsBroadcastReceiver::class.java).single())
        assertNull(Bg.notification(4))
        Fixtures.registerCompany()
        Bg.addLead("Bala", "9876500002", Bg.app.getString(R.string.status_converted))
        // A company whose only lead is converted has nothing pending, so nothing is posted, unlike
        // the conversions digest, which posts a zero count.
        Bg.fire(Bg.alarms(PendingLeadsBroadcastReceiver::class.java).single())
        assertNull(Bg.notification(4))
    }

    /** The daily digest counts today's conversions (even none) and opens TodaysActivity on converted leads. */
    @Test
    fun convertedTodayDigestCountsTodaysConversions() {
        Fixtures.registerCompany()
        val converted = Bg.app.getString(R.string.status_converted)
        Bg.addLead("Asha", "9876500001", converted)
        // This conversion was last updated two days ago, so only the other one counts toward
        // today's total of 1.
        Bg.addLead("Bala", "9876500002", converted, updated = DateUtils.getUnixEpochTimeStamp() - 2 * 86400)
        openSplash()
        Bg.fire(Bg.alarms(TodayConvertedLeadsBroadcastReceiver::class.java).single())
        val posted = Bg.notification(5)!!
        assertEquals(Bg.app.getString(R.string.today_converted_leads, "1"), posted.text)
        assertEquals(converted, posted.opens.getStringExtra("arg_status"))
        // The conversions view is limited to today (arg_show_overall false).
        assertFalse(posted.opens.getBooleanExtra("arg_show_overall", true))
    }

    /** Three days after the last open, the nudge is posted with its ADD LEAD and SCHEDULE FREE DEMO actions. */
    @Test
    fun notOpenedForThreeDaysNudge() {
        openSplash()
        val alarm = Bg.alarms(AppNotOpenBroadcastReceiver::class.java).single()
        // 259200 seconds is three days, so a last open 60 seconds later than that is too recent
        // and nothing is posted.
        Bg.pref.lastAppOpenTime = DateUtils.getUnixEpochTimeStamp() - 259200 + 60
        Bg.fire(alarm)
        assertNull(Bg.notification(6))

        // Exactly three days since the last open reaches the limit, and the nudge is posted under
        // id 6.
        Bg.pref.lastAppOpenTime = DateUtils.getUnixEpochTimeStamp() - 259200
        Bg.fire(alarm)
        val posted = Bg.notification(6)!!
        assertEquals(Bg.app.getString(R.string.app_not_open_title), posted.title)
        assertEquals("OPEN_SPLASH_SCREEN", posted.opens.getStringExtra("notification_type"))
        assertEquals(listOf("ADD_LEAD", "SCHEDULE_FREE_DEMO"), (0..1).map { posted.actionOpens(it).getStringExtra("notification_type") })
    }

    private fun activePage(expiresIn: Int): Int {
        val now = DateUtils.getUnixEpochTimeStamp()
        // Stores a page mapping for the current key and user with active set to 3, whose token
        // expires expiresIn seconds from now; the returned row id serves as both the alarm request
        // code and the notification id.
        return AppDatabaseRepository(Bg.app).insertMappingColumn(TableMappingColumn(Bg.pref.key!!, Bg.pref.userName!!, "",
            null, null, null, null, null, null, null, null, active = 3, product = null, country = null, pageId = "p1",
            pageName = "Acme Page", formId = "", formName = null, pageToken = "t", userToken = "u",
            expiryAt = now + expiresIn, uniqueRowId = "m1"))!!.toInt()
    }

    /** A paid company's active page gets a daily 09:15 alarm that warns within five days of the token's expiry. */
    @Test
    fun facebookTokenExpiryWarningForPaidCompany() {
        Fixtures.registerCompany()
        // Two days left is within the five-day warning window.
        val mapId = activePage(expiresIn = 2 * 86400)
        Bg.pref.isPremium = true // a paid company: test-only state
        // Opening the dashboard is what arms the token alarm for a paid company.
        Robolectric.buildActivity(DashboardActivity::class.java).setup()

        val alarm = repeating(FacebookTokenExpiryBroadcastReceiver::class.java, mapId, AlarmManager.INTERVAL_DAY, 9, 15)
        Bg.fire(alarm)
        val posted = Bg.notification(mapId)!!
        assertEquals(Bg.app.getString(R.string.fb_token_expiry), posted.title)
        // The text names the page whose token is about to expire.
        assertTrue(posted.text!!.contains("Acme Page"))
        assertEquals(SplashActivity::class.java.name, posted.opens.component!!.className)
    }

    @Test
    fun facebookTokenWarningWaitsForTheLastFiveDaysAndNeedsAPaidCompany() {
        Fixtures.registerCompany()
        // Ten days left is outside the five-day window, so firing the alarm below posts nothing.
        val mapId = activePage(expiresIn = 10 * 86400)
        // Scheduling directly arms the alarm without checking whether the company is paid.
        MyNotification.setFacebookTokenExpiryNotification(Bg.app, AppDatabaseRepository(Bg.app).getMappingDataByMapId(mapId)!!)
        Bg.fire(Bg.alarms(FacebookTokenExpiryBroadcastReceiver::class.java).single())
        assertNull(Bg.notification(mapId))
        // Cancelling removes the alarm, so the emptiness check below shows that the dashboard set
        // no new one.
        MyNotification.cancelFacebookTokenExpiryNotification(Bg.app, mapId)

        // The company is not marked paid, so the dashboard arms no token alarm.
        Robolectric.buildActivity(DashboardActivity::class.java).setup()
        assertTrue(Bg.alarms(FacebookTokenExpiryBroadcastReceiver::class.java).isEmpty())
    }
}
