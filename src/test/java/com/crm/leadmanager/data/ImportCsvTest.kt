/*
 * Robolectric tests for the CSV and XLS import screen. Each test writes a file to the cache with
 * Data.pickedFile and returns its FileProvider URI as the answer to the screen's GET_CONTENT
 * request. One button, btnSubmit, is tapped twice in order. The first tap browses and fills the
 * preview list; the second imports the rows and opens the counts dialog. Results are read back
 * from the repository and the global customer count. The tests also cover the free-lead cap, a
 * second file picked after the screen is recreated, and the sample file the screen writes and
 * shares.
 */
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
import com.crm.leadmanager.launch
import com.crm.leadmanager.repository
import com.crm.leadmanager.roomdatabase.globaldatabase.GlobalDatabaseRepository
import com.crm.leadmanager.view
import com.crm.leadmanager.waitUntil
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(AppTestRunner::class)
class ImportCsvTest {

    /**
     * These are the twelve import columns in file order: status is the sixth field, lead source
     * the seventh, product the eleventh and country the twelfth. Every test row fills its fields
     * in this order.
     */
    private val header = "Name,Email,Phone Number,Alternative Phone Number,Address,Status,Lead Source,Notes,Remarks,Assign To,Product,Country"

    /** Browse → the document picker answers with [uri]; returns the preview list once it shows [rows] rows. */
    private fun browse(screen: ImportCsvActivity, uri: Uri, rows: Int): RecyclerView {
        // Before a file is loaded this button browses; afterwards its label changes to import_data
        // and the same button imports.
        screen.view<View>(R.id.btnSubmit).performClick()
        val chooser = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.action)
        // The picker is answered by hand with RESULT_OK and the file URI as the intent's data, as
        // a document picker would answer.
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(uri))
        // The rows parameter counts preview rows, which include rows that will not be imported.
        return screen.view<RecyclerView>(R.id.recyclerView).also { list -> waitUntil { list.adapter?.itemCount == rows } }
    }

    private fun importAndReadCounts(screen: ImportCsvActivity): String {
        // This is the second tap on btnSubmit, which imports the previewed rows; the counts dialog
        // is awaited and its message returned.
        screen.view<View>(R.id.btnSubmit).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return Data.latestDialogMessage()
    }

    /**
     * Drawer Import → "Import from CSV": Browse, the chosen .csv is read and previewed (a row whose phone is
     * already a lead is shown but not imported); Import inserts the rest and creates the missing status, lead
     * sources, product and location, then shows the counts.
     */
    @Test
    fun importsCsvFileFromDrawer() {
        Fixtures.registerCompany()
        // Asha's phone is reused by the "Asha Again" row, which is previewed but not imported.
        Fixtures.addLead("Asha Rao", "9000000001")
        val screen = Data.importFromDrawer<ImportCsvActivity>(R.string.import_from_csv)
        // Ravi's row fills status Hot, source Expo, product Widget and country Kenya. Sita's row
        // has only a name and a phone, so every default is exercised.
        val csv = Data.pickedFile("leads.csv") {
            it.writeText("$header\n" +
                "Ravi Kumar,ravi@example.com,9100000001,,MG Road,Hot,Expo,met at stall,,,Widget,Kenya\n" +
                "Sita Devi,,9100000002,,,,,,,,,\n" +
                "Asha Again,,9000000001,,,,,,,,,\n")
        }
        browse(screen, csv, 3)
        // Of the 3 previewed rows, 2 are importable and 1 (Asha Again) is not.
        assertEquals("Import : 2    UnImport : 1", screen.view<TextView>(R.id.tvImportCount).text.toString())
        assertEquals(screen.getString(R.string.import_data), screen.view<TextView>(R.id.btnSubmit).text.toString())

        assertEquals("Existing Leads 1, Imported  2", importAndReadCounts(screen))
        val repo = repository()
        val leads = repo.getAllContactsForExport().associateBy { it.custName }
        assertEquals(setOf("Asha Rao", "Ravi Kumar", "Sita Devi"), leads.keys)
        assertEquals("Hot", leads["Ravi Kumar"]!!.custStatus)
        // Sita's empty status falls back to the status_new_lead string.
        assertEquals(screen.getString(R.string.status_new_lead), leads["Sita Devi"]!!.custStatus)
        assertTrue(repo.isRecordExistInAdditionalTable("Hot", AdditionalEnum.STATUS.ordinal))
        assertTrue(repo.isRecordExistInAdditionalTable("Expo", AdditionalEnum.LEAD_SOURCE.ordinal))
        // The Imported lead source exists after the import even though no row names it.
        assertTrue(repo.isRecordExistInAdditionalTable(screen.getString(R.string.imported), AdditionalEnum.LEAD_SOURCE.ordinal))
        assertTrue(repo.isProductExist("Widget"))
        assertTrue(repo.isRecordExistInLocationTable("Kenya"))
        // The count is 1 existing lead + 2 imported = 3.
        assertEquals(3, GlobalDatabaseRepository(Data.app).getCustomerCount())
    }

    /** .xls through POI, with the 50-lead free cap while reading: at 48 of 50 free leads two named rows are read, the unnamed row skipped, the rest cut. */
    @Test
    fun readsXlsUpToFreeCap() {
        Fixtures.registerCompany()
        Fixtures.addLead("Zed", "9111111111")
        // One lead plus 47 on the counter gives 48, so the screen shows "2" leads left of the 50.
        GlobalDatabaseRepository(Data.app).incrementCustomerCount(47)
        val screen = launch<ImportCsvActivity>(Intent(Data.app, ImportCsvActivity::class.java))
        assertEquals(screen.getString(R.string.left_insert_leads, "2"),
            screen.view<TextView>(R.id.tvImportedContactsMessage).text.toString())
        val xls = Data.pickedFile("leads.xls") { file ->
            HSSFWorkbook().use { book ->
                val sheet = book.createSheet()
                // Phones are numeric cells, so the reader must turn 9100000001.0 into the digits
                // "9100000001". The third row has no name, and Tara comes after the cap is
                // reached.
                val rows = listOf(header.split(","), listOf("Ravi Kumar", "ravi@example.com", 9100000001.0, "", "", "Hot"),
                    listOf("", "", 9100000005.0), listOf("Sita Devi", "", 9100000020.0), listOf("Tara", "", 9100000003.0))
                rows.forEachIndexed { r, cells ->
                    val row = sheet.createRow(r)
                    // Doubles become numeric cells and every other value becomes a string cell.
                    cells.forEachIndexed { c, v -> if (v is Double) row.createCell(c).setCellValue(v) else row.createCell(c).setCellValue(v as String) }
                }
                file.outputStream().use { book.write(it) }
            }
        }
        // Only 2 rows are previewed: Ravi and Sita. The unnamed row is skipped and Tara is cut
        // because only 2 leads are left.
        browse(screen, xls, 2)
        assertEquals("Existing Leads 48, Imported  2", importAndReadCounts(screen))
        val leads = repository().getAllContactsForExport().associateBy { it.custName }
        assertEquals(setOf("Zed", "Ravi Kumar", "Sita Devi"), leads.keys)
        assertEquals("9100000001", leads["Ravi Kumar"]!!.custPhone)
        // A numeric cell ending in zero must still come out as plain digits.
        assertEquals("9100000020", leads["Sita Devi"]!!.custPhone)
        assertTrue(repository().isRecordExistInAdditionalTable("Hot", AdditionalEnum.STATUS.ordinal))
    }

    /** A file picked after the screen is turned (its view model kept) previews and imports its own rows only. */
    @Test
    fun secondFileAfterTurningReadsOnlyItsRows() {
        Fixtures.registerCompany()
        val screen = Robolectric.buildActivity(ImportCsvActivity::class.java, Intent(Data.app, ImportCsvActivity::class.java)).setup()
        // The first file's only row carries status Hot, so any leftover of it would create that
        // status.
        browse(screen.get(), Data.pickedFile("first.csv") { it.writeText("$header\nRavi Kumar,,9100000001,,,Hot,,,,,,\n") }, 1)
        // Recreating the activity keeps its view model, which still holds the first file's rows.
        screen.recreate()
        browse(screen.get(), Data.pickedFile("second.csv") { it.writeText("$header\nSita Devi,,9100000002,,,,,,,,,\n") }, 1)
        // Imported 1 and no Hot status show that the first file's rows were replaced, not merged.
        assertEquals("Existing Leads 0, Imported  1", importAndReadCounts(screen.get()))
        assertEquals(listOf("Sita Devi"), repository().getAllContactsForExport().map { it.custName })
        assertFalse(repository().isRecordExistInAdditionalTable("Hot", AdditionalEnum.STATUS.ordinal))
    }

    /** Sample file: "Download sample file" writes sample.csv with the import columns and shares it through the FileProvider. */
    @Test
    fun sampleFileIsWrittenAndShared() {
        Fixtures.registerCompany()
        val screen = launch<ImportCsvActivity>(Intent(Data.app, ImportCsvActivity::class.java))
        screen.view<View>(R.id.btnDownloadSampleFile).performClick()
        Data.idle()
        // The dialog's message is the path of the written sample file.
        val written = File(Data.latestDialogMessage()).readText()
        // Twelve fields means eleven commas, one field per import column.
        assertEquals(12, written.split(",").size)
        assertTrue(written.startsWith("Name, Email, Phone Number"))

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Data.idle()
        // The started intent is a chooser whose EXTRA_INTENT wraps the send intent carrying the
        // stream URI.
        val send = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.crm.leadmanager.FileProvider", uri.authority)
        // The content shared through the FileProvider must equal the file on disk.
        assertEquals(written, Data.app.contentResolver.openInputStream(uri)!!.reader().readText())
    }
}
