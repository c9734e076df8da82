/*
 * Runs the company-file sync off the main thread, bracketed by the dashboard sync animation and a
 * follow-up permission check.
 */
package com.crm.leadmanager.dashboard

import com.crm.leadmanager.sync.AutoSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DashboardActivity.runAutoSync() {
    startSyncAnimation()
    // Suspends until the sync finishes, so the UI work below runs only afterwards.
    withContext(Dispatchers.IO) {
        AutoSync.syncCompanyFile(application)
    }

    try {
        runOnUiThread {
            stopSyncAnimation()
            checkAlertForPermissionDenied()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
