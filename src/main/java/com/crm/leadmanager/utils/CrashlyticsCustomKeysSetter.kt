/*
 * Records Crashlytics custom keys when invoked with a KeyValueBuilder, reading the user name,
 * company key, admin flag and premium flag from the app preference singleton.
 */
package com.crm.leadmanager.utils

import android.content.Context
import com.google.firebase.crashlytics.ktx.KeyValueBuilder

internal class CrashlyticsCustomKeysSetter(
    private val context: Context
) : (KeyValueBuilder) -> Unit {

    override fun invoke(keyValueBuilder: KeyValueBuilder) {
        // A null name or company key falls back to an empty string.
        keyValueBuilder.key("user_name", Singleton.getAppPrefInstance(context).userName ?: "")
        keyValueBuilder.key("company_key", Singleton.getAppPrefInstance(context).key ?: "")
        keyValueBuilder.key("isAdmin", Singleton.getAppPrefInstance(context).isAdmin)
        keyValueBuilder.key("isPaid", Singleton.getAppPrefInstance(context).isPremium)
    }
}
