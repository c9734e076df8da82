package com.crm.leadmanager.phonecallpopup

import android.content.Context
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.printMsg
import java.util.Date

/**
 * The manifest's receiver for the phone-state broadcasts: once a call ends (answered, dialled or
 * missed) it shows CallViewHelper's popup for the number, which closes itself after the countdown.
 * Nothing is shown while no company is open.
 */
class CallReceiver : PhoneCallReceiver() {

    override fun onIncomingCallEnded(ctx: Context?, number: String?, start: Date?, end: Date?) {
        showCallView(ctx, number)
    }

    override fun onOutgoingCallEnded(ctx: Context?, number: String?, start: Date?, end: Date?) {
        showCallView(ctx, number)
    }

    override fun onMissedCall(ctx: Context?, number: String?, start: Date?) {
        showCallView(ctx, number)
    }

    private fun showCallView(ctx: Context?, number: String?) {
        printMsg("CallReceiver : showCallView : $number")
        if (ctx == null || Singleton.getAppPrefInstance(ctx).key.isNullOrBlank()) {
            return
        }
        val callViewHelper = Singleton.getCallViewHelper(ctx.applicationContext)
        callViewHelper?.displayCallViewPopUp(number)
        callViewHelper?.startCountDownTimer()
    }
}
