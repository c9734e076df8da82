/*
 * Posts a pending-leads notification when the broadcast arrives. onReceive prepares a tap intent
 * to TodaysActivity and returns early if the app preference key is null or blank. It then asks
 * AppDatabaseRepository for a count and stops unless that count is positive. Otherwise it formats
 * the count into the message, builds a high-priority notification, makes sure the channel exists
 * on Android O and later, and posts the notification under ID 4.
 */
package com.crm.leadmanager.notifications.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.home.todays.TodaysActivity
import com.crm.leadmanager.roomdatabase.AppDatabaseRepository
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils

class PendingLeadsBroadcastReceiver : BroadcastReceiver() {

    /**
     * The context is force-unwrapped, so a null context throws a NullPointerException. The intent
     * argument is never read.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        val channelId = context!!.getString(R.string.default_notification_channel_id)
        val notificationIntent = Intent(context, TodaysActivity::class.java)
        // These extras carry the new-lead status string and an overall flag of true to
        // TodaysActivity.
        notificationIntent.putExtra("arg_status", context.getString(R.string.status_new_lead))
        notificationIntent.putExtra("arg_show_overall", true)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The current time in milliseconds, cut to its low 32 bits, is the request code, so
        // successive broadcasts normally get distinct PendingIntents. A negative result is still a
        // valid code.
        val uniqueInt = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(context, uniqueInt, notificationIntent, Utils.getPendingIntentFlag())

        val cpRefKey = Singleton.getAppPrefInstance(context).key
        if (cpRefKey.isNullOrBlank()) {
            return
        }

        // A null result from the repository is treated as zero.
        val noti_count = AppDatabaseRepository(context).getPendingLeads(
                context.getString(R.string.status_converted)) ?: 0

        // No notification is posted when there is nothing to report, which includes the null case
        // above.
        if (noti_count <= 0) {
            return
        }
        val noti_msg = context.resources.getString(R.string.pending_lead_msg, noti_count.toString())

        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.setBigContentTitle(context.getString(R.string.pending_leads))
        bigTextStyle.bigText(noti_msg)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val mBuilder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.pending_leads))
                .setContentText(noti_msg)
                .setStyle(bigTextStyle)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(context, R.color.red))
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = context.getString(R.string.default_notification_channel_name)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(channelId, channelName, importance)
            // The channel is created only when it is missing, so an existing channel keeps its
            // settings.
            if (notificationManager.getNotificationChannel(channelId) == null) {
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }
        // Because the ID is fixed at 4, a later pending-leads notification replaces the earlier
        // one instead of stacking.
        notificationManager.notify(4 /* ID of notification */, mBuilder.build())
    }

}
