package com.crm.leadmanager.background

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.crm.leadmanager.R
import com.crm.leadmanager.roomdatabase.AppDatabaseRepository
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.roomdatabase.globaldatabase.GlobalDatabaseRepository
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** What the background tests read: the app, its alarms and its posted notifications. */
internal object Bg {
    val app: android.app.Application get() = RuntimeEnvironment.getApplication()
    val pref get() = Singleton.getAppPrefInstance(app)
    private val alarmManager get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notificationManager get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * A lead stored the way the add-lead screen stores it (ADR row, then the device-wide free-lead counter).
     * Fixtures.addLead is not in Fixtures.kt yet; switch to it once it is.
     */
    fun addLead(name: String, phone: String, status: String = app.getString(R.string.status_new_lead),
                updated: Int = DateUtils.getUnixEpochTimeStamp()): Int {
        val customer = TableCustomer(pref.key!!, pref.userName!!, name, phone, null, null, null, status, null, null,
            null, updated, updated, 1, 0, null, 0, Utils.getUniqueRowId(app), null, null, null, null, null, null, null, null)
        val id = AppDatabaseRepository(app).insertCustomer(customer)!!.toInt()
        GlobalDatabaseRepository(app).incrementCustomerCount(1)
        return id
    }

    /** The alarms aimed at [receiver]. */
    fun alarms(receiver: Class<*>): List<ShadowAlarmManager.ScheduledAlarm> =
        alarmManager.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.component?.className == receiver.name }

    fun requestCode(alarm: ShadowAlarmManager.ScheduledAlarm) = shadowOf(alarm.operation).requestCode

    /** The alarm goes off: its PendingIntent is sent and the broadcast delivered. */
    fun fire(alarm: ShadowAlarmManager.ScheduledAlarm) {
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun notification(id: Int): Notification? = notificationManager.getNotification(id)

    fun channel(id: String) = (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotificationChannel(id)

    fun clearNotifications() = (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
}

internal val Notification.title get() = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString()
internal val Notification.text get() = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()

/** The intent a tap on the notification (or on one of its actions) sends. */
internal val Notification.opens: Intent get() = shadowOf(contentIntent).savedIntent
internal fun Notification.actionOpens(i: Int): Intent = shadowOf(actions[i].actionIntent).savedIntent
