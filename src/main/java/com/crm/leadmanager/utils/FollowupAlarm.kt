/*
 * Reschedules follow-up reminder notifications from the Room repository for the stored user.
 * Follow-ups that are not active have their notifications cancelled, and active ones get one
 * scheduled.
 */
package com.crm.leadmanager.utils

import android.content.Context
import com.crm.leadmanager.notifications.MyNotification
import com.crm.leadmanager.roomdatabase.AppDatabaseRepository

internal suspend fun scheduleFollowupAlarms(context: Context) {
    try {
        val repository = AppDatabaseRepository(context)
        // The lookup receives the current Unix timestamp and the stored user name; a null name
        // throws here.
        val followups = repository.getFollowupForAlarm(
            DateUtils.getUnixEpochTimeStamp(),
            Singleton.getAppPrefInstance(context).userName!!
        )
        if (followups != null) {
            for (followup in followups) {
                // Anything other than exactly 1, including null or 0, counts as inactive.
                if (followup.active == null || followup.active != 1) {
                    MyNotification.cancelFollowupNotification(context, followup.followupId)
                    continue
                }
                // The reminder time comes from the follow-up's reminder date converted by
                // DateUtils; null details become an empty string.
                MyNotification.followupNotification(
                    context,
                    DateUtils.getUnixTimeMultiply(followup.followupReminderDate),
                    followup.followupId,
                    followup.followupName,
                    followup.followupDetails ?: "",
                    repository.getCustomerById2(followup.custId)
                )
            }
        }
    } catch (e: Exception) {
        // failures while scheduling are ignored
    }
}
