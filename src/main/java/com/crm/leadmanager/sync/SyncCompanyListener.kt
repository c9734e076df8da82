/*
 * Callbacks from the sync view model to the progress screen.
 */
package com.crm.leadmanager.sync

interface SyncCompanyListener {

    fun displayLoaderMessage(message: Int)

    fun openDashboard(syncStatus: Boolean)
}
