/*
 * Lists the callbacks the import view model uses to drive the screen: row preview, progress,
 * messages, sample sharing and completion.
 */
package com.crm.leadmanager.importdata.csv

import com.crm.leadmanager.roomdatabase.TableCustomer
import java.io.File

interface ImportCsvListener {
    fun setAdapter(contactList: List<TableCustomer>)
    fun finishActivity(importedLead: Int, existingLead: Int)
    fun toastMessage(any: Any)
    fun sampleFileDownloadSuccess(file: File?)
    fun showProgress()
}
