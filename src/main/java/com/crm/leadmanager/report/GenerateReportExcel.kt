/*
 * Exports a list of TableCustomer records to a fixed-name file in the lead manager directory,
 * either as CSV text or as an .xls workbook built with Apache POI HSSF. Both exports use the same
 * 14-column order. The country header is replaced by the user's location label, and country values
 * are filled only when location is enabled for leads. The "Created By" column maps each username
 * to a name through userListMap. getValue turns null or blank fields into empty strings, and the
 * CSV path also quotes fields through csvField. Any failure while writing is rethrown as a plain
 * Exception with the message "File Export Failed!".
 */
package com.crm.leadmanager.report

import android.content.Context
import com.crm.leadmanager.R
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.util.HashMap
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.ss.usermodel.Row

class GenerateReportExcel {

    companion object {
        @Throws(Exception::class)
        fun generateCSV(
            context: Context, listCustomers: List<TableCustomer>?,
            userListMap: HashMap<String, String>
        ): File {

            // Because the file name is fixed, each export replaces the previous one: an existing
            // file is deleted and recreated empty.
            val csvFile = Utils.getLeadManagerDirectory(context, "contacts.csv")
            if (csvFile.exists()) {
                csvFile.delete()
                csvFile.createNewFile()
            }
            // A null or empty list writes nothing. The caller then gets an empty file or, if none
            // existed before, a path with no file behind it.
            if (!listCustomers.isNullOrEmpty()) {
                var fw: FileWriter? = null
                try {

                    // A null location label falls back to the country string resource.
                    val location = with(Singleton.getAppPrefInstance(context).locationLabel) {
                        this ?: context.getString(R.string.country)
                    }

                    val colNames = "Name, Email, Phone Number, Alternative Phone Number, " +
                        "Address, Status, Lead Source, Notes, Remarks,Assign To,Product,Country,Created By,Date(dd-MM-yyyy)"
                    // The header row is written without csvField, so commas are stripped from the
                    // label to keep the column count. For example, "State, Region" becomes "State
                    // Region".
                    val row = colNames.replace("Country", location.replace(",", ""))

                    // Append mode is on, but the file was emptied above, so the header still comes
                    // first.
                    fw = FileWriter(csvFile, true)
                    fw.append(row)
                    fw.append('\n')

                    for (customer in listCustomers) {
                        fw.append(csvField(getValue(customer.custName)))
                        fw.append(',')
                        fw.append(csvField(getValue(customer.custEmail)))
                        fw.append(',')
                        // A phone stored as "undefined", in any letter case, is written as an
                        // empty field.
                        fw.append(csvField(getValue(if (customer.custPhone.equals("undefined", ignoreCase = true)) "" else customer.custPhone)))
                        fw.append(',')
                        fw.append(csvField(getValue(customer.custAlternativePhone)))
                        fw.append(',')
                        fw.append(csvField(getValue(customer.custAddress)))
                        fw.append(',')
                        fw.append(csvField(getValue(customer.custStatus)))
                        fw.append(',')
                        fw.append(csvField(getValue(customer.custLeadSource)))
                        fw.append(',')
                        // Notes go through getValueType2, which turns "\n" into spaces before
                        // quoting, so each note stays on one line of the file.
                        fw.append(csvField(getValueType2(customer.custNotes)))
                        fw.append(',')
                        fw.append(csvField(getValue(customer.custRemarks)))
                        fw.append(',')
                        fw.append(csvField(getValue(customer.assignTo)))
                        fw.append(',')
                        fw.append(csvField(getValue(customer.product)))
                        fw.append(',')
                        // The preference is read again for each customer. When it is off, the
                        // field is left empty but the comma is still written, so the later columns
                        // stay aligned.
                        if (Singleton.getAppPrefInstance(context).isLocationEnableForLeads) {
                            fw.append(csvField(getValue(customer.country)))
                        } else {
                            fw.append("")
                        }
                        fw.append(',')
                        // A username missing from the map yields null, which getValue turns into
                        // an empty field.
                        fw.append(csvField(getValue(userListMap[customer.username])))
                        fw.append(',')
                        // The date is written as DateUtils returns it, without csvField quoting.
                        fw.append(DateUtils.getExcelDateFormat(customer.custCreateTime))
                        fw.append('\n')
                    }

                } catch (ex: Exception) {
                    // The original exception is only printed, so callers see only the generic
                    // message.
                    ex.printStackTrace()
                    throw Exception("File Export Failed!")
                } finally {
                    // If closing fails, the exception thrown here replaces any exception already
                    // coming from the try block.
                    try {
                        if (fw != null) {
                            fw.flush()
                            fw.close()
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        throw Exception("File Export Failed!")
                    }
                }
            }
            return csvFile
        }

        fun generateExcel(
            context: Context, listCustomers: List<TableCustomer>?,
            userListMap: HashMap<String, String>
        ): File {

            val xlsFile = Utils.getLeadManagerDirectory(context, "EXPORT_CONTACTS.xls")
            if (xlsFile.exists()) {
                xlsFile.delete()
                xlsFile.createNewFile()
            }
            if (!listCustomers.isNullOrEmpty()) {

                var fileOutputStream: FileOutputStream? = null

                try {

                    val location = with(Singleton.getAppPrefInstance(context).locationLabel) {
                        this ?: context.getString(R.string.country)
                    }
                    // Commas are stripped from the header label, as in the CSV export.
                    val sheetCountryName = location.replace(",", "")

                    //Mapping fileOutputStream and our created file
                    fileOutputStream = FileOutputStream(xlsFile)

                    //create Sheet
                    val workbook = HSSFWorkbook()
                    // The workbook has a single sheet named "Lead Manager", with the header in row
                    // 0.
                    val sheet = workbook.createSheet("Lead Manager")

                    //create Row
                    var row = sheet.createRow(0)
                    createCell(0, "Name", row)
                    createCell(1, "Email", row)
                    createCell(2, "Phone Number", row)
                    createCell(3, "Alternative Phone Number", row)
                    createCell(4, "Address", row)
                    createCell(5, "Status", row)
                    createCell(6, "Lead Source", row)
                    createCell(7, "Notes", row)
                    createCell(8, "Remarks", row)
                    createCell(9, "Assign To", row)
                    createCell(10, "Product", row)
                    createCell(11, sheetCountryName, row)
                    createCell(12, "Created By", row)
                    createCell(13, "Date(dd-MM-yyyy)", row)

                    // i is incremented before each row is created, so the first customer lands in
                    // row 1 under the header; the third customer lands in row 3.
                    var i = 0
                    for (customer in listCustomers) {
                        i++
                        row = sheet.createRow(i)

                        createCell(0, getValue(customer.custName), row)
                        createCell(1, getValue(customer.custEmail), row)
                        createCell(
                            2, getValue(
                                if (customer.custPhone.equals(
                                        "undefined",
                                        ignoreCase = true
                                    )
                                )
                                    ""
                                else
                                    customer.custPhone
                            ), row
                        )
                        // Unlike the CSV export, this also blanks an alternative phone stored as
                        // "undefined".
                        createCell(
                            3, getValue(
                                if (customer.custAlternativePhone.equals(
                                        "undefined",
                                        ignoreCase = true
                                    )
                                )
                                    ""
                                else
                                    customer.custAlternativePhone
                            ), row
                        )
                        createCell(4, getValue(customer.custAddress), row)
                        createCell(5, getValue(customer.custStatus), row)
                        createCell(6, getValue(customer.custLeadSource), row)
                        // Notes keep their line breaks here, because a cell can hold them.
                        createCell(7, getValue(customer.custNotes), row)
                        createCell(8, getValue(customer.custRemarks), row)
                        createCell(9, getValue(customer.assignTo), row)
                        createCell(10, getValue(customer.product), row)
                        if (Singleton.getAppPrefInstance(context).isLocationEnableForLeads) {
                            createCell(11, getValue(customer.country), row)
                        } else {
                            createCell(11, "", row)
                        }
                        createCell(12, getValue(userListMap[customer.username]), row)
                        // The date is stored as a text cell, not as a numeric spreadsheet date.
                        createCell(13, getValue(DateUtils.getExcelDateFormat(customer.custCreateTime)), row)
                    }
                    // The workbook is written to the stream only after every row has been built in
                    // memory.
                    workbook.write(fileOutputStream)

                } catch (ex: Exception) {
                    ex.printStackTrace()
                    throw Exception("File Export Failed!")
                } finally {
                    try {
                        if (fileOutputStream != null) {
                            fileOutputStream.flush()
                            fileOutputStream.close()
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        throw Exception("File Export Failed!")
                    }
                }
            }
            return xlsFile
        }

        /**
         * Every cell is created as a string cell, including the date column.
         */
        fun createCell(column: Int, value: String, row: Row) {
            val cell = row.createCell(column)
            cell.setCellValue(value)
        }

        /**
         * Blank covers whitespace-only text too, so "  " becomes "".
         */
        fun getValue(value: String?): String {
            return if (value.isNullOrBlank()) "" else value
        }

        //"\n" for contain new line which is removed for csv file format
        fun getValueType2(value: String?): String {
            // Only "\n" is replaced; a "\r" stays and makes csvField quote the field.
            var customValue = if (value.isNullOrBlank()) "" else value
            customValue = customValue.replace("\n", " ")
            return customValue
        }

        // Wraps a CSV field in double quotes when it holds a comma, quote or line break.
        private fun csvField(value: String): String {
            // Embedded quotes are doubled inside the wrapping quotes. For example, the value A"B
            // is written as "A""B".
            return if (value.contains(',') || value.contains('"') || value.contains('\n') || value.contains('\r'))
                "\"" + value.replace("\"", "\"\"") + "\""
            else value
        }
    }
}
