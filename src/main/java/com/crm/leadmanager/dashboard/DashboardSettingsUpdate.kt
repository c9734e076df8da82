/*
 * Saves one settings entry through a SettingsViewModel built by the application factory, printing
 * and swallowing any exception.
 */
package com.crm.leadmanager.dashboard

import androidx.lifecycle.ViewModelProvider
import com.crm.leadmanager.preference.SettingsViewModel

suspend fun DashboardActivity.updateSettingsAsync(name: String, label: String, status: Int, remarks: String) {
    try {
        // Calling create directly makes a new instance that is not kept in the activity's
        // ViewModelStore.
        val model = ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(SettingsViewModel::class.java)
        model.addUpdateSettings(name, label, status, remarks)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
