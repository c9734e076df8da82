/*
 * Callbacks through which a screen receives company lists, progress state, empty results and toast
 * messages.
 */
package com.crm.leadmanager.multiplecompanies

import com.crm.leadmanager.roomdatabase.globaldatabase.TableCompany

interface MultipleCompaniesListener {
    fun setUpAdapter(it: List<TableCompany>)

    fun notHaveCompanies()

    fun observeCompanies()
    fun showProgress(isSyncing: Boolean)

    fun hideProgress()
    fun toastMessage(any: Any?)


}
