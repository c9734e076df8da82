/*
 * Writes a lead report as an A4 PDF file in the reports directory using iText and returns that
 * file. generatePdf binds a PdfWriter to the document and attaches a HeaderFooterPageEvent built
 * from the stored business profile. It then opens the document, adds the centred summary table
 * from topContent and the lead table from rowData in that order, and closes it. Both helpers only
 * build PdfPTable objects and write nothing themselves. Exceptions during writing are caught, and
 * the File is returned in every case.
 */
package com.crm.leadmanager.report

import android.content.Context

import com.crm.leadmanager.R
import com.crm.leadmanager.roomdatabase.AppDatabaseRepository
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.itextpdf.text.BaseColor
import com.itextpdf.text.Document
import com.itextpdf.text.Element
import com.itextpdf.text.Font
import com.itextpdf.text.PageSize
import com.itextpdf.text.Phrase
import com.itextpdf.text.pdf.PdfPTable
import com.itextpdf.text.pdf.PdfWriter

import java.io.File
import java.io.FileOutputStream

class GenerateReportITextPdf {
    companion object {
        fun generatePdf(
            context: Context, listCustomers: MutableList<TableCustomer>?, startDate: Int,
            endDate: Int, appDatabaseRepository: AppDatabaseRepository, userListMap: HashMap<String, String>
        ): File {

            // The file name comes from the current epoch timestamp. Any existing file with the
            // same name is deleted before writing.
            val fileName = "REPORT_" + DateUtils.getUnixEpochTimeStamp() + ".pdf"
            val file = Utils.getReportsDirectory(context, fileName)

            if (file.exists()) {
                file.delete()
            }

            var output: FileOutputStream? = null
            try {
                val left = 20f
                val right = 20f
                val top = 65f
                val bottom = 55f

                // Margins are in points and passed as left, right, top, bottom. The top and bottom
                // margins are larger than the side margins.
                val document = Document(PageSize.A4, left, right, top, bottom)

                output = FileOutputStream(file)
                val pdfWriter = PdfWriter.getInstance(document, output)

                val businessProfile = appDatabaseRepository.getBusinessProfileWithoutLiveData()
                val headerFooterPageEvent = HeaderFooterPageEvent(context, businessProfile)
                // The page event is attached before document.open, so it is already in place when
                // the first page begins.
                pdfWriter.pageEvent = headerFooterPageEvent

                document.open()

                // A null list is reported as 0 transactions.
                document.add(topContent(startDate, endDate, listCustomers?.size ?: 0))
                document.add(rowData(context, listCustomers, userListMap, Singleton.getAppPrefInstance(context).isLocationEnableForLeads))
                // Closing the document finishes the PDF. The output stream itself is closed in the
                // finally block, whether or not writing succeeded.
                document.close()

            } catch (e: Exception) {

            } finally {
                output?.close()
            }

            return file
        }

        private fun topContent(startDate: Int, endDate: Int, size: Int): PdfPTable {
            // A single-column table makes each addCell call its own centred row.
            val reportDataTable = PdfPTable(floatArrayOf(1f))
            reportDataTable.widthPercentage = 100f
            reportDataTable.defaultCell.setPadding(3f)
            reportDataTable.defaultCell.isUseAscender = true
            // Border 0 removes cell borders, so the summary reads as plain centred lines.
            reportDataTable.defaultCell.border = 0
            reportDataTable.defaultCell.isUseDescender = true
            reportDataTable.defaultCell.horizontalAlignment = Element.ALIGN_CENTER

            reportDataTable.addCell("CRM Report")

            // As in the HTML report, startDate 0 leaves out the date range row.
            if (startDate != 0) {
                reportDataTable.addCell(DateUtils.getDateFormat(startDate) + " - " + DateUtils.getDateFormat(endDate))
            }
            reportDataTable.addCell("Report Generated : " + DateUtils.getDateTime(DateUtils.getUnixEpochTimeStamp()))
            reportDataTable.addCell("No of Transactions : $size")
            return reportDataTable
        }

        private fun rowData(
            context: Context, listCustomers: MutableList<TableCustomer>?,
            userListMap: HashMap<String, String>, isCountryEnableForLeads: Boolean
        ): PdfPTable {

            // The number of widths must equal the number of cells added per row: 9 with the
            // location column, 8 without. All widths are equal, so each column gets the same share
            // of the page, for example 1/8 of the width when there is no location column.
            val reportsTable : PdfPTable = if (isCountryEnableForLeads) {
                PdfPTable(floatArrayOf(2f, 2f, 2f, 2f, 2f, 2f, 2f, 2f, 2f))
            }else {
                PdfPTable(floatArrayOf(2f, 2f, 2f, 2f, 2f, 2f, 2f, 2f))
            }
            reportsTable.widthPercentage = 100f
            reportsTable.defaultCell.setPadding(5f)
            reportsTable.defaultCell.isUseAscender = true
            reportsTable.defaultCell.isUseDescender = true

            reportsTable.defaultCell.horizontalAlignment = Element.ALIGN_LEFT
            reportsTable.defaultCell.colspan = 1
            reportsTable.defaultCell.backgroundColor = BaseColor(240, 242, 244)
            reportsTable.defaultCell.border = 0
            // Font style 1 is iText's bold style, used for every heading cell.
            reportsTable.addCell(Phrase("Date", Font(Font.FontFamily.HELVETICA, 12f, 1)))
            reportsTable.addCell(Phrase("Name", Font(Font.FontFamily.HELVETICA, 12f, 1)))
            reportsTable.addCell(Phrase("Phone", Font(Font.FontFamily.HELVETICA, 12f, 1)))
            reportsTable.addCell(Phrase("Status", Font(Font.FontFamily.HELVETICA, 12f, 1)))
            reportsTable.addCell(Phrase("Lead Source", Font(Font.FontFamily.HELVETICA, 12f, 1)))
            if(isCountryEnableForLeads) {
                val locationLabel = Singleton.getAppPrefInstance(context).locationLabel ?: context.getString(R.string.country)
                reportsTable.addCell(Phrase(locationLabel, Font(Font.FontFamily.HELVETICA, 12f, 1)))
            }
            reportsTable.addCell(Phrase("Product", Font(Font.FontFamily.HELVETICA, 12f, 1)))
            reportsTable.addCell(Phrase("Created By", Font(Font.FontFamily.HELVETICA, 12f, 1)))
            reportsTable.addCell(Phrase("Assign To", Font(Font.FontFamily.HELVETICA, 12f, 1)))
            // Border value 1 is iText's top-edge flag, so body cells draw only a top line, while
            // the heading row drawn before this line has no borders.
            reportsTable.defaultCell.border = 1
            // Marking the first row as a header row makes iText repeat the headings on each page
            // when the table spans more than one page.
            reportsTable.headerRows = 1


            // A null list is treated as empty and produces no body rows.
            for (list in listCustomers.orEmpty()) {
                // The default cell's background is reset before each addCell, because each new
                // cell takes the default cell's settings at the time of the call. This gives every
                // column its own colour.
                reportsTable.defaultCell.backgroundColor = BaseColor(234, 234, 234)
                reportsTable.addCell(DateUtils.getDateFormat(list.custCreateTime))
                reportsTable.defaultCell.backgroundColor = BaseColor(211, 223, 217)
                reportsTable.addCell(list.custName)
                reportsTable.defaultCell.backgroundColor = BaseColor(233, 223, 208)
                // A phone stored as "undefined", in any letter case, is written as an empty cell.
                reportsTable.addCell(if (list.custPhone.equals("undefined", ignoreCase = true)) "" else list.custPhone)
                reportsTable.defaultCell.backgroundColor = BaseColor(241, 252, 245)
                reportsTable.addCell(list.custStatus)
                reportsTable.defaultCell.backgroundColor = BaseColor(252, 248, 241)
                reportsTable.addCell(list.custLeadSource)
                if(isCountryEnableForLeads) {
                    reportsTable.defaultCell.backgroundColor = BaseColor(211, 223, 217)
                    reportsTable.addCell(Utils.getStringValue(list.country))
                }
                reportsTable.defaultCell.backgroundColor = BaseColor(220, 238, 219)
                reportsTable.addCell(Utils.getStringValue(list.product))
                reportsTable.defaultCell.backgroundColor = BaseColor(240, 242, 244)
                // Created By is looked up by the record's username in userListMap. Assign To below
                // uses assignTo the same way.
                reportsTable.addCell(userListMap[list.username])
                reportsTable.defaultCell.backgroundColor = BaseColor(221, 236, 240)
                reportsTable.addCell(Utils.getStringValue(userListMap[list.assignTo]))
            }
            return reportsTable
        }

    }

}
