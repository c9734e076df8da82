/*
 * Declares callbacks for showing a toast, opening amount and notes dialogs, and starting deals or
 * follow-up screens.
 */
package com.crm.leadmanager.dashboard.contacts.details

interface ContactDetailsListener {
    fun showToastMessage(message: Any)
    fun openAddAmountDialog()
    fun openNotesDialog()
    fun startActivityDeals()
    fun startActivityFollowUp()
}
