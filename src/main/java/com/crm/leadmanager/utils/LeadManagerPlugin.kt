/*
 * Checks whether a separate extension app is installed by package name, compares its version code
 * with the one this app expects, and starts its screen through an intent action. Call
 * isAppInstalled first, because isRequireToUpdate treats a missing package as version 1 and
 * reports that no update is needed.
 */
package com.crm.leadmanager.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

class LeadManagerPlugin {

    companion object {
        const val APP_PACKAGE_NAME = "com.crm.leadmanager.extension"
        const val APP_ACTION = "com.crm.leadmanager.extension.permissions.PermissionsActivity"
        const val APP_VERSION_CODE = 1


        /**
         * getPackageInfo throws NameNotFoundException for an absent package, and that is mapped to
         * false.
         */
        fun isAppInstalled(context: Context): Boolean {
            return try {
                context.packageManager.getPackageInfo(APP_PACKAGE_NAME, PackageManager.GET_ACTIVITIES) != null
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        /**
         * With APP_VERSION_CODE at 1, an installed version of 1 or a missing package gives false,
         * and version 3 gives false because 1 > 3 fails; true needs an installed version below 1.
         */
        fun isRequireToUpdate(context: Context): Boolean {
            var membersAppVersionCode: Long = 1
            val appVersionCode = APP_VERSION_CODE

            try {
                val packageManager = context.packageManager
                val pInfo: PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager.getPackageInfo(APP_PACKAGE_NAME, PackageManager.PackageInfoFlags.of(0L))
                } else {
                    packageManager.getPackageInfo(APP_PACKAGE_NAME, 0)
                }
                membersAppVersionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pInfo.longVersionCode else {
                    pInfo.versionCode.toLong()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            // An update is required when the installed extension is older than the expected version
            return if (appVersionCode != membersAppVersionCode.toInt()) {
                appVersionCode > membersAppVersionCode
            } else {
                false
            }
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen, and any failure to
         * start it is printed and swallowed.
         */
        fun launchApp(activity: Context, appAction: String) {
            try {
                val intent = Intent()
                intent.action = appAction
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
