/*
 * Builds a high-priority reminder that opens NotificationHandler with the OPEN_SPLASH_SCREEN type
 * and has two buttons, ADD_LEAD and SCHEDULE_FREE_DEMO. The notification and its channel are
 * always prepared first. Only at the end does the elapsed time since the last app open, read from
 * the app preferences, decide whether it is shown. Posting uses the fixed id 6, so a later firing
 * replaces the earlier one rather than stacking.
 */
package com.crm.leadmanager.notifications.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.crm.leadmanager.R
import com.crm.leadmanager.notifications.handler.NotificationHandler
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils

class AppNotOpenBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // context is force-unwrapped, so a null context throws here before anything is built. The
        // same channel id feeds both the builder and the channel check below.
        val channelId = context!!.getString(R.string.default_notification_channel_id)
        val notificationIntent = Intent(context, NotificationHandler::class.java)
        notificationIntent.putExtra("notification_type", "OPEN_SPLASH_SCREEN")

        // The request code is the current time in milliseconds cut down to Int, so each firing
        // gets its own PendingIntent instead of reusing an older one.
        val contentIntent =
            PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), notificationIntent, Utils.getPendingIntentFlag())
        val description = context.getString(R.string.app_not_open_message)
        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.setBigContentTitle(context.getString(R.string.app_not_open_title))
        bigTextStyle.bigText(description)
        val notificationSound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val builder =
            NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_app_logo2))
                .setContentTitle(context.getString(R.string.app_not_open_title))
                .setContentText(description)
                .setStyle(bigTextStyle)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(context, R.color.red))
                .setSound(notificationSound)
                .setContentIntent(contentIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)

        builder.addAction(R.mipmap.ic_launcher, context.getString(R.string.add_lead_caps),
            setAction(context, "ADD_LEAD"))
        builder.addAction(R.mipmap.ic_launcher, context.getString(R.string.schedule_free_demo_caps),
            setAction(context, "SCHEDULE_FREE_DEMO"))

        val notificationManager: NotificationManager? = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O on, posting needs a channel. One with high importance is created only
            // when none exists under this id, and an existing channel keeps whatever settings it
            // already has.
            val channelName = context.getString(R.string.default_notification_channel_name)
            val channel = notificationManager!!.getNotificationChannel(channelId)
            if (channel == null) {
                notificationManager.createNotificationChannel(
                    NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
                )
            }
        }

        // Example: a stored last open of 1,000,000 and a current stamp of 1,300,000 differ by
        // 300,000. That reaches the limit, so the event is tracked in Mixpanel and the
        // notification shown. A difference of 200,000 shows nothing.
        val currentTimeStamp = DateUtils.getUnixEpochTimeStamp()

        // three days, in seconds
        if (currentTimeStamp - Singleton.getAppPrefInstance(context).lastAppOpenTime >= 259200) {
            MixPanelUtils.track(context, "appNotOpenNotificationDisplay")
            notificationManager?.notify(6, builder.build())
        }
    }

    /**
     * Returns a PendingIntent that starts NotificationHandler in a new task, with the given string
     * as both the notification_type extra and the intent action.
     */
    private fun setAction(mContext: Context, action: String): PendingIntent {
        val notificationIntent = Intent(mContext, NotificationHandler::class.java)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        notificationIntent.putExtra("notification_type", action)
        // The action keeps each button's PendingIntent apart when both are built in the same millisecond.
        notificationIntent.action = action
        return PendingIntent.getActivity(mContext, System.currentTimeMillis().toInt(), notificationIntent, Utils.getPendingIntentFlag())
    }
}
