/*
 * Turns system call broadcasts into call lifecycle callbacks for subclasses. onReceive exits
 * unless drawing overlays is allowed. It records the number from outgoing-call broadcasts, and it
 * maps phone-state broadcasts that carry a number to TelephonyManager call states for
 * onCallStateChanged. That method compares each state with the previous one, held in lastState
 * together with isIncoming and callStartTime, to choose between started, ended and missed
 * callbacks, so states must arrive in order.
 */
package com.crm.leadmanager.phonecallpopup

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.crm.leadmanager.common.PermissionsManager
import com.crm.leadmanager.utils.printMsg
import java.util.Date

abstract class PhoneCallReceiver : BroadcastReceiver() {
    private var savedNumber: String? = null
    private var lastState = TelephonyManager.CALL_STATE_IDLE
    private var callStartTime: Date? = null
    private var isIncoming = false

    override fun onReceive(context: Context?, intent: Intent?) {
        printMsg("CallReceiver : onReceive call")
        if (!PermissionsManager.canDrawOverlays(context)) {
            return
        }
        printMsg("CallReceiver : canDrawOverlays granted")
        var phoneNumber: String? = null
        // Outgoing-call broadcasts only save the number, and no callback runs from this branch.
        if (intent!!.action == "android.intent.action.NEW_OUTGOING_CALL") {
            phoneNumber = intent.extras?.getString("android.intent.extra.PHONE_NUMBER")
            savedNumber = phoneNumber
            printMsg("CallReceiver : onReceive1 : $phoneNumber")
        } else {
            val stateStr = intent.extras?.getString(TelephonyManager.EXTRA_STATE)
            phoneNumber = intent.extras?.getString(TelephonyManager.EXTRA_INCOMING_NUMBER)
            printMsg("CallReceiver : onReceive2 : $phoneNumber : $stateStr")
            // Phone-state broadcasts without an incoming number are ignored, and any unrecognised
            // state string counts as idle.
            if (phoneNumber != null) {
                //Call idle
                //Call ringing
                //Call offhook(Active)
                val state = when (stateStr) {
                    TelephonyManager.EXTRA_STATE_IDLE -> TelephonyManager.CALL_STATE_IDLE
                    TelephonyManager.EXTRA_STATE_OFFHOOK -> TelephonyManager.CALL_STATE_OFFHOOK
                    TelephonyManager.EXTRA_STATE_RINGING -> TelephonyManager.CALL_STATE_RINGING
                    else -> TelephonyManager.CALL_STATE_IDLE
                }
                onCallStateChanged(context, state, phoneNumber)
            }
        }
    }

    //Derived classes should override these to respond to specific events of interest
    protected open fun onIncomingCallStarted(ctx: Context?, number: String?, start: Date?) {}
    protected open fun onOutgoingCallStarted(ctx: Context?, number: String?, start: Date?) {}
    protected open fun onIncomingCallEnded(ctx: Context?, number: String?, start: Date?, end: Date?) {}
    protected open fun onOutgoingCallEnded(ctx: Context?, number: String?, start: Date?, end: Date?) {}
    protected open fun onMissedCall(ctx: Context?, number: String?, start: Date?) {}

    //Deals with actual events
    open fun onCallStateChanged(context: Context?, state: Int, number: String?) {
        // RINGING, then OFFHOOK, then IDLE gives incoming started, no callback on pickup, and then
        // incoming ended. RINGING then IDLE gives a missed call. IDLE, then OFFHOOK, then IDLE
        // gives outgoing started and then outgoing ended.
        when (state) {
            TelephonyManager.CALL_STATE_RINGING -> {
                isIncoming = true
                callStartTime = Date()
                savedNumber = number
                onIncomingCallStarted(context, number, callStartTime)
            }
            TelephonyManager.CALL_STATE_OFFHOOK
            ->                 //Transition of ringing->offhook are pickups of incoming calls.  Nothing done on them
                if (lastState != TelephonyManager.CALL_STATE_RINGING) {
                    isIncoming = false
                    callStartTime = Date()
                    onOutgoingCallStarted(context, number, callStartTime)
                }
            TelephonyManager.CALL_STATE_IDLE -> {
                //Went to idle-  this is the end of a call.  What type depends on previous state(s)
                when {
                    // Ringing is checked first, so an unanswered incoming call is reported as
                    // missed rather than as an ended incoming call.
                    lastState == TelephonyManager.CALL_STATE_RINGING -> {
                        //Ring but no pickup-  a miss
                        onMissedCall(context, number, callStartTime)
                    }
                    isIncoming -> {
                        onIncomingCallEnded(context, number, callStartTime, Date())
                    }
                    else -> {
                        onOutgoingCallEnded(context, number, callStartTime, Date())
                    }
                }
            }
        }
        // Saved after handling, so the next state is compared with this one.
        lastState = state
    }
}
