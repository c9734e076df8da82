/*
 * Clears the shown-once flags that the follow-up receiver keeps in the follow-up preferences, so
 * those follow-ups can be notified again. It covers each follow-up the local database lists from
 * the start of the last seven days to the end of yesterday. Nothing is cleared when no user name
 * or login key is stored. Any exception is swallowed, so clearing stops silently at that point.
 */
package com.crm.leadmanager.notifications.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.crm.leadmanager.roomdatabase.AppDatabaseRepository
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.Singleton

class FollowUpReminderClearBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        try {
            val userName = Singleton.getAppPrefInstance(context!!).userName
            val key = Singleton.getAppPrefInstance(context).key
            if (userName.isNullOrBlank()) {
                return
            }
            if (key.isNullOrBlank()) {
                return
            }
            val appDatabaseRepository = AppDatabaseRepository(context)
            val last7DaysStartDate = DateUtils.getLast7DaysStartDate()
            val yesterdayEndDate = DateUtils.getYesterdayEndDate()

            val followupIdList: List<Int>? = appDatabaseRepository.getFollowupIDsByDate(last7DaysStartDate, yesterdayEndDate)

            followupIdList?.forEach { followupId ->
                Singleton.getFollowupPrefInstance(context).clear(followupId.toString())
            }
        } catch (e: Exception) {

        }
    }

}
