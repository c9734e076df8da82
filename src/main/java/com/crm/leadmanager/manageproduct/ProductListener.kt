/*
 * Setup and UI callbacks that ProductListActivity implements.
 */
package com.crm.leadmanager.manageproduct

interface ProductListener {

    fun observeData()
    fun toastMessage(any: Any)
    fun setUpAdapter()
    fun hideFabWhenScroll()
    fun setEmptyView(showView: Boolean)
}
