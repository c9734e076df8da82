/*
 * Robolectric tests for the report screens. They cover the Export Data gate, the lead report's
 * date and lead filters, PDF, CSV and XLS output, and the sales target report with its charts and
 * share. A company starts free, and only makePaid turns on the premium flag, so any step before
 * that call must reach the upgrade screen. Each generated file is found through the path in the
 * latest dialog's message and parsed back with iText, commons-csv or POI. Shared files are read
 * back through the app's FileProvider.
 */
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
import com.crm.leadmanager.launch
import com.crm.leadmanager.model.UserFilterModel
import com.crm.leadmanager.report.DateFilterBottomSheetDialog
import com.crm.leadmanager.report.ReportActivity
import com.crm.leadmanager.report.SalesTargetReportActivity
import com.crm.leadmanager.repository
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
import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVParser
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    /** A paid company: the premium flag set by the test alone. */
    private fun makePaid() {
        Singleton.getAppPrefInstance(Data.app).isPremium = true
    }

    /**
     * Fails the test if the activity started nothing.
     */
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
        // The chooser wraps the send intent in EXTRA_INTENT, and the send intent carries the file
        // URI in EXTRA_STREAM.
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.crm.leadmanager.FileProvider", uri.authority)
        return Data.app.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
    }

    /** Drawer "Export Data": the upgrade screen for a free admin; for a paid admin the export screen, whose button opens the report. */
    @Test
    fun exportOpensReportForPaidAdmin() {
        Fixtures.registerCompany()
        // While free, the drawer item opens the upgrade screen.
        assertEquals(NewUpgradeToProActivity::class.java.name, started(Data.tapDrawer(R.id.tvExportData)).component!!.className)
        makePaid()
        val export = launch<ExportCsvActivity>(started(Data.tapDrawer(R.id.tvExportData)))
        export.view<View>(R.id.btnSubmit).performClick()
        assertEquals(ReportActivity::class.java.name, started(export).component!!.className)
        // The export screen finishes itself once it has opened the report.
        assertTrue(export.isFinishing)
    }

    /**
     * Drawer "Report": the leads listed; the date filter sheet (Last Month → none, This Month → both), the
     * date range dialog (an inverted range refused), the lead filter sheet; the PDF made through iText lands in the
     * Report folder, is shared through the FileProvider, and read back lists the leads.
     */
    @Test
    fun reportFiltersAndPdf() {
        companyWithTwoLeads()
        val report = launch<ReportActivity>(started(Data.tapDrawer(R.id.tvReport)))
        val list = reportList(report, 2)

        // Opens the date sheet, which is shown under the "dialog" tag, taps option id, and waits
        // until the list holds count rows.
        fun period(id: Int, count: Int) {
            report.view<View>(R.id.cardFilter).performClick()
            Data.idle()
            val sheet = report.supportFragmentManager.findFragmentByTag("dialog") as DateFilterBottomSheetDialog
            sheet.requireView().findViewById<View>(id)!!.performClick()
            waitUntil { list.adapter!!.itemCount == count }
        }
        period(R.id.tvDateLastMonth, 0)
        // The start-date label switches to last month's first day.
        assertEquals(DateUtils.getFilterDateFormat(DateUtils.lastMonthStartDate()), report.view<TextView>(R.id.tvStartDate).text.toString())
        period(R.id.tvDateThisMonth, 2)

        report.view<View>(R.id.tvStartDate).performClick()
        val range = ShadowDialog.getLatestDialog()
        // A start date of today with an end date of yesterday is an inverted range, which Done
        // must refuse with the end_date_grater_than_msg toast.
        val today = Calendar.getInstance()
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        range.findViewById<DatePicker>(R.id.datePickerStartDate)!!.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
        val end = range.findViewById<DatePicker>(R.id.datePickerEndDate)!!
        end.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH))
        range.findViewById<View>(R.id.btnDone)!!.performClick()
        assertEquals(report.getString(R.string.end_date_grater_than_msg), ShadowToast.getTextOfLatestToast())
        end.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
        range.findViewById<View>(R.id.btnDone)!!.performClick()
        // Once the end date is moved to today the range is accepted, and the start label shows
        // today's start.
        waitUntil { report.view<TextView>(R.id.tvStartDate).text.toString() == DateUtils.getFilterDateFormat(DateUtils.getTodayStartDate()) }
        reportList(report, 2)

        report.view<View>(R.id.imgViewFilter).performClick()
        Data.idle()
        // The lead filter sheet opens under the same "dialog" tag as the date sheet.
        assertTrue(report.supportFragmentManager.findFragmentByTag("dialog") is FilterContactsBottomSheetDialog)

        (Data.viewWithText(report.window.decorView, "Create pdf").parent as View).performClick()
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The alert dialog's message holds the PDF's path.
        val pdf = File(shadowOf(dialog).message.toString())
        assertEquals(Utils.getReportsDirectory(Data.app, "").path, pdf.parent)
        val text = PdfTextExtractor.getTextFromPage(PdfReader(pdf.path), 1)
        assertTrue(text, text.contains("Asha Rao") && text.contains("Bala Iyer"))
        // The neutral button shares the PDF.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        Data.idle()
        // A PDF file starts with the bytes "%PDF".
        assertEquals("%PDF", String(sharedBytes(started(report)).copyOf(4)))
    }

    /** CSV / Excel: the upgrade screen for a free company; paid, the CSV and XLS files list the leads (a name with a comma stays one field) and open through the FileProvider. */
    @Test
    fun reportCsvAndXlsArePaidOnly() {
        companyWithTwoLeads()
        // A name containing a comma checks that CSV quoting keeps it in one field.
        Fixtures.addLead("Rao, Chitra", "9000000003")
        val names = setOf("Asha Rao", "Bala Iyer", "Rao, Chitra")
        val report = launch<ReportActivity>(Intent(Data.app, ReportActivity::class.java))
        reportList(report, 3)
        val excel = Data.viewWithText(report.window.decorView, "Create excel").parent as View
        excel.performClick()
        // While free, the export option opens the upgrade screen.
        assertEquals(NewUpgradeToProActivity::class.java.name, started(report).component!!.className)

        makePaid()
        excel.performClick()
        // Once paid, the same option offers CSV or Excel in a list dialog.
        Data.pickListItem(report.getString(R.string.csv))
        waitUntil { Data.latestDialogMessage().endsWith("contacts.csv") }
        val csv = CSVParser.parse(File(Data.latestDialogMessage()), Charsets.UTF_8, CSVFormat.DEFAULT).records
        assertEquals(names, csv.drop(1).map { it[0] }.toSet())
        // Every record must have as many fields as the header; an unquoted comma would give
        // Chitra's row one extra field.
        assertEquals(setOf(csv[0].size()), csv.map { it.size() }.toSet())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Data.idle()
        val open = started(report)
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("com.crm.leadmanager.FileProvider", open.data!!.authority)

        excel.performClick()
        Data.pickListItem(report.getString(R.string.excel))
        waitUntil { Data.latestDialogMessage().endsWith("EXPORT_CONTACTS.xls") }
        val sheet = HSSFWorkbook(File(Data.latestDialogMessage()).inputStream()).getSheetAt(0)
        // Rows 1 through lastRowNum skip the header row at index 0.
        assertEquals(names, (1..sheet.lastRowNum).map { sheet.getRow(it).getCell(0).toString() }.toSet())
    }

    /**
     * Drawer "Sales Target Report" (setting SalesTargetEnable on): this month's targets against converted
     * amounts from the database in the totals, the bar and the pie chart; the user picker narrows to one user;
     * share builds the report HTML with both chart images for the PDF converter (which needs a real WebView to print).
     */
    @Test
    fun salesTargetReport() {
        val key = Fixtures.registerCompany()
        val repo = repository()
        val now = DateUtils.getUnixEpochTimeStamp()
        val cal = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so 1 is added; for example, March of 2024 becomes
        // "3-2024".
        val monthYear = "${cal.get(Calendar.MONTH) + 1}-${cal.get(Calendar.YEAR)}"
        // This setting makes the drawer's Sales Target Report item visible, which the test waits
        // for.
        repo.insertSettings(TableSettings(key, "SalesTargetEnable", null, 1, ""))
        repo.insertUser(TableUserManagement(key, "rahul@example.com", null, "user", "1", null, null, "Rahul", 8000.0))
        repo.insertUser(TableUserManagement(key, "meera@example.com", null, "user", "1", null, null, "Meera", 5000.0))
        // Both target rows belong to Rahul for the current month. Meera has none, so when she is
        // picked alone the pie chart has no entry and is hidden.
        repo.insertSalesTarget(TableSalesTarget(key, "rahul@example.com", monthYear, 10000.0, 3000.0, null, now, 1, "s1"))
        repo.insertSalesTarget(TableSalesTarget(key, "rahul@example.com", monthYear, 10000.0, 1000.0, null, now, 1, "s2"))

        val dashboard = Data.openDashboard()
        waitUntil { dashboard.view<View>(R.id.tvSalesTargetReport).visibility == View.VISIBLE }
        dashboard.view<View>(R.id.tvSalesTargetReport).performClick()
        val report = launch<SalesTargetReportActivity>(started(dashboard))
        // Formats an amount the way the screen shows it: the currency symbol followed by
        // Singleton.numberFormat.
        val money = { v: Double -> Singleton.getAppPrefInstance(Data.app).currencySymbol + Singleton.numberFormat.format(v) }
        waitUntil { report.view<TextView>(R.id.tvAchievedAmt).text.toString() == money(4000.0) }
        assertEquals(money(15000.0), report.view<TextView>(R.id.tvSalesTargetAmt).text.toString())
        val bars = report.view<BarChart>(R.id.barChartView).data.dataSets
        // The bar chart holds two datasets, achieved first and target second, each with one entry.
        assertEquals(listOf(4000f, 15000f), bars.map { it.getEntryForIndex(0).y })
        val pie = report.view<PieChart>(R.id.pieChartView).data.dataSet
        assertEquals(1, pie.entryCount)
        assertEquals("Rahul", pie.getEntryForIndex(0).label)

        // PdfConverter's private webView is read by reflection. The value held before sharing is
        // kept so the wait can tell when a new WebView is made.
        val field = PdfConverter::class.java.getDeclaredField("webView").apply { isAccessible = true }
        val before = field.get(PdfConverter.getInstance())
        // the charts are drawn into bitmaps at their laid-out size: lay the screen out at a phone's size first
        report.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2200)
        }
        // Sharing builds the report HTML and hands it to the PDF converter.
        report.view<View>(R.id.imgViewShare).performClick()
        waitUntil { field.get(PdfConverter.getInstance()).let { it != null && it !== before } }
        // The HTML is read from the shadow WebView's last loadDataWithBaseURL call.
        val html = shadowOf(field.get(PdfConverter.getInstance()) as WebView).lastLoadDataWithBaseURL.data
        assertTrue(html.contains("Rahul") && html.contains(money(4000.0)))
        // Splitting on the data-URI prefix gives 3 parts for 2 embedded PNG images.
        assertEquals("bar and pie images", 3, html.split("data:image/png;base64,").size)

        val users = report.view<Spinner>(R.id.titleSpinner)
        // The user is picked by matching the username of each UserFilterModel in the spinner's
        // adapter.
        users.setSelection((0 until users.adapter.count).first { (users.adapter.getItem(it) as UserFilterModel).username == "meera@example.com" })
        waitUntil { report.view<TextView>(R.id.tvAchievedAmt).text.toString() == money(0.0) }
        assertEquals(money(5000.0), report.view<TextView>(R.id.tvSalesTargetAmt).text.toString())
        assertEquals(View.GONE, report.view<View>(R.id.rlPieChartView).visibility)
    }
}
