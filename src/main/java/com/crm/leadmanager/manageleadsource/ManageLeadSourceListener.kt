/*
 * Callbacks a lead source list screen implements: observing data, filling its adapter, toasts,
 * opening the edit dialog and reacting to scrolling.
 */
package com.crm.leadmanager.manageleadsource

import com.crm.leadmanager.roomdatabase.TableAdditional

interface ManageLeadSourceListener {
    fun observeData()
    fun setUpAdapter(it: List<TableAdditional>)
    fun toastMessage(any: Any)
    fun openStatusAdditionDialog(mTableAdditional: TableAdditional?)
    fun hideFabWhenScroll()
}
