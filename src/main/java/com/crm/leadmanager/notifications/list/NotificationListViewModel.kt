/*
 * Builds the notification list from a JSON string stored in app preferences and passes it to the
 * registered NotificationListener. Each element of the "notification_data" array becomes one
 * NotificationData with nullable text fields. A millisecond date is turned into a relative phrase
 * such as "5 minutes ago". The list is reversed so the element stored last is shown first.
 */
package com.crm.leadmanager.notifications.list

import android.app.Application
import android.text.format.DateUtils

import androidx.lifecycle.AndroidViewModel

import com.crm.leadmanager.model.NotificationData
import com.crm.leadmanager.utils.Singleton

import org.json.JSONObject

class NotificationListViewModel(application: Application) : AndroidViewModel(application) {
    var notificationListener: NotificationListener? = null

    /**
     * When nothing is stored or the "notification_data" key is absent, an empty list is still
     * delivered, so the screen shows its empty view.
     */
    fun readNotification() {
        val listNotification = ArrayList<NotificationData>()
        val notificationJSON = Singleton.getAppPrefInstance(getApplication<Application>()).getNotificationData()

        if (notificationJSON != null) {
            val jsonObject = JSONObject(notificationJSON)

            if (jsonObject.has("notification_data")) {
                val jsonArray = jsonObject.getJSONArray("notification_data")
                val length = jsonArray.length()

                for (i in 0 until length) {
                    val notificationJSONObject = jsonArray.getJSONObject(i)
                    val title = getJsonString(notificationJSONObject, "notification_title")
                    val body = getJsonString(notificationJSONObject, "notification_body")
                    val clickAction = getJsonString(notificationJSONObject, "notification_click_action")
                    val image = getJsonString(notificationJSONObject, "notification_image")
                    // A missing date leaves formattedDate as an empty string, not null.
                    val date = getJsonLong(notificationJSONObject, "notification_date")
                    var formattedDate = ""
                    if (date != null) {
                        formattedDate = DateUtils.getRelativeTimeSpanString(date).toString()
                    }

                    listNotification.add(NotificationData(title, body, clickAction, image, formattedDate))
                }

                listNotification.reverse()
            }
        }

        // With no listener registered, the parsed list is simply discarded.
        if (notificationListener != null) {
            notificationListener!!.setAdapter(listNotification)
        }
    }

    /**
     * Returns null for an absent key instead of letting JSONObject throw; getJsonLong below
     * follows the same rule.
     */
    private fun getJsonString(notificationJSONObject: JSONObject, key: String): String? {
        return if (notificationJSONObject.has(key)) {
            notificationJSONObject.getString(key)
        } else {
            null
        }
    }

    private fun getJsonLong(notificationJSONObject: JSONObject, key: String): Long? {
        return if (notificationJSONObject.has(key)) {
            notificationJSONObject.getLong(key)
        } else {
            null
        }
    }
}
