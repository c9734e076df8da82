package com.crm.leadmanager.export

import java.io.File

/**
 * Callbacks the export view model uses to reach its screen.
 */
interface ExportCsvListener {
    fun exportClicked()
    fun finishActivity()
    fun onCsvExportSuccess(file: File?, fileType: String)
    fun toastMessage(any: Any)
}
