package com.crm.leadmanager.notifications.handler

enum class NotificationEnum {
    /**
     * CALL: Make Call Notification
     * WHATS_APP: Open WhatsApp Chat window
     * CONTACT_DETAILS: Open Contact Details Activity
     * FCM: Open Activity from FCM Payload
     * ADD_LEAD: Open Add Lead Activity
     * SCHEDULE_FREE_DEMO: Schedule Free DEMO notification
     */
    CALL, MESSAGE, WHATS_APP, CONTACT_DETAILS, FCM, ADD_LEAD, SCHEDULE_FREE_DEMO, OPEN_SPLASH_SCREEN, LEAD_ASSIGN, FACEBBOK_LEAD
}
