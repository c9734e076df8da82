/*
 * Callbacks to show or hide progress, show a toast and finish the activity.
 */
package com.crm.leadmanager.integration

interface LeadIntegrationListener {
    fun showProgress()
    fun hideProgress()
    fun toastMessage(message: Any)
    fun finishActivity()
}
