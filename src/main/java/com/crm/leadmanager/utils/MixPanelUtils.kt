/*
 * Forwards analytics events and user properties to both Mixpanel and Amplitude, using instances
 * obtained from Singleton. Each track overload calls setDistinctId before sending, so events are
 * recorded under the stored userName when one exists. Each overload also adds the stored company
 * key to the payload when that key is not blank. Amplitude calls go through a nullable client and
 * are skipped when it is null, while Mixpanel calls always run. setAlias links the stored userName
 * to Mixpanel's current distinct ID.
 */
package com.crm.leadmanager.utils

import android.app.Application
import android.content.Context
import org.json.JSONException
import org.json.JSONObject

class MixPanelUtils {

    companion object {

        /**
         * Builds a one-property payload, so key "screen" with value "home" and company key "abc"
         * sends {"screen":"home","company_key":"abc"}.
         */
        fun track(context: Context, eventName: String, key: String, value: String) {
            setDistinctId(context)
            val json = JSONObject()
            json.put(key, value)

            val companyKey = Singleton
                .getAppPrefInstance(context)
                .key
            // Null or blank company keys are left out rather than sent empty.
            if (!companyKey.isNullOrBlank())
                json.put("company_key", companyKey)

            //MixPanel
            Singleton.getMixPanelInstance(context)
                .track(eventName, json)

            // AmplitudeSDK
            Singleton.getAmplitudeClientInstance(context.applicationContext as Application)
                ?.logEvent(eventName, json)
        }

        /**
         * The payload here holds at most company_key.
         */
        fun track(context: Context, eventName: String) {
            setDistinctId(context)
            val json = JSONObject()

            val companyKey = Singleton
                .getAppPrefInstance(context)
                .key
            if (!companyKey.isNullOrBlank())
                json.put("company_key", companyKey)

            //MixPanel
            Singleton.getMixPanelInstance(context)
                .track(eventName, json)

            // AmplitudeSDK
            Singleton.getAmplitudeClientInstance(context.applicationContext as Application)
                ?.logEvent(eventName, json)
        }

        @Throws(JSONException::class)
        fun track(context: Context, eventName: String, jsonObject: JSONObject?) {
            val companyKey = Singleton
                .getAppPrefInstance(context)
                .key
            // The company key is written into the caller's own object, so a JSONObject reused
            // across calls keeps it; a null object gets no key at all.
            if (!companyKey.isNullOrBlank() && jsonObject != null)
                jsonObject.put("company_key", companyKey)

            setDistinctId(context)

            //MixPanel
            if (jsonObject != null) {
                Singleton.getMixPanelInstance(context)
                    .track(eventName, jsonObject)

                // AmplitudeSDK
                Singleton.getAmplitudeClientInstance(context.applicationContext as Application)
                    ?.logEvent(eventName, jsonObject)

            } else {
                // With no properties, both services receive the event name only, without
                // company_key.
                Singleton.getMixPanelInstance(context)
                    .track(eventName)

                // AmplitudeSDK
                Singleton.getAmplitudeClientInstance(context.applicationContext as Application)
                    ?.logEvent(eventName)
            }

        }

        fun setUserProfile(context: Context, propertyName: String, value: Any) {
            setDistinctId(context)
            //MixPanel
            Singleton.getMixPanelInstance(context)
                .people
                .set(propertyName, value)

            // AmplitudeSDK
            val json = JSONObject()
            // Amplitude receives the value as text, so a number such as 5 arrives as "5", while
            // Mixpanel is given the original value.
            json.put(propertyName, value.toString())
            Singleton.getAmplitudeClientInstance(context.applicationContext as Application)
                ?.setUserProperties(json)
        }

        // If we already know the userName, then we want to track the events in that name
        // not by anonymous ID
        fun setDistinctId(context: Context) {
            val userName = Singleton.getAppPrefInstance(context)
                .userName
            // With no stored userName, neither service is re-identified, and events stay under
            // whatever ID each one already uses.
            if (!userName.isNullOrBlank()) {
                // MixPanel
                Singleton.getMixPanelInstance(context)
                    .identify(userName)
                // Amplitude
                Singleton.getAmplitudeClientInstance(context.applicationContext as Application)
                    ?.setUserId(userName)
            }
        }

        fun setAlias(context: Context) {
            // The current distinct ID is read before aliasing, so the stored userName is linked to
            // the identity that events were recorded under until now.
            val distinctId = Singleton
                .getMixPanelInstance(context)
                .distinctId
            val userName = Singleton
                .getAppPrefInstance(context)
                .userName
            Singleton
                .getMixPanelInstance(context)
                .alias(userName, distinctId)
        }
    }

}
