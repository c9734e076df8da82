/*
 * Callbacks a deals list host implements for observing, dialogs and empty state.
 */
package com.crm.leadmanager.dashboard.contacts.deals

import com.crm.leadmanager.roomdatabase.TableDeals

interface DealsListener {

    fun observeTask()

    fun openDealDialog(deals: TableDeals?)

    fun setEmptyView(showView: Boolean)

}
