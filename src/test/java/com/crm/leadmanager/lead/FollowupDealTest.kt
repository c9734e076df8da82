/*
 * Robolectric tests cover a lead's follow-ups and deals: creating, uploading, scheduling the
 * reminder, editing, deleting, and printing a deal preview to PDF and sharing it. PrintingWebView
 * replaces WebView's print adapter, so printing code receives a file that holds a PDF header and
 * the last HTML the view loaded. Tests move from ContactDetailsActivity by tapping labelled items,
 * launching the intent each screen started and filling the bottom sheets through their bindings.
 * Because uploads and database writes finish on other threads, assertions wait until server rows
 * or local rows match. The two addDeal overloads chain: one opens the deals list from the details
 * screen, and the other adds a deal on an open list and returns the preview intent.
 */
package com.crm.leadmanager.lead

import android.app.AlarmManager
import android.content.Intent
import android.net.Uri
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.crm.leadmanager.AppTestRunner
import com.crm.leadmanager.Fixtures
import com.crm.leadmanager.R
import com.crm.leadmanager.confirmLatestDialog
import com.crm.leadmanager.dashboard.contacts.deals.DealBottomSheetDialog
import com.crm.leadmanager.dashboard.contacts.deals.DealsListActivity
import com.crm.leadmanager.dashboard.contacts.deals.preview.PreviewDealActivity
import com.crm.leadmanager.dashboard.contacts.details.ContactDetailsActivity
import com.crm.leadmanager.dashboard.contacts.followup.FollowupBottomSheetDialog
import com.crm.leadmanager.dashboard.contacts.followup.FollowupListActivity
import com.crm.leadmanager.launch
import com.crm.leadmanager.repository
import com.crm.leadmanager.row
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.view
import com.crm.leadmanager.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowWebView
import java.io.FileOutputStream
import java.util.Calendar

/**
 * Robolectric's WebView has no renderer: this one prints what was loaded into it as a one-page document through
 * the PrintDocumentAdapter callbacks, the way Chromium's print adapter answers PdfPrint.
 */
@Implements(WebView::class)
class PrintingWebView : ShadowWebView() {
    @Implementation
    protected fun createPrintDocumentAdapter(name: String): PrintDocumentAdapter = object : PrintDocumentAdapter() {
        // Reports one page under the job name; the true flag marks the layout as changed, so the
        // caller goes on to request the write.
        override fun onLayout(old: PrintAttributes?, new: PrintAttributes?, cancel: CancellationSignal?,
                              callback: PrintDocumentAdapter.LayoutResultCallback, extras: android.os.Bundle?) =
            callback.onLayoutFinished(PrintDocumentInfo.Builder(name).setPageCount(1).build(), true)

        override fun onWrite(pages: Array<out PageRange>?, destination: ParcelFileDescriptor,
                             cancel: CancellationSignal?, callback: PrintDocumentAdapter.WriteResultCallback) {
            // Writes "%PDF-1.4\n" followed by the raw HTML, which is enough for the test to check
            // both the header and the deal name in the file.
            FileOutputStream(destination.fileDescriptor).write(("%PDF-1.4\n" + lastLoadDataWithBaseURL.data).toByteArray())
            // Answering ALL_PAGES tells the caller the whole document was written, which completes
            // the print.
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        }
    }
}

@RunWith(AppTestRunner::class)
class FollowupDealTest {

    /**
     * Opens the details screen for a local lead id and idles so its first queries can deliver.
     */
    private fun details(id: Int) = Robolectric.buildActivity(ContactDetailsActivity::class.java,
        Intent().putExtra("arg_customer_id", id)).setup().get().also { idle() }

    /** A deal added from the lead's details → deals list → sheet; returns the deals list and the preview it opened. */
    private fun addDeal(screen: ContactDetailsActivity, name: String, amount: String): Pair<DealsListActivity, Intent> {
        screen.tap("Deals")
        // launch builds the deals list from the intent the Deals tap started.
        val deals = launch<DealsListActivity>(screen.started())
        return deals to addDeal(deals, name, amount)
    }

    /** A deal added on the open deals list; returns the preview it opened. */
    private fun addDeal(deals: DealsListActivity, name: String, amount: String): Intent {
        // The add button opens the deal sheet; idle commits the fragment so sheet() can find it.
        deals.view<View>(R.id.fabBtnAddTask).performClick(); idle()
        val sheet = deals.sheet<DealBottomSheetDialog>()
        // Waits for the sheet's binding to hold its deals value before any field is typed.
        waitUntil { sheet.binding.deals != null }
        sheet.binding.etDealName.setText(name)
        sheet.binding.etDealAmt.setText(amount)
        sheet.binding.btnSave.performClick()
        // The preview opens asynchronously after the save, so the test waits for a started
        // activity before returning it.
        waitUntil { shadowOf(deals).peekNextStartedActivity() != null }
        return deals.started()
    }

    /** The lead's follow-up list; the sheet creates a follow-up (date, time, text) that is uploaded and arms its reminder, then edits it. */
    @Test
    fun followupsAreCreatedUploadedScheduledAndEdited() {
        // Allows exact alarms, so arming the follow-up's reminder isn't refused.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val key = Fixtures.registerCompany()
        val id = uploadedLead("Asha Rao", "9876500001")
        val screen = details(id)
        screen.tap("Follow up")
        val list = launch<FollowupListActivity>(screen.started())
        list.view<View>(R.id.fabBtnAddTask).performClick(); idle()
        val sheet = list.sheet<FollowupBottomSheetDialog>()
        // Two days ahead keeps the follow-up in the future regardless of the hour the test runs.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }
        // Calls the sheet's listeners directly instead of showing pickers; Calendar.MONTH is
        // zero-based, matching what DatePicker passes.
        sheet.onDateSetListener.onDateSet(null, day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        sheet.onTimeSetListener.onTimeSet(null, 11, 30)
        sheet.binding.etTaskName.setText("Site visit")
        sheet.binding.etTaskDetails.setText("Bring the brochure")
        sheet.binding.btnSave.performClick()
        // The upload is asynchronous, so the test waits for the server row.
        waitUntil { serverRows(key, "followup").size == 1 }
        val row = serverRows(key, "followup").single()
        assertEquals(listOf("Site visit", "Bring the brochure"), listOf(row["flwp_name"].asString, row["flwp_details"].asString))

        // Reuses day and sets it to 11:30:00.000, the moment the reminder should fire.
        val at = day.apply { set(Calendar.HOUR_OF_DAY, 11); set(Calendar.MINUTE, 30); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java)).scheduledAlarms
        // Accepts a trigger in [at, at + 1000), a one-second window; on failure the message lists
        // every scheduled trigger time.
        assertTrue(alarms.map { it.triggerAtMs }.toString(), alarms.any { it.triggerAtMs in at until at + 1000 })

        val rows = list.view<RecyclerView>(R.id.recyclerView)
        // The sheet must be closed and the new row listed before it is tapped.
        waitUntil { !sheet.isAdded && rows.adapter?.itemCount == 1 }
        // Tapping the row reopens the sheet filled with the saved follow-up for editing.
        rows.row(0).performClick(); idle()
        val edit = list.sheet<FollowupBottomSheetDialog>()
        assertEquals("Site visit", edit.binding.etTaskName.text.toString())
        edit.binding.etTaskName.setText("Site visit with family")
        edit.binding.btnSave.performClick()
        waitUntil { serverRows(key, "followup").single()["flwp_name"].asString == "Site visit with family" }
    }

    /** A deal is added with its amount and the business country's currency, shown on the lead, edited and deleted; each is uploaded; a row opens its own deal after a newer one is added. */
    @Test
    fun dealsAreAddedEditedAndDeleted() {
        val key = Fixtures.registerCompany()
        val id = uploadedLead("Asha Rao", "9876500001")
        val screen = details(id)
        val (deals, previewIntent) = addDeal(screen, "2BHK Tower A", "4500000")
        assertEquals(PreviewDealActivity::class.java.name, previewIntent.component!!.className)
        // Waits for both the server row and the local serverDealId, so later edits target an
        // uploaded deal.
        waitUntil { serverRows(key, "deals").size == 1 && (repository().getCustomerLastDeal(id)?.serverDealId ?: 0) > 0 }
        val row = serverRows(key, "deals").single()
        assertEquals("2BHK Tower A", row["deal_name"].asString)
        // The server returns the amount as a string, so it is parsed and compared exactly with a
        // delta of 0.0.
        assertEquals(4500000.0, row["deal_amount"].asString.toDouble(), 0.0)
        // The symbol arrives URL-encoded; decoded it must be ₹, the currency of the country the
        // company registered with.
        assertEquals("₹", java.net.URLDecoder.decode(row["currency_symbol"].asString, "UTF-8"))
        // The details screen shows the lead's latest deal by name.
        waitUntil { screen.view<TextView>(R.id.tvDeals).text.toString() == "2BHK Tower A" }

        val list = deals.view<RecyclerView>(R.id.recyclerView) // back on the lead's deals, its row opens the preview
        waitUntil { list.adapter?.itemCount == 1 }
        addDeal(deals, "Plot 7", "900000") // the newer deal goes on top; the older row still opens its own deal
        waitUntil { list.adapter?.itemCount == 2 }
        // Row 1 is the older deal, since the newer one is listed first.
        list.row(1).performClick()
        val preview = launch<PreviewDealActivity>(deals.started())
        assertEquals("2BHK Tower A", preview.deals.dealName)
        preview.tap("Edit")
        val edit = preview.sheet<DealBottomSheetDialog>()
        waitUntil { edit.binding.deals != null }
        edit.binding.etDealAmt.setText("4200000")
        edit.binding.btnSave.performClick()
        // Two deals exist now, so the row is picked by name before its amount is checked.
        waitUntil { serverRows(key, "deals").single { it["deal_name"].asString == "2BHK Tower A" }["deal_amount"].asString.toDouble() == 4200000.0 }
        // Saving the edit closes this preview.
        assertTrue(preview.isFinishing)

        // The edited deal reopens in the preview this one started.
        val reopened = launch<PreviewDealActivity>(preview.started())
        reopened.tap("Edit")
        val delete = reopened.sheet<DealBottomSheetDialog>()
        waitUntil { delete.binding.deals != null }
        // The sheet's cancel button deletes the deal after a confirmation, which
        // confirmLatestDialog accepts.
        delete.binding.btnCancel.performClick(); idle()
        confirmLatestDialog()
        // Only the newer deal must remain on the server once the delete is uploaded.
        waitUntil { serverRows(key, "deals").map { it["deal_name"].asString } == listOf("Plot 7") }
        waitUntil { list.adapter?.itemCount == 1 }
    }

    /** The deal's HTML in the WebView (free plan: footer kept); share prints it to the PDF, marks the proposal sent and offers the file. */
    @Test
    @Config(shadows = [PrintingWebView::class])
    fun dealPreviewIsPrintedToPdfAndShared() {
        Fixtures.registerCompany()
        val id = uploadedLead("Asha Rao", "9876500001")
        val (_, previewIntent) = addDeal(details(id), "2BHK Tower A", "4500000")
        val preview = launch<PreviewDealActivity>(previewIntent)
        val web = preview.view<WebView>(R.id.webview)
        // The HTML is loaded asynchronously, so the test waits for it before reading it.
        waitUntil { shadowOf(web).lastLoadDataWithBaseURL != null }
        val html = shadowOf(web).lastLoadDataWithBaseURL.data
        // On the free plan the generated HTML keeps its footer.
        assertTrue(html.contains("2BHK Tower A") && html.contains("<footer>"))

        preview.tap("Send", 2)
        // The expected file is named after the deal id, e.g. PriceProposal#7.pdf for deal 7.
        val pdf = Utils.getLeadManagerDirectory(preview, "PriceProposal#${preview.deals.dealId}.pdf")
        // Printing and the share intent finish asynchronously.
        waitUntil { shadowOf(preview).peekNextStartedActivity() != null }
        // The content is what PrintingWebView wrote: the PDF header, then the deal's HTML.
        assertTrue(pdf.readText().startsWith("%PDF") && pdf.readText().contains("2BHK Tower A"))
        val chooser = preview.started()
        // The share goes through a chooser that wraps the send intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION") val stream = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The file is offered through the app's FileProvider, under a path ending with the PDF's
        // name.
        assertEquals("com.crm.leadmanager.FileProvider", stream.authority)
        assertTrue(stream.path!!.endsWith(pdf.name))
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Shared by"))
        // Sharing marks the deal's proposal as sent, with proposalSent equal to 1.
        waitUntil { repository().getCustomerLastDeal(id)?.proposalSent == 1 }
    }
}
