/*
 * Callbacks a report screen implements for progress, empty state, toasts and exported CSV or PDF
 * files.
 */
package com.crm.leadmanager.report

import java.io.File

interface ReportListener {
     fun hideProgress()
     fun onCsvExportSuccess(file: File?, fileType: String)
     fun openExportedPdf(file: File?)
     fun setEmptyView(showView: Boolean)
     fun showProgress()
     fun toastMessage(any: Any)
}
