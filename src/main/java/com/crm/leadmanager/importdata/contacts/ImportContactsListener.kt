/*
 * Callbacks that the import view model uses to drive the contacts screen.
 */
package com.crm.leadmanager.importdata.contacts

interface ImportContactsListener {
    fun observeContacts()
    fun importContact()
    fun finishActivity(importedLead: Int, existingLead: Int, duplicateLeads: Int)
    fun showProgress()
}
