/*
 * Gathers runtime-permission checks and builds the intents that open system settings screens for
 * this app: overlay drawing, default dialer, installing unknown apps, and the app's details page.
 * Each intent builder returns null on API levels where its setting does not exist. When no
 * activity resolves the specific action, it falls back to the app details intent. Permission
 * groups are fixed arrays passed to hasPermissions and getPermissionsNotGranted, and
 * isAllPermissionGranted chains the contacts, storage and calendar groups as one readiness check.
 */
package com.crm.leadmanager.common

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telecom.TelecomManager
import androidx.core.content.ContextCompat

internal object PermissionsManager {

    /**
     * Opens the system details page for this app's package. The three intent builders below return
     * it as their fallback.
     */
    fun getAppSettingsIntent(context: Context): Intent {
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
            Uri.fromParts(
                "package",
                context.applicationContext.packageName,
                null
            )
        )
    }

    /**
     * Below API 23 overlay permission is granted at install time, so this returns true there.
     */
    fun canDrawOverlays(context: Context?): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        return Settings.canDrawOverlays(context)
    }

    fun getDrawOverlaysIntent(context: Context): Intent? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null
        }
        val intent =
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${context.applicationContext.packageName}")
            )
        if (intent.resolveActivity(context.packageManager) == null) {
            return getAppSettingsIntent(context)
        }
        return intent
    }

    fun getChangeDefaultDialerIntent(context: Context): Intent? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null
        }
        val intent =
            Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                .putExtra(
                    TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                    context.applicationContext.packageName
                )

        if (intent.resolveActivity(context.packageManager) == null) {
            return getAppSettingsIntent(context)
        }
        return intent
    }

    /**
     * Returns false below API 26, where canRequestPackageInstalls does not exist. canDrawOverlays
     * returns true on old versions instead.
     */
    fun canRequestInstallUnknownApps(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }
        return context.packageManager.canRequestPackageInstalls()
    }

    fun getRequestInstallUnknownAppsIntent(context: Context): Intent? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null
        }
        val intent =
            Intent(
                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:${context.applicationContext.packageName}")
            )
        if (intent.resolveActivity(context.packageManager) == null) {
            return getAppSettingsIntent(context)
        }
        return intent
    }


    /**
     * Stops at the first permission not granted. An empty array returns true without touching
     * context, while a non-empty one requires a non-null context.
     */
    internal fun hasPermissions(context: Context?, permissions: Array<String>): Boolean {
        for (permission in permissions) {
            val result = ContextCompat.checkSelfPermission(context!!, permission)
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Checks each permission on its own and keeps the input order. For example, if READ_CALENDAR
     * is granted and WRITE_CALENDAR is not, the result is [WRITE_CALENDAR]. An empty result means
     * all were granted.
     */
    fun getPermissionsNotGranted(context: Context?, permissions: Array<String>): Array<String> {
        val nonGrantedPermissions = ArrayList<String>()
        for (permission in permissions)
            if (!hasPermissions(context, arrayOf(permission)))
                nonGrantedPermissions.add(permission)

        return nonGrantedPermissions.toTypedArray()
    }

    // Property forms of the five groups below, as the permission screens write them.
    val phonePermissions: Array<String> @JvmName("phonePermissionsProperty") get() = getPhonePermissions()
    val contactsPermissions: Array<String> @JvmName("contactsPermissionsProperty") get() = getContactsPermissions()
    val storagePermissions: Array<String> @JvmName("storagePermissionsProperty") get() = getStoragePermissions()
    val calendarPermissions: Array<String> @JvmName("calendarPermissionsProperty") get() = getCalendarPermissions()
    val notificationPermissions: Array<String> @JvmName("notificationPermissionsProperty") get() = getNotificationPermissions()

    fun getPhonePermissions(): Array<String> {
        return arrayOf(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE)
    }

    fun getContactsPermissions(): Array<String> {
        return arrayOf(Manifest.permission.READ_CONTACTS)
    }

    fun getStoragePermissions(): Array<String> {
        return arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    fun getCalendarPermissions(): Array<String> {
        return arrayOf(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
        )
    }

    fun getNotificationPermissions(): Array<String> {
        return arrayOf(
            Manifest.permission.POST_NOTIFICATIONS
        )
    }

    /**
     * Checks only the contacts, storage and calendar groups and returns false at the first group
     * with anything missing. Phone and notification permissions do not affect the result.
     */
    fun isAllPermissionGranted(context: Context?): Boolean {
        val contactsPermissions =
            getPermissionsNotGranted(context, PermissionsManager.getContactsPermissions())
        if (contactsPermissions.isNotEmpty()) return false

        val storagePermissions =
            getPermissionsNotGranted(context, PermissionsManager.getStoragePermissions())
        if (storagePermissions.isNotEmpty()) return false

        val calenderPermissions =
            getPermissionsNotGranted(context, PermissionsManager.getCalendarPermissions())
        if (calenderPermissions.isNotEmpty()) return false

        return true
    }
}
