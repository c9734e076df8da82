/*
 * Callbacks the contacts list uses to ask its host for dialogs, progress, empty state, scrolling
 * and toasts.
 */
package com.crm.leadmanager.dashboard.contacts

import com.crm.leadmanager.model.ContactsModel

interface ContactsListener {
    fun dialogMoreOption(tableCustomer: ContactsModel)
    fun showProgress()
    fun hideProgress()
    fun hideFabWhenScroll()
    fun setEmptyView(showView: Boolean)
    fun showTostMessage(any: Any)
}
