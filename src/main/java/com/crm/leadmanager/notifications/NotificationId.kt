/*
 * Holds the fixed request codes that MyNotification uses for its alarms and PendingIntents.
 */
package com.crm.leadmanager.notifications

class NotificationId {
    companion object {
        const val FIREBASE_NOTIFICATION_ID = 1
        const val MOTIVATIONAL_NOTIFICATION_ID = 3
        const val PENDING_LEADS_NOTIFICATION_ID = 4
        const val CONVERTED_LEADS_NOTIFICATION_ID = 5
        const val APP_NOT_OPEN_NOTIFICATION_ID = 6
        const val CLEAR_FOLLOWUP_NOTIFICATION = 7
    }
}
