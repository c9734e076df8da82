/*
 * Callbacks implemented by the deal preview screen for HTML display, progress, toasts and export.
 */
package com.crm.leadmanager.dashboard.contacts.deals.preview

interface PreviewDealListener {
    fun loadHtmlInWebView(html: String)
    fun showProgress(show: Boolean)
    fun showToastMessage(any: Any)
    fun share()
    fun send(enum: PreviewEnum)
}
