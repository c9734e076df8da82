/*
 * Turns a follow-up alarm into a notification about a customer task. onReceive reads the task,
 * customer and follow-up id extras and hands them to setNotification with the source label Local.
 * setNotification checks and then sets a per-follow-up flag in the follow-up preferences, so each
 * follow-up id is shown at most once until that flag is cleared. It then logs the firing, adds the
 * customer name to the title and stored notes to the text, picks a sound and channel from the app
 * preferences, and posts under the follow-up id.
 */
package com.crm.leadmanager.notifications.receiver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.crm.leadmanager.R
import com.crm.leadmanager.log.LogFile
import com.crm.leadmanager.notifications.handler.NotificationEnum
import com.crm.leadmanager.notifications.handler.NotificationHandler
import com.crm.leadmanager.roomdatabase.AppDatabaseRepository
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils

import java.util.Calendar

class FollowUpBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val title = intent?.getStringExtra("notification_task_name")
        val message = intent?.getStringExtra("notification_task_details")
        // getIntExtra gives 0 when the extra is missing, so customerId is null only when the
        // intent itself is null.
        val customerId: Int? = intent?.getIntExtra("notification_customer", 0)
        val key: String? = intent?.getStringExtra("notification_key")
        val mobileNumber: String? = intent?.getStringExtra("notification_customer_phone_number")
        val customerName: String? = intent?.getStringExtra("notification_customer_name")
        val notificationId = intent?.getIntExtra("notification_followupId", 0) ?: 0

        setNotification(context!!, title, message, customerId, key, mobileNumber, customerName, notificationId, "Local")
    }

    /**
     * followupId serves both as the preference key for the shown flag and as the notification id.
     * from only appears in the log line.
     */
    fun setNotification(
        context: Context,
        taskName: String?,
        taskDetails: String?,
        customerId: Int?,
        key: String?,
        phoneNumber: String?,
        customerName: String?,
        followupId: Int,
        from: String
    ) {
        // The flag is written before any other work. A second delivery for the same follow-up
        // therefore returns here even if the first one failed further down.
        if (Singleton.getFollowupPrefInstance(context).getFollowupNotificationDisplayStatus(followupId.toString())) {
            return
        } else {
            Singleton.getFollowupPrefInstance(context).setFollowupNotificationDisplayStatus(followupId.toString(), true)
        }

        val postedTime = DateUtils.getTimeForLog()
        val currentDateTime = DateUtils.getFullDateTime(Calendar.getInstance().timeInMillis)
        val notificationFiredLog =
            "$postedTime  Followup Notification Fired. <---> Followup Id : $followupId , <---> Fired Time : $currentDateTime , <---> Fired From : $from" + "\n"
        LogFile.writeLog(context, notificationFiredLog)

        var taskName = taskName
        var taskDetails = taskDetails

        // The customer name is prefixed only when both the task name and the customer name are
        // non-blank. For example, name N and task T give "N  - T", with two spaces before the
        // dash.
        if (!taskName.isNullOrBlank()) {
            if (!customerName.isNullOrBlank()) {
                try {
                    taskName = "$customerName  - $taskName"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        val notificationIntent = Intent(context, NotificationHandler::class.java)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        notificationIntent.putExtra("notification_type", "CONTACT_DETAILS")
        notificationIntent.putExtra("notification_customer", customerId)
        notificationIntent.putExtra("notification_key", key)
        val contentIntent =
            PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), notificationIntent, Utils.getPendingIntentFlag())

        val userName = Singleton.getAppPrefInstance(context).key
        // Notes from the local database are added only when a login key is stored. They go on a
        // new line after existing details, or become the whole text when the details are empty.
        if (!userName.isNullOrBlank()) {
            val appDatabaseHelper = AppDatabaseRepository(context)

            val customerNotes = appDatabaseHelper.getCustomerNotes(customerId!!)

            if (!TextUtils.isEmpty(customerNotes)) {
                if (!TextUtils.isEmpty(taskDetails)) {
                    taskDetails += "\nNotes: $customerNotes"
                } else {
                    taskDetails = "Notes: $customerNotes"
                }

            }
        }

        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.setBigContentTitle(taskName)
        bigTextStyle.bigText(taskDetails)

        var notificationSound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // A stored value of 0 keeps the system default sound and the "default" channel. Any other
        // value becomes the last segment of an android.resource URI for this package. The channel
        // id then comes from the stored sound id, falling back to "default" when that is null.
        val soundIdPosition = Singleton.getAppPrefInstance(context).getNotificationSoundRaw()
        var channelId = "default"
        if (soundIdPosition == 0) {
            // keep the default sound and channel
        } else {

            notificationSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.packageName + "/" + soundIdPosition)

            val soundId = Singleton.getAppPrefInstance(context).notificationSoundId
            channelId = soundId ?: "default"
        }

        //Notification Builder
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(taskName)
            .setContentText(taskDetails)
            .setStyle(bigTextStyle)
            .setAutoCancel(true)
            .setColor(ContextCompat.getColor(context, R.color.red))
            .setSound(notificationSound)
            .setDefaults(Notification.DEFAULT_ALL and Notification.DEFAULT_SOUND.inv())
            .setContentIntent(contentIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        // Call, WhatsApp and message buttons are added only when a phone number arrived, and each
        // one carries that number to NotificationHandler.
        if (phoneNumber != null) {
            builder.addAction(R.mipmap.ic_launcher, context.getString(R.string.call), setAction(context, NotificationEnum.CALL, phoneNumber))
            builder.addAction(R.mipmap.ic_launcher, context.getString(R.string.whatsapp), setAction(context, NotificationEnum.WHATS_APP, phoneNumber))
            builder.addAction(R.mipmap.ic_launcher, context.getString(R.string.message), setAction(context, NotificationEnum.MESSAGE, phoneNumber))
        }

        val notificationManager: NotificationManager? = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is rebuilt on every call with the chosen sound, lights and vibration.
            // createNotificationChannel leaves an existing channel's sound unchanged, so a
            // different sound only takes effect under a different channel id.
            val channelName = context.getString(R.string.default_notification_channel_name)
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            val attributes =
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
            channel.enableLights(true)
            channel.enableVibration(true)
            channel.setSound(notificationSound, attributes)
            builder.setChannelId(channelId)
            notificationManager?.createNotificationChannel(channel)
        }

        //Notify
        notificationManager?.notify(followupId, builder.build())
    }

    /**
     * Returns a PendingIntent for NotificationHandler in a new task, with the enum name as both
     * type extra and action, and the phone number added as an extra.
     */
    private fun setAction(mContext: Context, action: NotificationEnum, mobileNumber: String): PendingIntent {
        val notificationIntent = Intent(mContext, NotificationHandler::class.java)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        notificationIntent.putExtra("notification_type", action.name)
        notificationIntent.putExtra("notification_customer_phone_number", mobileNumber)
        // The action keeps each button's PendingIntent apart when they are built in the same millisecond.
        notificationIntent.action = action.name
        return PendingIntent.getActivity(mContext, System.currentTimeMillis().toInt(), notificationIntent, Utils.getPendingIntentFlag())
    }

}
