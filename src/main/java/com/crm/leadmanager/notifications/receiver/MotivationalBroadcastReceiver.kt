/*
 * Posts a weekly motivational quote that opens SplashActivity when tapped. The quote is taken from
 * the quotes_array resource by the current week of the year. The notification always uses id 3, so
 * each posting replaces the previous quote.
 */
package com.crm.leadmanager.notifications.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.crm.leadmanager.R
import com.crm.leadmanager.SplashActivity
import com.crm.leadmanager.utils.Utils

import java.util.Calendar

class MotivationalBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

        val channelId = context!!.getString(R.string.default_notification_channel_id)
        val notificationIntent = Intent(context, SplashActivity::class.java)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // A request code taken from the current time, cut down to Int, gives each posting its own
        // PendingIntent.
        val contentIntent =
            PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), notificationIntent, Utils.getPendingIntentFlag())

        val calendar = Calendar.getInstance()
        // WEEK_OF_YEAR starts at 1, so week 1 picks the second array entry. An index past the end
        // throws, is caught below and leaves the quote empty, which posts a notification with
        // empty text.
        val week = calendar.get(Calendar.WEEK_OF_YEAR)

        var quote = ""

        val quotesArray = context.resources.getStringArray(R.array.quotes_array)

        try {
            quote = quotesArray[week]
        } catch (e: Exception) {
            e.printStackTrace()
        }

        println("MotivationalBroadcastReceiver : $week : $quote")

        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.setBigContentTitle(context.getString(R.string.app_name))
        bigTextStyle.bigText(quote)

        val notificationSound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        //Notification Builder
        val builder =
            NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(quote)
                .setStyle(bigTextStyle)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(context, R.color.red))
                .setSound(notificationSound)
                .setContentIntent(contentIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)

        val notificationManager: NotificationManager? = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The high-importance channel is created only when missing. Its id is shared with the
            // app-not-open and token-expiry receivers, so whichever runs first fixes the channel's
            // settings.
            val channelName = context.getString(R.string.default_notification_channel_name)
            val channel = notificationManager!!.getNotificationChannel(channelId)
            if (channel == null) {
                notificationManager.createNotificationChannel(NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH))
            }
        }

        notificationManager!!.notify(3, builder.build())
    }

}
