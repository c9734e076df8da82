/*
 * Callbacks a search screen implements for messages, progress display, empty view, running a query
 * and row options.
 */
package com.crm.leadmanager.searchfilter

import com.crm.leadmanager.model.FilterableSearchModel

interface SearchFilterListener {
    fun showTostMessage(any: Any?)
    fun showProgress()
    fun hideProgress()
    fun setEmptyView(showView: Boolean)
    fun observeData(queryText: String?)
    fun dialogMoreOption(filterableSearchModel: FilterableSearchModel)
}
