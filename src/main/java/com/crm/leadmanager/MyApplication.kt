/*
 * Process-wide setup that runs once before any activity starts. It starts Facebook SDK event
 * logging, enables Crashlytics crash collection, and initializes OneSignal with this context
 * before setting its app id, with verbose logcat logging and no visual logging.
 */
package com.crm.leadmanager

import android.app.Application

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.onesignal.OneSignal

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()

        //Facebook SDK
        FacebookSdk.fullyInitialize()
        AppEventsLogger.activateApp(this)

        //Firebase crashlytics init
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        //OneSignal Code
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")


    }
}
