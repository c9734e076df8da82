/*
 * Posts a notification giving the number of leads converted today whenever the broadcast arrives.
 * onReceive prepares a tap intent to TodaysActivity for the converted status and returns early if
 * the app preference key is null or blank. It then queries AppDatabaseRepository with today's
 * start and end bounds and the converted status string. The count goes into the message even when
 * it is zero. The notification is posted under ID 5 after the channel is ensured on Android O and
 * later.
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
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils

class TodayConvertedLeadsBroadcastReceiver : BroadcastReceiver() {

    /**
     * Force-unwrapping context throws when it is null. The intent argument is not read.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        val channelId = context!!.getString(R.string.default_notification_channel_id)
        val notificationIntent = Intent(context, TodaysActivity::class.java)
        notificationIntent.putExtra("arg_status", context.getString(R.string.converted))
        // Unlike the pending-leads receiver, the overall flag here is false, so TodaysActivity
        // receives the converted status with the flag off.
        notificationIntent.putExtra("arg_show_overall", false)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The low 32 bits of the current milliseconds become the request code, which keeps
        // PendingIntents from successive broadcasts apart.
        val uniqueInt = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(context, uniqueInt, notificationIntent, Utils.getPendingIntentFlag())

        val cpRefKey = Singleton.getAppPrefInstance(context).key
        if (cpRefKey.isNullOrBlank()) {
            return
        }

        // Both bounds come from DateUtils and are passed unchanged as the window arguments of the
        // repository query.
        val todayStartDate = DateUtils.getTodayStartDate()
        val todayEndDate = DateUtils.getTodayEndDate()

        // A null result from the query becomes 0.
        val today_converted_leads = AppDatabaseRepository(context).getTodayConvertedForNotification(
                todayStartDate,
                todayEndDate,
                context.getString(R.string.status_converted)) ?: 0

        // There is no early return on a zero count, so a notification reporting zero converted
        // leads is still posted.
        val noti_msg = context.resources.getString(R.string.today_converted_leads, today_converted_leads.toString())

        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.setBigContentTitle(context.getString(R.string.today_converted))
        bigTextStyle.bigText(noti_msg)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val mBuilder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.today_converted))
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
            // The channel is created only when absent, so an existing channel keeps its settings.
            if (notificationManager.getNotificationChannel(channelId) == null) {
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }
        // ID 5 differs from the pending-leads ID 4, so both notifications can be shown at once.
        // Each new one replaces the previous today-converted notification.
        notificationManager.notify(5 /* ID of notification */, mBuilder.build())
    }

}
