/*
 * Hands country map setup to Utils with the application context.
 */
package com.crm.leadmanager.dashboard

import com.crm.leadmanager.utils.Utils

suspend fun DashboardActivity.setUpCountryHashMap() {
    Utils.setUpCountryHAshMap(application)
}
