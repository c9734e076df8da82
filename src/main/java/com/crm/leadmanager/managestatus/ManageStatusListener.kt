/*
 * Declares the screen operations ManageStatusActivity implements for loading the list, the add
 * button, dialogs and toasts.
 */
package com.crm.leadmanager.managestatus

import com.crm.leadmanager.roomdatabase.TableAdditional

interface ManageStatusListener {

    fun observeData()

    fun setUpAdapter(list: List<TableAdditional>)

    fun hideFabWhenScroll()

    fun openStatusAdditionDialog(additional: TableAdditional?)

    fun toastMessage(any: Any)

}
