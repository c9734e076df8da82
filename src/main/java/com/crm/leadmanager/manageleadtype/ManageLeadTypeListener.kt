/*
 * Declares host operations for lead types: showing a message, observing data, opening the
 * status-addition dialog and building the adapter.
 */
package com.crm.leadmanager.manageleadtype

import com.crm.leadmanager.roomdatabase.TableMultipleTypeData

interface ManageLeadTypeListener {
    fun toastMessage(any: Any)
    fun observeData()
    fun openStatusAdditionDialog(multipleTypeData: TableMultipleTypeData?)
    fun setUpAdapter(list: List<TableMultipleTypeData>, selectedSize: Int)
}
