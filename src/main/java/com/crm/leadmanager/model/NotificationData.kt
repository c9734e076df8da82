package com.crm.leadmanager.model

/**
 * One stored push notification as the notification list shows it; clickAction names the screen a
 * tap opens. formattedDate is the relative time text of when it arrived.
 */
data class NotificationData(
    val title: String?,
    val body: String?,
    val clickAction: String?,
    val image: String?,
    val formattedDate: String?
)
