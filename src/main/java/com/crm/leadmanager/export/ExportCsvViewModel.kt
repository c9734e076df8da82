/*
 * Loads the contacts for export on the IO dispatcher as soon as the view model is created. Later
 * requests turn that list into a CSV or Excel file and report the file or an error through the
 * listener. The export methods run on the caller's thread and use whichever list is held at that
 * moment. A call made before loading finishes therefore sees the initial empty list.
 */
package com.crm.leadmanager.export

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.crm.leadmanager.BaseAndroidViewModel
import com.crm.leadmanager.report.GenerateReportExcel
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.Utils
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExportCsvViewModel(application: Application) : BaseAndroidViewModel(application) {

    var exportCsvListener: ExportCsvListener? = null

    /**
     * Starts as an empty list and is replaced when the load launched in init completes.
     */
    var allContactsListData: List<TableCustomer>? = ArrayList()

    init {
        viewModelScope.launch {
            allContactsListData = getAllContacts()
        }
    }

    private suspend fun getAllContacts(): List<TableCustomer> {
        return withContext(Dispatchers.IO) {
            appDatabaseRepository.getAllContactsForExport()
        }
    }

    fun exportCsvData() {

        // Inside run the list is the receiver, so the this passed below is the contact list; a
        // null list skips the export without any callback.
        allContactsListData?.run {

            try {
                val file =
                    GenerateReportExcel.generateCSV(application, this, HashMap<String, String>())
                exportCsvListener?.onCsvExportSuccess(file, "csv")

            } catch (e: Exception) {
                // Falls back to fixed text when the exception has no message.
                exportCsvListener?.toastMessage(e.message ?: "File Export Failed!")
            }

        }
    }


    /**
     * Builds the CSV by hand: a header row, then one row per contact, written to contacts.csv.
     * Nothing happens, and no callback fires, when the list is empty.
     */
    fun exportData2() {
        allContactsListData?.run {
            if (isNotEmpty())
                try {
                    val csvPath = Utils.getLeadManagerDirectory(application, "contacts.csv")

                    // An existing file is replaced by a new empty one before writing.
                    if (csvPath.exists()) {
                        csvPath.delete()
                        csvPath.createNewFile()
                    }

                    var csvData = "\"Name\",\"Email\",\"Phone Number\",\"Alternative Phone Number" +
                            "\",\"Address\",\"Status\",\"Lead Source\",\"Notes\",\"Remarks\",\"Assign To\",\"Date(dd-MM-yyyy)\"" + "\n"

                    this.forEach {
                        // Every field, the date included, is quoted and then followed by a comma.
                        var name = "\"" + csvField(it.custName) + "\","
                        var email = "\"" + csvField(it.custEmail) + "\","

                        // "undefined" phone numbers are exported as empty
                        var phoneNo =
                            "\"" + csvField(
                                when {
                                    it.custPhone.equals("undefined", true) -> ""
                                    else -> it.custPhone
                                }
                            ) + "\","
                        var altPhoneNo = "\"" + csvField(it.custAlternativePhone) + "\","
                        var address = "\"" + csvField(it.custAddress) + "\","
                        var status = "\"" + csvField(it.custStatus) + "\","
                        var leadSource = "\"" + csvField(it.custLeadSource) + "\","
                        var notes = "\"" + csvField(it.custNotes) + "\","
                        var remarks = "\"" + csvField(it.custRemarks) + "\","
                        var assignTo = "\"" + csvField(it.assignTo) + "\","
                        var time = "\"" + csvField(DateUtils.getExcelDateFormat(it.custCreateTime)) + "\","
                        csvData =
                            csvData + name + email + phoneNo + altPhoneNo + address + status + leadSource + notes + remarks + assignTo + time + "\n"
                    }

                    val fos = FileOutputStream(csvPath.absolutePath)
                    // Kotlin's toByteArray() encodes the text as UTF-8.
                    fos.write(csvData.toByteArray())
                    fos.close()

                    exportCsvListener?.onCsvExportSuccess(csvPath, "csv")

                } catch (e: Exception) {
                    // Failures of any step, from building the path to writing, end here with a
                    // fixed message.
                    e.printStackTrace()
                    exportCsvListener?.toastMessage("File Export Failed!")
                }
        }
    }

    /**
     * Null, empty and whitespace-only values all become ""; any other value passes through
     * unchanged, spaces included.
     */
    fun getValue(value: String?): String {
        return when {
            value.isNullOrBlank() -> ""
            else -> value
        }
    }

    /**
     * Doubles each quote so the value can sit inside a quoted field; for example, Ann "Jo" becomes
     * Ann ""Jo"".
     */
    private fun csvField(value: String?): String {
        return getValue(value).replace("\"", "\"\"")
    }

    /**
     * Same flow as exportCsvData, but it produces an Excel file and reports it with type "xls".
     */
    fun exportExcelData() {
        allContactsListData?.run {

            try {
                val file =
                    GenerateReportExcel.generateExcel(application, this, HashMap<String, String>())
                exportCsvListener?.onCsvExportSuccess(file, "xls")

            } catch (e: Exception) {
                exportCsvListener?.toastMessage(e.message ?: "File Export Failed!")
            }

        }
    }
}
