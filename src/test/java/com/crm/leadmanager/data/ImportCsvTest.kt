package com.crm.leadmanager.data

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.Fixtures
import com.crm.leadmanager.R
import com.crm.leadmanager.enum_.AdditionalEnum
import com.crm.leadmanager.importdata.csv.ImportCsvActivity
import com.crm.leadmanager.roomdatabase.globaldatabase.GlobalDatabaseRepository
import com.crm.leadmanager.view
import com.crm.leadmanager.waitUntil
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(AppTestRunner::class)
class ImportCsvTest {

    private val header = "Name,Email,Phone Number,Alternative Phone Number,Address,Status,Lead Source,Notes,Remarks,Assign To,Product,Country"

    @Before
    fun fresh() = Data.fresh()

    /** Browse → the document picker answers with [uri]; returns the preview list once it shows [rows] rows. */
    private fun browse(screen: ImportCsvActivity, uri: Uri, rows: Int): RecyclerView {
        screen.view<View>(R.id.btnSubmit).performClick()
        val chooser = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.action)
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(uri))
        return screen.view<RecyclerView>(R.id.recyclerView).also { list -> waitUntil { list.adapter?.itemCount == rows } }
    }

    private fun importAndReadCounts(screen: ImportCsvActivity): String {
        screen.view<View>(R.id.btnSubmit).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return Data.latestDialogMessage()
    }


    /** J43 (.xls through POI) with G3 while reading: at 48 of 50 free leads two named rows are read, the unnamed row skipped, the rest cut. */
    @Test
    fun readsXlsUpToFreeCap() {
        Fixtures.registerCompany()
        Fixtures.addLead("Zed", "9111111111")
        GlobalDatabaseRepository(Data.app).incrementCustomerCount(47)
        val screen = Data.launch<ImportCsvActivity>(Intent(Data.app, ImportCsvActivity::class.java))
        assertEquals(screen.getString(R.string.left_insert_leads, "2"),
            screen.view<TextView>(R.id.tvImportedContactsMessage).text.toString())
        val xls = Data.pickedFile("leads.xls") { file ->
            HSSFWorkbook().use { book ->
                val sheet = book.createSheet()
                val rows = listOf(header.split(","), listOf("Ravi Kumar", "ravi@example.com", 9100000001.0, "", "", "Hot"),
                    listOf("", "", 9100000005.0), listOf("Sita Devi", "", 9100000002.0), listOf("Tara", "", 9100000003.0))
                rows.forEachIndexed { r, cells ->
                    val row = sheet.createRow(r)
                    cells.forEachIndexed { c, v -> if (v is Double) row.createCell(c).setCellValue(v) else row.createCell(c).setCellValue(v as String) }
                }
                file.outputStream().use { book.write(it) }
            }
        }
        browse(screen, xls, 2)
        assertEquals("Existing Leads 48, Imported  2", importAndReadCounts(screen))
        val leads = Data.repository().getAllContactsForExport().associateBy { it.custName }
        assertEquals(setOf("Zed", "Ravi Kumar", "Sita Devi"), leads.keys)
        assertEquals("9100000001", leads["Ravi Kumar"]!!.custPhone)
        assertTrue(Data.repository().isRecordExistInAdditionalTable("Hot", AdditionalEnum.STATUS.ordinal))
    }

}
