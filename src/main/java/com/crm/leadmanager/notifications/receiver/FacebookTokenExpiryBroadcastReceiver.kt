/*
 * Warns that a Facebook page token is near expiry or already expired, using extras that carry the
 * page name, the expiry as a Unix timestamp string and a mapping id. Nothing happens unless a
 * login key is stored, a mapping row for the id exists in the local database and its active field
 * equals 3. The expiry must then parse to a nonzero value and fall inside the five-day window.
 * Only then is the notification built and posted under the mapping id, so each mapping keeps at
 * most one such notification.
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
import com.crm.leadmanager.roomdatabase.AppDatabaseRepository
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils

import java.util.concurrent.TimeUnit

class FacebookTokenExpiryBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

        val channelId = context!!.getString(R.string.default_notification_channel_id)
        val contentIntent = Intent(context, SplashActivity::class.java)
        val pageName = intent?.getStringExtra("arg_page_name")
        val expiryAt = intent?.getStringExtra("arg_expiry_at")

        // A missing intent or extra gives map id 0, which is then looked up like any other id.
        val mapId = intent?.getIntExtra("arg_map_id", 0) ?: 0
        val pendingContent =
            PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), contentIntent, Utils.getPendingIntentFlag())

        val key = Singleton.getAppPrefInstance(context).key
        if (key.isNullOrBlank()) {
            return
        }

        val appDatabaseRepository = AppDatabaseRepository(context)
        // Returns early when the local database has no mapping row for this id.
        val entity = appDatabaseRepository.getMappingDataByMapId(mapId) ?: return
        val active = entity.active

        if (active == 3) {

            val intExpiryAt = Utils.getIntFromString(expiryAt)

            if (intExpiryAt == 0) {
                return
            }

            val currentUnix = DateUtils.getUnixEpochTimeStamp()

            // only notify within five days of expiry, or once it has passed
            if (intExpiryAt > currentUnix) {
                // The window applies only to future expiries; an expiry at or before now skips
                // this test and is always reported. Example, taking the five-day offset as 432000
                // seconds: an expiry 600000 seconds ahead still lies 168000 seconds after now once
                // the offset is taken off, so the method returns without a notification.
                if (intExpiryAt - DateUtils.getUnixEpochTimeStamp(TimeUnit.DAYS.toMillis(5)) > currentUnix) {
                    return
                }
            }

            val expiryDate = DateUtils.getDateTime(intExpiryAt)

            // The page name and the formatted expiry date fill the placeholders of
            // token_expiry_msg. A null page name is formatted as the text null.
            val message = context.resources.getString(R.string.token_expiry_msg, pageName, expiryDate)

            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.setBigContentTitle(context.getString(R.string.fb_token_expiry))
            bigTextStyle.bigText(message)
            val notificationSound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            //Notification Builder
            val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.fb_token_expiry))
                .setContentText(message)
                .setStyle(bigTextStyle)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(context, R.color.red))
                .setSound(notificationSound)
                .setContentIntent(pendingContent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)

            //Notification Manager
            val notificationManager: NotificationManager? = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelName = context.getString(R.string.default_notification_channel_name)
                val channel = notificationManager!!.getNotificationChannel(channelId)
                if (channel == null) {
                    notificationManager.createNotificationChannel(
                        NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
                    )
                }
            }

            //Notify
            notificationManager!!.notify(mapId, builder.build())
        }
    }
}
