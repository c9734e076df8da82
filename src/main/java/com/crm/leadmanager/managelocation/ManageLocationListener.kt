/*
 * Callback contract for a location screen: messages, scroll-driven FAB hiding, opening the dialog,
 * and showing the list.
 */
package com.crm.leadmanager.managelocation

import com.crm.leadmanager.roomdatabase.TableLocation

interface ManageLocationListener {
    fun toastMessage(s: Any)
    fun hideFabWhenScroll()
    fun openLocationDialog(tableLocation: TableLocation?)
    fun setUpAdapter(locationList: List<TableLocation>)
    fun observeData()
}
