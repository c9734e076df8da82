/*
 * Unsubscribes each given page mapping through the view model, one after another in list order; an
 * empty list does nothing.
 */
package com.crm.leadmanager.dashboard

import com.crm.leadmanager.roomdatabase.TableMappingColumn

suspend fun DashboardActivity.unsubscribeAllPages(mapList: List<TableMappingColumn>) {
    for (pages in mapList) {
        viewModel.unsubscribePages(pages)
    }
}
