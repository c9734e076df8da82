/*
 * Schedules and cancels AlarmManager alarms that wake the device and deliver broadcasts to the
 * app's notification receivers: one-off follow-up reminders plus daily, weekly and per-page
 * recurring alarms. Every scheduling method follows the same path: it builds a PendingIntent from
 * a receiver class and a request code, cancels any alarm already registered for it, computes the
 * first fire time from a fixed clock time, and then registers the alarm. A PendingIntent is
 * identified by its receiver class and request code, so the cancel methods must rebuild it with
 * the same pair that was used when it was scheduled. Follow-ups derive their request code from the
 * stored user key, recurring alarms use NotificationId constants or a mapping id, and most
 * scheduling failures are reported to Crashlytics rather than thrown.
 */
package com.crm.leadmanager.notifications

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.crm.leadmanager.notifications.receiver.AppNotOpenBroadcastReceiver
import com.crm.leadmanager.notifications.receiver.FacebookTokenExpiryBroadcastReceiver
import com.crm.leadmanager.notifications.receiver.FollowUpBroadcastReceiver
import com.crm.leadmanager.notifications.receiver.FollowUpReminderClearBroadcastReceiver
import com.crm.leadmanager.notifications.receiver.MotivationalBroadcastReceiver
import com.crm.leadmanager.notifications.receiver.PendingLeadsBroadcastReceiver
import com.crm.leadmanager.notifications.receiver.TodayConvertedLeadsBroadcastReceiver
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.roomdatabase.TableMappingColumn
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Calendar

class MyNotification {
    companion object {
        /**
         * Schedules one exact wake-up alarm for a follow-up at fireInMilliseconds and puts the
         * task text and customer details into the broadcast as extras.
         */
        fun followupNotification(context: Context,
                                 fireInMilliseconds: Long,
                                 followupId: Int,
                                 taskName: String,
                                 taskDetails: String,
                                 tableCustomer: TableCustomer?) {
            try {
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val alarmIntent = Intent(context, FollowUpBroadcastReceiver::class.java)
                alarmIntent.putExtra("notification_task_name", taskName)
                alarmIntent.putExtra("notification_task_details", taskDetails)
                // When tableCustomer is null, the customer extras are stored as null values
                // instead of being left out.
                alarmIntent.putExtra("notification_customer", tableCustomer?.custId)
                alarmIntent.putExtra("notification_key", tableCustomer?.key)
                alarmIntent.putExtra("notification_customer_phone_number", tableCustomer?.custPhone)
                alarmIntent.putExtra("notification_customer_name", tableCustomer?.custName)
                alarmIntent.putExtra("notification_followupId", followupId)
                // The request code comes from getRequestCode, so each follow-up id gets its own
                // alarm slot, and cancelFollowupNotification can find it again with the same id.
                var pIntent: PendingIntent = PendingIntent.getBroadcast(context,
                        getRequestCode(context, followupId),
                        alarmIntent,
                        Utils.getPendingIntentFlag())
                // Clears any alarm already registered for this follow-up before the new time is
                // set, so a rescheduled follow-up keeps only its latest time.
                alarmManager.cancel(pIntent)
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = fireInMilliseconds
                // Only the seconds are zeroed, for example 10:15:42.500 becomes 10:15:00.500,
                // because milliseconds are left as given.
                calendar[Calendar.SECOND] = 0
                // From API 23, setExactAndAllowWhileIdle lets the alarm fire even while the device
                // is idling; older versions fall back to setExact.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pIntent)
                } else alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pIntent)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // This runs outside the try block, so the display status is reset to false even when
            // scheduling threw.
            Singleton.getFollowupPrefInstance(context).setFollowupNotificationDisplayStatus(followupId.toString(), false)
        }

        /**
         * Cancels a follow-up alarm by rebuilding a PendingIntent that matches it; extras play no
         * part in PendingIntent matching, so only the receiver class and request code need to
         * match, then its saved preference entry is cleared.
         */
        fun cancelFollowupNotification(context: Context, followupId: Int) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val alarmIntent = Intent(context, FollowUpBroadcastReceiver::class.java)
            var pIntent: PendingIntent = PendingIntent.getBroadcast(context, getRequestCode(context, followupId),
                    alarmIntent, Utils.getPendingIntentFlag())
            alarmManager.cancel(pIntent)
            // Cancelling the PendingIntent itself, not just the alarm, stops any remaining holder
            // of it from firing it.
            pIntent.cancel()
            Singleton.getFollowupPrefInstance(context).clear(followupId.toString())
        }

        /**
         * Joins the text after the last underscore of the stored user key with the id and parses
         * the result, for example key "abc_12" and id 7 give "127", which is 127.
         */
        private fun getRequestCode(context: Context, id: Int): Int {
            var result: Int = id
            try {
                val str = Singleton.getAppPrefInstance(context).key
                if (str != null) {
                    // With no underscore, lastIndexOf returns -1, so the whole key is used as the
                    // prefix.
                    val userKey: String = str.substring(str.lastIndexOf("_") + 1)
                    result = "$userKey$id".toInt()
                }
            } catch (e: Exception) {
                // If the joined text is not a valid Int, for example it has letters or is too
                // large, the exception is caught and the plain id is returned.
                e.printStackTrace()
            }
            return result
        }

        /**
         * Registers a weekly alarm for Monday at 09:30 with request code 0.
         */
        fun setUpMotivationalNotification(context: Context) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val alarmIntent = Intent(context, MotivationalBroadcastReceiver::class.java)
            var pIntent: PendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent,
                    Utils.getPendingIntentFlag())
            alarmManager.cancel(pIntent)
            val calendar = Calendar.getInstance()
            val calendarRef = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 9
            calendar[Calendar.MINUTE] = 30
            calendar[Calendar.SECOND] = 0
            // Setting DAY_OF_WEEK moves the date to the Monday of the calendar's current week,
            // which can already be in the past.
            calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY

            //set the Calendar just after this moment.
            var firstExecutionTime: Long = calendar.timeInMillis
            // If that Monday 09:30 has passed or is exactly now, the first run moves a week ahead,
            // for example calling on Wednesday schedules the next Monday.
            if (firstExecutionTime <= calendarRef.timeInMillis) {
                calendar.add(Calendar.DAY_OF_MONTH, 7)
                firstExecutionTime = calendar.timeInMillis
            }
            try {
                // 604800000 ms is 7 × 24 × 60 × 60 × 1000, one week between repeats.
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, firstExecutionTime, 604800000L, pIntent)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Registers a daily alarm at 10:15 that goes to PendingLeadsBroadcastReceiver.
         */
        fun pendingLeadsNotification(context: Context) {
            val pendingIntent = PendingIntent.getBroadcast(context,
                    NotificationId.PENDING_LEADS_NOTIFICATION_ID,
                    Intent(context, PendingLeadsBroadcastReceiver::class.java),
                    Utils.getPendingIntentFlag())
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
            val currentTime = Calendar.getInstance()
            val trackerDate = Calendar.getInstance()
            currentTime[Calendar.HOUR_OF_DAY] = 10
            currentTime[Calendar.MINUTE] = 15
            currentTime[Calendar.SECOND] = 0

            //set the Calendar just after this moment.
            var firstExecutionTime: Long = currentTime.timeInMillis
            // At 11:00 the time 10:15 has already passed, so the first run is tomorrow at 10:15;
            // at 09:00 it is later today.
            if (firstExecutionTime <= trackerDate.timeInMillis) {
                currentTime.add(Calendar.DAY_OF_MONTH, 1)
                firstExecutionTime = currentTime.timeInMillis
            }
            try {
                // INTERVAL_HOUR * 24 is a one-day interval.
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, firstExecutionTime, AlarmManager.INTERVAL_HOUR * 24,
                        pendingIntent)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Same daily pattern as pendingLeadsNotification, set for 22:00 and sent to
         * TodayConvertedLeadsBroadcastReceiver.
         */
        fun todayConvertedLeadsNotification(context: Context) {
            val pendingIntent = PendingIntent.getBroadcast(context,
                    NotificationId.CONVERTED_LEADS_NOTIFICATION_ID,
                    Intent(context, TodayConvertedLeadsBroadcastReceiver::class.java),
                    Utils.getPendingIntentFlag())
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
            val currentTime = Calendar.getInstance()
            val trackerDate = Calendar.getInstance()
            currentTime[Calendar.HOUR_OF_DAY] = 22
            currentTime[Calendar.MINUTE] = 0
            currentTime[Calendar.SECOND] = 0

            //set the Calendar just after this moment.
            var firstExecutionTime: Long = currentTime.timeInMillis
            if (firstExecutionTime <= trackerDate.timeInMillis) {
                currentTime.add(Calendar.DAY_OF_MONTH, 1)
                firstExecutionTime = currentTime.timeInMillis
            }
            try {
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, firstExecutionTime, AlarmManager.INTERVAL_HOUR * 24,
                        pendingIntent)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Saves the current epoch time as the last app-open time, then registers a daily 19:00
         * alarm for AppNotOpenBroadcastReceiver.
         */
        fun appNotOpeFromLast3DaysNotification(context: Context) {
            Singleton.getAppPrefInstance(context).lastAppOpenTime = DateUtils.getUnixEpochTimeStamp()
            val pendingIntent = PendingIntent.getBroadcast(context,
                    NotificationId.APP_NOT_OPEN_NOTIFICATION_ID,
                    Intent(context, AppNotOpenBroadcastReceiver::class.java),
                    Utils.getPendingIntentFlag())
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
            val currentTime = Calendar.getInstance()
            val trackerDate = Calendar.getInstance()
            currentTime[Calendar.HOUR_OF_DAY] = 19
            currentTime[Calendar.MINUTE] = 0
            currentTime[Calendar.SECOND] = 0

            //set the Calendar just after this moment.
            var firstExecutionTime: Long = currentTime.timeInMillis
            if (firstExecutionTime <= trackerDate.timeInMillis) {
                currentTime.add(Calendar.DAY_OF_MONTH, 1)
                firstExecutionTime = currentTime.timeInMillis
            }
            try {
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, firstExecutionTime, AlarmManager.INTERVAL_HOUR * 24,
                        pendingIntent)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Also saves the last app-open time, then registers a weekly 23:30 alarm; the weekday is
         * whichever day this method runs, since DAY_OF_WEEK is never set.
         */
        fun setFollowupReminderClearNotification(context: Context) {
            Singleton.getAppPrefInstance(context).lastAppOpenTime = DateUtils.getUnixEpochTimeStamp()
            val pendingIntent = PendingIntent.getBroadcast(context,
                    NotificationId.CLEAR_FOLLOWUP_NOTIFICATION,
                    Intent(context, FollowUpReminderClearBroadcastReceiver::class.java),
                    Utils.getPendingIntentFlag())
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
            val currentTime = Calendar.getInstance()
            val trackerDate = Calendar.getInstance()
            currentTime[Calendar.HOUR_OF_DAY] = 23
            currentTime[Calendar.MINUTE] = 30
            currentTime[Calendar.SECOND] = 0

            //set the Calendar just after this moment.
            var firstExecutionTime: Long = currentTime.timeInMillis
            if (firstExecutionTime <= trackerDate.timeInMillis) {
                // A passed 23:30 moves the first run seven days ahead rather than one, so it stays
                // on today's weekday.
                currentTime.add(Calendar.DAY_OF_MONTH, 7)
                firstExecutionTime = currentTime.timeInMillis
            }
            try {
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP
                        , firstExecutionTime, 604800000L, pendingIntent)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Cancels the Facebook token alarm for one mapping; mapId must be the value that was
         * passed as the request code when it was scheduled.
         */
        fun cancelFacebookTokenExpiryNotification(context: Context, mapId: Int) {
            try {
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                var pIntent: PendingIntent = PendingIntent.getBroadcast(context,
                        mapId,
                        Intent(context, FacebookTokenExpiryBroadcastReceiver::class.java),
                        Utils.getPendingIntentFlag())
                alarmManager.cancel(pIntent)
                pIntent.cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Registers a daily 09:15 alarm for one mapping row, using mapId as the request code, so
         * each mapping gets its own alarm.
         */
        fun setFacebookTokenExpiryNotification(context: Context,
                                               mappingColumn: TableMappingColumn) {
            val notificationIntent = Intent(context, FacebookTokenExpiryBroadcastReceiver::class.java)
            notificationIntent.putExtra("arg_page_name", mappingColumn.pageName)
            // The expiry value is sent as a string, or as null when expiryAt is null.
            notificationIntent.putExtra("arg_expiry_at", mappingColumn.expiryAt?.toString())
            notificationIntent.putExtra("arg_map_id", mappingColumn.mapId)
            val pendingIntent = PendingIntent.getBroadcast(context,
                    mappingColumn.mapId,
                    notificationIntent,
                    Utils.getPendingIntentFlag())
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
            val currentTime = Calendar.getInstance()
            val trackerDate = Calendar.getInstance()
            currentTime[Calendar.HOUR_OF_DAY] = 9
            currentTime[Calendar.MINUTE] = 15
            currentTime[Calendar.SECOND] = 0

            //set the Calendar just after this moment.
            var firstExecutionTime: Long = currentTime.timeInMillis
            if (firstExecutionTime <= trackerDate.timeInMillis) {
                currentTime.add(Calendar.DAY_OF_MONTH, 1)
                firstExecutionTime = currentTime.timeInMillis
            }
            try {
                // The inexact form lets the system batch this alarm with others, so it may arrive
                // some time after 09:15.
                alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, firstExecutionTime,
                        AlarmManager.INTERVAL_HOUR * 24, pendingIntent)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
