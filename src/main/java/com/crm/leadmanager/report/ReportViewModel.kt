/*
 * Backs a report screen: it reads customers for a date range from the repository and exports them
 * as PDF, CSV or Excel. Each generator runs on the IO dispatcher, and progress, finished files and
 * errors go back through the optional reportListener. A username-to-display-name map is built once
 * at construction and passed to every generator. There are two PDF paths: loadHtml renders HTML
 * and converts it with PdfConverter, while createPdf hands the work to an iText-based generator.
 */
package com.crm.leadmanager.report

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import ccom.crm.leadmanager.utils.HtmlConverter

import com.crm.leadmanager.BaseAndroidViewModel
import com.crm.leadmanager.model.ContactFilter
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.roomdatabase.TableUserManagement
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.PdfConverter
import com.crm.leadmanager.utils.Utils

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportViewModel(application: Application) : BaseAndroidViewModel(application) {

    var reportListener: ReportListener? = null
    /**
     * Keyed by username, with the value from Utils.getDisplayName. It is filled only in init, so
     * users added after construction are missing from exports.
     */
    var userListMap = HashMap<String, String>()

    init {
        appDatabaseRepository.getUserListWithoutObserve()?.forEach {
            userListMap[it.username] = Utils.getDisplayName(it.displayName, it.username)
        }
    }

    fun getReport(
        filter: ContactFilter?,
        startDate: Int,
        endDate: Int
    ): LiveData<List<TableCustomer>> {
        // The !! turns a null repository result into a NullPointerException rather than a null
        // LiveData.
        return appDatabaseRepository.report(getApplication(), filter, startDate, endDate)!!
    }

    fun loadHtml(listCustomers: List<TableCustomer>?, startDate: Int, endDate: Int) {

        reportListener?.showProgress()

        viewModelScope.launch {

            var html = ""

            // html is written inside the IO block and read only after withContext returns, so
            // openPdf always receives the finished markup.
            withContext(Dispatchers.IO) {
                html = GenerateReportHtml.createHtml(
                    getApplication(),
                    listCustomers?.toMutableList(),
                    startDate,
                    endDate,
                    appDatabaseRepository.getBusinessProfileWithoutLiveData(),
                    userListMap
                )
            }

            // This runs back on viewModelScope's main dispatcher, so the directory cleanup and the
            // converter call start from the main thread.
            openPdf(html)
        }
    }

    fun createPdf(
        context: Context,
        listCustomers: List<TableCustomer>?,
        startDate: Int,
        endDate: Int
    ) {
        reportListener?.showProgress()

        viewModelScope.launch {
            val file = withContext(Dispatchers.IO) {
                GenerateReportITextPdf.generatePdf(
                    context, listCustomers?.toMutableList(), startDate, endDate, appDatabaseRepository, userListMap
                )
            }

            reportListener?.hideProgress()

            reportListener?.openExportedPdf(file)
        }
    }

    /**
     * Empties the reports directory, converts html into a new file there, and reports the file
     * only from the converter's success callback. Progress is hidden there too, not here.
     */
    private fun openPdf(html: String) {

        // Remove previously generated reports before writing a new one
        val dir: File = Utils.getReportsDirectory(getApplication(), "")
        if (dir.isDirectory()) {
            val children = dir.list()
            if (children != null) {
                // Delete results are not checked, so a file that cannot be removed stays in place
                // without any error.
                for (child in children) File(dir, child).delete()
            }
        }

        val fileName = "REPORT_" + DateUtils.getUnixEpochTimeStamp() + ".pdf"
        val destPdf: File = Utils.getReportsDirectory(getApplication(), fileName)

        if (destPdf.exists()) {
            destPdf.delete()
        }

        // The path is captured so the callback can build a fresh File for the listener.
        val filePath = destPdf.absolutePath

        PdfConverter.getInstance()!!.convert(getApplication(), html, destPdf,
            object : HtmlConverter.Companion.HtmlConvertListener {

                override fun success() {

                    reportListener?.hideProgress()

                    reportListener?.openExportedPdf(File(filePath))
                }
            })
    }

    fun exportCsvData(listCustomers: List<TableCustomer>?) {

        // A null list does nothing: no progress is shown and the listener is never called.
        if (listCustomers != null) {
            viewModelScope.launch {
                try {
                    reportListener?.showProgress()
                    val file = withContext(Dispatchers.IO) {
                        GenerateReportExcel.generateCSV(getApplication(), listCustomers, userListMap)
                    }
                    reportListener?.hideProgress()
                    reportListener?.onCsvExportSuccess(file, "csv")
                } catch (e: Exception) {
                    reportListener?.hideProgress()
                    reportListener?.toastMessage(e.message ?: "File Export Failed!")
                }
            }
        }
    }

    fun exportExcelData(listCustomers: List<TableCustomer>?) {

        if (listCustomers != null) {
            viewModelScope.launch {
                try {
                    reportListener?.showProgress()
                    val file = withContext(Dispatchers.IO) {
                        GenerateReportExcel.generateExcel(getApplication(), listCustomers, userListMap)
                    }
                    reportListener?.hideProgress()
                    // The Excel file goes through the same onCsvExportSuccess callback; only the
                    // "xls" tag tells it apart.
                    reportListener?.onCsvExportSuccess(file, "xls")
                } catch (e: Exception) {
                    reportListener?.hideProgress()
                    reportListener?.toastMessage(e.message ?: "File Export Failed!")
                }
            }
        }
    }

    fun getValue(value: String?): String {
        // isNullOrBlank smart-casts value to non-null in the else branch. For example, "  " or
        // null becomes "", while "Acme" is returned unchanged.
        return if (value.isNullOrBlank()) "" else value
    }

    /**
     * Reads the repository on each call, unlike userListMap, which is fixed at construction.
     */
    fun getUsers(): List<TableUserManagement>? {
        return appDatabaseRepository.getUserListWithoutObserve()
    }
}
