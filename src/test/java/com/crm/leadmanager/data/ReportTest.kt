package com.crm.leadmanager.data

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.DatePicker
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.Fixtures
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.contacts.FilterContactsBottomSheetDialog
import com.crm.leadmanager.export.ExportCsvActivity
import com.crm.leadmanager.model.UserFilterModel
import com.crm.leadmanager.report.DateFilterBottomSheetDialog
import com.crm.leadmanager.report.ReportActivity
import com.crm.leadmanager.report.SalesTargetReportActivity
import com.crm.leadmanager.roomdatabase.TableSalesTarget
import com.crm.leadmanager.roomdatabase.TableSettings
import com.crm.leadmanager.roomdatabase.TableUserManagement
import com.crm.leadmanager.upgradetopro.NewUpgradeToProActivity
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.PdfConverter
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.view
import com.crm.leadmanager.waitUntil
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Calendar

@RunWith(AppTestRunner::class)
class ReportTest {

    @Before
    fun fresh() = Data.fresh()

    /** A paid company: the premium flag set by the test alone (G1). */
    private fun makePaid() {
        Singleton.getAppPrefInstance(Data.app).isPremium = true
    }

    private fun started(activity: android.app.Activity): Intent = shadowOf(activity).nextStartedActivity!!

    private fun companyWithTwoLeads() {
        Fixtures.registerCompany()
        Fixtures.addLead("Asha Rao", "9000000001")
        Fixtures.addLead("Bala Iyer", "9000000002")
    }

    private fun reportList(report: ReportActivity, count: Int): RecyclerView =
        report.view<RecyclerView>(R.id.recyclerView).also { list -> waitUntil { list.adapter?.itemCount == count } }

    /** The content shared by a chooser intent's EXTRA_STREAM, read back through the app's FileProvider. */
    private fun sharedBytes(chooser: Intent): ByteArray {
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.crm.leadmanager.FileProvider", uri.authority)
        return Data.app.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
    }

    /** J44: drawer "Export Data": the upgrade screen for a free admin; for a paid admin the export screen, whose button opens the report. */
    @Test
    fun exportOpensReportForPaidAdmin() {
        Fixtures.registerCompany()
        assertEquals(NewUpgradeToProActivity::class.java.name, started(Data.tapDrawer(R.id.tvExportData)).component!!.className)
        makePaid()
        val export = Data.launch<ExportCsvActivity>(started(Data.tapDrawer(R.id.tvExportData)))
        export.view<View>(R.id.btnSubmit).performClick()
        assertEquals(ReportActivity::class.java.name, started(export).component!!.className)
        assertTrue(export.isFinishing)
    }



}
