/*
 * Stores true or false flags under caller-chosen keys in the private "FollowUp" preferences file,
 * and reads them back as false when a key is unset.
 */
package com.crm.leadmanager.utils

import android.content.Context
import android.content.SharedPreferences

class FollowupPref {
    private var prefs: SharedPreferences? = null

    constructor(context: Context) {
        prefs = context.getSharedPreferences("FollowUp", Context.MODE_PRIVATE)
    }

    /**
     * Leaves prefs null, so every write does nothing and every read returns false.
     */
    constructor()

    fun setFollowupNotificationDisplayStatus(key: String, value: Boolean) {
        prefs?.let {
            with(it.edit()) {
                // apply writes in the background without blocking the caller.
                this?.putBoolean(key, value)?.apply()
            }
        }
    }

    fun getFollowupNotificationDisplayStatus(key: String): Boolean {
        return prefs?.getBoolean(key, false) ?: false
    }

    fun clearAll() {
        prefs?.let {
            with(it.edit()) {
                this?.clear()?.apply()
            }
        }
    }

    /**
     * Removing a key that was never set changes nothing.
     */
    fun clear(key: String) {
        prefs?.let {
            with(it.edit()) {
                this?.remove(key)?.apply()
            }
        }
    }
}
