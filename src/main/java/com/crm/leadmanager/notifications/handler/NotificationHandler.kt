/*
 * Works as a pass-through activity with no content view of its own. It reads the notification type
 * and its extras from the launching intent, runs the one matching action, and then finishes
 * itself. That action starts an internal screen, the dialer, SMS, WhatsApp or a click-action
 * target. The type string is compared against NotificationEnum constant names. Several branches
 * check the stored preference key to choose between the splash screen and a direct screen. The
 * dial, SMS, WhatsApp and click-action branches catch failures to start an activity and only print
 * them.
 */
package com.crm.leadmanager.notifications.handler

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.crm.leadmanager.SplashActivity
import com.crm.leadmanager.dashboard.DashboardActivity
import com.crm.leadmanager.dashboard.contacts.addcontact.AddContactActivity
import com.crm.leadmanager.dashboard.contacts.details.ContactDetailsActivity
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils

class NotificationHandler : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the customer extra is absent it defaults to 0, and openDetailsActivity treats 0 as
        // no customer and opens the splash screen instead.
        val notificationType = intent.getStringExtra("notification_type")
        val phoneNumber = intent.getStringExtra("notification_customer_phone_number")
        val customerId = intent.getIntExtra("notification_customer", 0)
        val key = intent.getStringExtra("notification_key")

        // The CALL, MESSAGE and WHATS_APP branches require the phone-number extra to be present.
        if (notificationType != null) {
            // The type is matched against enum constant names, so the string "CALL" reaches
            // callAction; there is no else branch, so an unrecognised type starts nothing and only
            // finishes.
            when (notificationType) {
                NotificationEnum.CALL.name -> {
                    callAction(phoneNumber!!)
                }
                NotificationEnum.MESSAGE.name -> {
                    smsAction(phoneNumber!!)
                }
                NotificationEnum.WHATS_APP.name -> {
                    whatsAppAction(phoneNumber!!)
                }
                NotificationEnum.CONTACT_DETAILS.name -> {
                    openDetailsActivity(customerId, key)
                }
                NotificationEnum.SCHEDULE_FREE_DEMO.name -> {
                    MixPanelUtils.track(this, "appNotOpenNotificationScheduleFreeDemoClick")
                    Utils.scheduleDemo(this, false)
                }
                NotificationEnum.OPEN_SPLASH_SCREEN.name -> {
                    MixPanelUtils.track(this, "appNotOpenNotificationClick")
                    startActivity(Intent(this, SplashActivity::class.java))
                }
                NotificationEnum.ADD_LEAD.name -> {
                    MixPanelUtils.track(this, "appNotOpenNotificationAddLeadClick")
                    handleAddLead()
                }
                NotificationEnum.LEAD_ASSIGN.name -> {
                    startActivity(Intent(this, SplashActivity::class.java))
                }
                NotificationEnum.FACEBBOK_LEAD.name -> {
                    handleNewFacebookLead()
                }
                NotificationEnum.FCM.name -> {
                    handleFcmNotification()
                }
            }
            // Finishing after the target is started means this activity never remains on the back
            // stack, whatever branch ran.
            finish()
        } else {
            finish()
        }
    }

    /**
     * If no key is stored, or the stored key differs from the incoming one, the details screen
     * opens as a fresh task with the dashboard-on-back flag and the incoming key is saved. For
     * example, with stored null and incoming "a", a new task starts and the stored key becomes
     * "a". A later notification with "a" then opens details on top of the existing task without
     * those flags.
     */
    private fun openDetailsActivity(custId: Int, key: String?) {
        if (custId == 0) {
            startActivity(Intent(this, SplashActivity::class.java))
        } else {
            val intent = Intent(this, ContactDetailsActivity::class.java)
            intent.putExtra("arg_customer_id", custId)

            if (Singleton.getAppPrefInstance(this).key == null || Singleton.getAppPrefInstance(this).key != key) {
                intent.putExtra("arg_open_dashboard_on_back", true)
                Singleton.getAppPrefInstance(this).key = key
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            startActivity(intent)
        }
    }

    /**
     * Click actions come from the launching intent. Any value containing "http" in any letter case
     * is opened as a URI with ACTION_VIEW. Any other value is treated as a class name relative to
     * the app package, so "dashboard.DashboardActivity" starts packageName +
     * ".dashboard.DashboardActivity". A null value does nothing.
     */
    private fun handleFcmNotification() {
        val clickAction = intent.getStringExtra("notification_click_action")

        if (clickAction != null) {
            if (clickAction.contains("http", true)) {
                try {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(clickAction)
                    startActivity(i)
                } catch (e: Exception) {
                    e.printStackTrace()                }
            } else {
                try {
                    val intent = Intent()
                    intent.setClassName(this, "$packageName.$clickAction")
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still has to place the
     * call.
     */
    private fun callAction(phoneNum: String) {
        try {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNum")))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The sms: URI picks the recipient, and the "sms_body" extra prefills the text "Hi".
     */
    private fun smsAction(phoneNum: String) {
        try {
            val sendIntent = Intent(Intent.ACTION_VIEW, Uri.parse("sms:$phoneNum"))
            sendIntent.putExtra("sms_body", "Hi")
            startActivity(sendIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Numbers of at least 10 characters are formatted and opened as a wa.me chat link with "Hi"
     * prefilled. A shorter number, such as "98765" with length 5, or a blank formatted result
     * falls back to shareOnWhatsApp, which sends the text without choosing a recipient.
     */
    private fun whatsAppAction(phoneNum: String) {
        if (phoneNum.length >= 10) {
            val formattedMobileNumber = Utils.getFormattedMobileNumber(this, phoneNum)
            if (formattedMobileNumber.isNotBlank()) {
                val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/${formattedMobileNumber}?text=Hi"))
                try {
                    startActivity(webIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                shareOnWhatsApp("Hi")
            }
        } else {
            shareOnWhatsApp("Hi")
        }
    }

    /**
     * The intent is restricted to the com.whatsapp package. Only ActivityNotFoundException is
     * caught, so if that app is absent the tap just prints a stack trace.
     */
    private fun shareOnWhatsApp(smsBody: String) {
        val i = Intent(Intent.ACTION_SEND)
        i.type = "text/plain"
        i.setPackage("com.whatsapp")
        i.putExtra(Intent.EXTRA_TEXT, smsBody)
        try {
            startActivity(i)
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
        }
    }

    /**
     * A null or empty stored key sends the user to the splash screen. Otherwise Add Lead opens
     * with the flag to show the dashboard on back.
     */
    private fun handleAddLead() {
        if (TextUtils.isEmpty(Singleton.getAppPrefInstance(this).key)) {
            startActivity(Intent(this, SplashActivity::class.java))
        } else {
            val addLeadIntent = Intent(this, AddContactActivity::class.java)
            addLeadIntent.putExtra("arg_open_dashboard_on_back", true)
            startActivity(addLeadIntent)
        }
    }

    /**
     * A null or empty stored key leads to splash. Otherwise the dashboard restarts as a cleared
     * new task and is told to navigate to contacts.
     */
    private fun handleNewFacebookLead() {
        if (TextUtils.isEmpty(Singleton.getAppPrefInstance(this).key)) {
            startActivity(Intent(this, SplashActivity::class.java))
        } else {
            val dashboardIntent = Intent(this, DashboardActivity::class.java)
            dashboardIntent.putExtra("arg_navigate_to_contacts", true)
            dashboardIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(dashboardIntent)
        }
    }
}
