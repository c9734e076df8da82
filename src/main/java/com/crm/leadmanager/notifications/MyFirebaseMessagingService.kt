/*
 * Receives push messages, turns their data payload into app actions such as shown notifications,
 * auto-sync requests, a stored dialog or a follow-up reminder, and falls back to plain
 * notification display. onMessageReceived picks a string map, taken either from the JSON in the
 * "custom" entry via parseNotificationData or from the raw data, and routes on its
 * notification_type. Shown notifications go through sendNotification, which may first append the
 * message to a JSON history in app preferences. Dialog and history data are written to preferences
 * here and read elsewhere, so the JSON keys written here must match what the readers expect.
 */
package com.crm.leadmanager.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.crm.leadmanager.R
import com.crm.leadmanager.notifications.handler.NotificationHandler
import com.crm.leadmanager.notifications.receiver.FollowUpBroadcastReceiver
import com.crm.leadmanager.roomdatabase.AppDatabaseRepository
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonObject

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Works only when registered as the app's messaging service; the system calls onMessageReceived on
 * a worker thread, which lets sendNotification block while it loads an image.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val TAG = "MyFirebaseMsgService"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Log.d(TAG, "From: ${remoteMessage.from}")

        // A message with no data entries skips all routing and can only show its notification
        // part, with no click action.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: ${remoteMessage.data}")

            val data = if ("custom" in remoteMessage.data) {
                // OneSignal notification with custom payload
                Log.d(TAG, "This is a OneSignal notification")
                // If parsing fails the map is empty, so notification_type reads null,
                // TextUtils.isEmpty is true and the message falls through to
                // notificationPayloadMessage.
                parseNotificationData(remoteMessage.data["custom"]) as Map<String, String>
            } else {
                // Handle other sources or default case
                Log.d(TAG, "Handle other sources or default case")
                remoteMessage.data
            }

            val clickAction = data["click_action"]
            val autoSync = data["auto_sync"]
            // Only the exact string "1" turns auto sync on; "0", "true" or a missing value leave
            // the preference untouched.
            if (autoSync != null && autoSync == "1") {
                val key = data["key"]
                Singleton.getAppPrefInstance(application).setAutoSync(true, key)
            }

            val notificationType = data["notification_type"]
            val assignTo = data["assign_to"]
            // An empty or missing type is handled like an unknown type: the notification part of
            // the message is shown, if it has one.
            if (!TextUtils.isEmpty(notificationType)) {

                when (notificationType) {

                    "bulk_lead_assign" -> {
                        // The notice and the sync only happen on the device whose stored user name
                        // equals assign_to exactly, case included.
                        if (assignTo != null && assignTo == Singleton.getAppPrefInstance(application).getUserName()) {
                            val key = data["key"]
                            val assignSize = data["assign_size"]
                            val title = getString(R.string.lead_assign_to)
                            // For example, assign_size "3" gives the body "3 new leads assigned by
                            // Admin".
                            val body = "$assignSize new leads assigned by Admin"
                            sendNotification("LEAD_ASSIGN", title, body, null, null, false)
                            Singleton.getAppPrefInstance(application).setAutoSync(true, key)
                        }
                    }

                    "lead_assign" -> {
                        if (assignTo != null && assignTo == Singleton.getAppPrefInstance(application).getUserName()) {
                            val key = data["key"]
                            val assignBy = data["assign_by"]
                            val customerId = data["cust_id"]
                            val title = getString(R.string.lead_assign_to)
                            val body = "New lead assigned by Admin"
                            sendNotification("LEAD_ASSIGN", title, body, null, null, false)
                            Singleton.getAppPrefInstance(application).setAutoSync(true, key)
                        }
                    }

                    "facebook_lead" -> {
                        // Facebook leads are announced only to admin users; other users get
                        // neither the notice nor the sync request.
                        if (Singleton.getAppPrefInstance(application).isAdmin()) {
                            var userName = Singleton.getAppPrefInstance(application).getUserName()
                            val key = data["key"]
                            var custName = data["cust_name"]
                            // A name such as "X" becomes " : X" so the title reads as the string
                            // resource followed by it; with no name the title is the resource
                            // alone.
                            custName = if (custName != null) " : $custName" else ""
                            val title = getString(R.string.new_lead_from_fb) + custName
                            val body = "You got a new lead from Facebook."
                            sendNotification("FACEBBOK_LEAD", title, body, null, null, false)
                            Singleton.getAppPrefInstance(application).setAutoSync(true, key)
                        }
                    }

                    "dialog" -> {
                        val title = remoteMessage.notification!!.title
                        val body = remoteMessage.notification!!.body
                        val imageUrl = remoteMessage.notification?.imageUrl
                        val positive = data["positiveText"]
                        val negative = data["negativeText"]

                        // The old dialog data is cleared before the new data is saved, and the
                        // open flag is set last, so the flag is raised only after the new data is
                        // in place.
                        Singleton.getAppPrefInstance(this).setNotificationDialogData("")
                        saveToPrefDialogData(
                            title, body,
                            positive, negative, imageUrl, clickAction
                        )
                        Singleton.getAppPrefInstance(this).setOpenDialog(true)
                    }

                    "task_reminder" -> {
                        val username = data["username"]
                        // The comparison ignores case; a missing username cannot match, because a
                        // null receiver equals only null and the other side is never null.
                        if (username.equals(Singleton.getAppPrefInstance(application).getUserName() ?: "", ignoreCase = true)) {
                            val flwp_id = data["flwp_id"]
                            val repository = AppDatabaseRepository(application)
                            // A missing flwp_id looks up server id 0; the reminder goes ahead only
                            // if a local follow-up row exists for that id.
                            val flowupTable = repository.getFollowupTableByServerId(flwp_id?.toInt() ?: 0)
                            if (flowupTable != null) {
                                val userKey = data["user_key"]
                                val custId = data["cust_id"]
                                val followUpReminderDate = data["flwp_reminder_date"]
                                try {
                                    val isAlreadyDisplayed = Singleton.getFollowupPrefInstance(this).
                                    getFollowupNotificationDisplayStatus(flowupTable.followupId.toString())
                                    // If the reminder was already shown but the server now sends a
                                    // different reminder date, the shown flag is cleared so the
                                    // reminder can appear again; for example, local 10 against
                                    // incoming "12" resets it. A date that is not a number is
                                    // caught and ignored, leaving the flag as it was.
                                    if (isAlreadyDisplayed && !followUpReminderDate.isNullOrBlank() && followUpReminderDate.toInt() != flowupTable.followupReminderDate) {
                                        Singleton.getFollowupPrefInstance(this).setFollowupNotificationDisplayStatus(flowupTable.followupId.toString(), false)
                                    }
                                } catch (_: Exception) {
                                }


                                // The customer row may be absent, in which case its id, phone and
                                // name are passed as null; the tag "Firebase" tells the receiver
                                // where the call came from.
                                val custTable = repository.getCustomerTableByServerId(custId?.toInt() ?: 0)
                                FollowUpBroadcastReceiver().setNotification(
                                    this,
                                    flowupTable.followupName,
                                    flowupTable.followupDetails,
                                    custTable?.custId,
                                    userKey,
                                    custTable?.custPhone,
                                    custTable?.custName,
                                    flowupTable.followupId,
                                    "Firebase"
                                )
                            }
                        }
                    }

                    else -> {
                        notificationPayloadMessage(remoteMessage, clickAction)
                    }
                }

            }
            else {
                notificationPayloadMessage(remoteMessage, clickAction)
            }
        } else {
            notificationPayloadMessage(remoteMessage, null)
        }

    }

    /**
     * Shows the message's notification part with its title and body, using empty strings when
     * either is null, and stores it in the history; a message without a notification part produces
     * nothing.
     */
    fun notificationPayloadMessage(remoteMessage: RemoteMessage, clickAction: String?) {
        remoteMessage.notification?.let {
            Log.d(TAG, "Message Notification Body: ${it.body}")
            sendNotification("FCM", it.title ?: "", it.body ?: "", clickAction, it.imageUrl, true)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The new token is stored and marked as not yet sent to the server, so a later upload step
        // knows it must send it.
        Singleton.getAppPrefInstance(this).fcmToken = token
        Singleton.getAppPrefInstance(this).setFcmTokenUpdatedToServerStatus(false)
        Log.d(TAG, "Firebase onNewToken : $token")
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     */
    private fun sendNotification(
        notificationType: String,
        notificationTitle: String,
        notificationBody: String,
        clickAction: String?,
        imageUrl: Uri?,
        isSaveToPref: Boolean
    ) {
        // Only the generic path passes true, so lead-assign and Facebook notices are shown but
        // never added to the stored history.
        if (isSaveToPref) {
            saveToPref(notificationTitle, notificationBody, clickAction, imageUrl)
        }

        // Tapping opens NotificationHandler, which receives the type string and, if present, the
        // click action as extras.
        val intent = Intent(this, NotificationHandler::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("notification_type", notificationType)
        clickAction?.let { intent.putExtra("notification_click_action", it) }
        val pendingIntent = PendingIntent.getActivity(
            this,
            0 /* Request code */,
            intent,
            Utils.getPendingIntentFlag()
        )

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(notificationTitle)
            .setContentText(notificationBody)
            .setAutoCancel(true)
            .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                getString(R.string.default_notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        if (imageUrl != null) {
            // submit().get() loads the image synchronously; a failed load leaves bmp null and the
            // notification is shown as text only.
            val futureTarget = Glide.with(this)
                .asBitmap()
                .load(imageUrl.toString())
                .submit()
            val bmp = try {
                futureTarget.get()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (bmp != null) {
                notificationBuilder.setLargeIcon(bmp)
                // Setting the large picture and then bigLargeIcon(null) hides the small thumbnail
                // while the notification is expanded.
                notificationBuilder.setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(bmp)
                        .bigLargeIcon(null)
                )
            }
            Glide.with(this).clear(futureTarget)
        }
        // Every notification uses id 1, so each new one replaces the one shown before it instead
        // of stacking.
        notificationManager.notify(1 /* ID of notification */, notificationBuilder.build())


    }

    /**
     * Appends one entry, holding title, body, click action, image and the current time in
     * milliseconds, to the "notification_data" array in preferences and writes the whole object
     * back.
     */
    private fun saveToPref(title: String?, msgBody: String?, clickAction: String?, imageUrl: Uri?) {
        try {
            val data = Singleton.getAppPrefInstance(this).getNotificationData()
            val jsonObjectMain = JSONObject()
            val notificationJson = JSONObject()
            notificationJson.put("notification_title", title)
            notificationJson.put("notification_body", msgBody)
            notificationJson.put("notification_click_action", clickAction)
            notificationJson.put("notification_image", imageUrl)
            notificationJson.put("notification_date", System.currentTimeMillis())
            // With nothing stored yet, a new one-element array is started; otherwise the stored
            // array is extended, so entries stay in arrival order.
            if (data.isNullOrBlank()) {
                val jsonArray = JSONArray()
                jsonArray.put(notificationJson)
                jsonObjectMain.put("notification_data", jsonArray)

            } else {
                val jsonObject = JSONObject(data)
                val jsonArray = jsonObject.getJSONArray("notification_data")
                jsonArray.put(notificationJson)
                jsonObjectMain.put("notification_data", jsonArray)
            }

            Singleton.getAppPrefInstance(this).setNotificationData(jsonObjectMain.toString())

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Stores a single dialog description, replacing any earlier one, unlike saveToPref, which
     * keeps a list.
     */
    private fun saveToPrefDialogData(
        title: String?,
        msgBody: String?,
        positiveText: String?,
        negativeText: String?,
        imageUrl: Uri?,
        clickAction: String?
    ) {
        try {
            val jsonData = JSONObject()
            jsonData.put("notification_dialog_title", title)
            jsonData.put("notification_dialog_body", msgBody)
            jsonData.put("notification_dialog_positive", positiveText)
            jsonData.put("notification_dialog_negative", negativeText)
            // A missing image is written as an empty string so the key is always present for the
            // reader.
            if (imageUrl != null)
                jsonData.put("notification_dialog_image", imageUrl.toString())
            else
                jsonData.put("notification_dialog_image", "")
            jsonData.put("notification_dialog_click_action", clickAction)
            Singleton.getAppPrefInstance(this).setNotificationDialogData(jsonData.toString())

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Flattens the nested custom JSON into the same keys the data payload uses, so
     * onMessageReceived can read both sources the same way. Keys missing from the object map to
     * null.
     */
    private fun parseNotificationData(json: String?): Map<String, String?> {
        try {
            Log.d(TAG, json.toString())
            val gson = Gson()
            val notificationObject = gson.fromJson(json, JsonObject::class.java)

            // Access the "a" object directly
            val customObject = notificationObject.getAsJsonObject("a")

            // Extract values from custom object
            val notificationType = getValue(customObject, "notification_type")
            val key = getValue(customObject, "key")
            val clickAction = getValue(customObject, "click_action")
            val autoSync = getValue(customObject, "auto_sync")
            val assignTo = getValue(customObject, "assign_to")
            val assignBy = getValue(customObject, "assign_by")
            val custId = getValue(customObject, "cust_id")
            val assignSize = getValue(customObject, "assign_size")
            val username = getValue(customObject, "username")
            val flowupId = getValue(customObject, "flwp_id")
            val userKey = getValue(customObject, "user_key")
            val flowupReminderDate = getValue(customObject, "flwp_reminder_date")
            val custName = getValue(customObject, "cust_name")

            // Create and return a map with the required keys
            return mapOf(
                "notification_type" to notificationType,
                "key" to key,
                "click_action" to clickAction,
                "auto_sync" to autoSync,
                "assign_to" to assignTo,
                "assign_by" to assignBy,
                "cust_id" to custId,
                "assign_size" to assignSize,
                "username" to username,
                "flwp_id" to flowupId,
                "user_key" to userKey,
                "flwp_reminder_date" to flowupReminderDate,
                "cust_name" to custName,
            )
        } catch (e: Exception) {
            // A null or malformed string, or a missing nested object, lands here and yields an
            // empty map instead of an exception.
            e.printStackTrace()
            return emptyMap() // Return an empty map if parsing fails
        }
    }

    /**
     * Returns the field as text, so a JSON number 5 comes back as "5"; a missing key gives null.
     */
    fun getValue(customObject: JsonObject, key: String): String? =
        if (customObject.has(key)) customObject.get(key).asString else null

}
