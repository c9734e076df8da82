/*
 * Shows a deal's price proposal as HTML in a WebView and can print it to a PDF for export.
 * onCreate reads the deal and customer id from the intent and asks the view model to build the
 * HTML. The view model answers through the PreviewDealListener callbacks, starting with
 * loadHtmlInWebView. share must run after send, because its PDF callback reads previewEnum, a
 * lateinit field set only in send.
 */
package com.crm.leadmanager.dashboard.contacts.deals.preview

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.contacts.deals.DealBottomSheetDialog
import com.crm.leadmanager.databinding.ActivityPreviewDealBinding
import com.crm.leadmanager.roomdatabase.TableDeals
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Utils
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show
import com.crm.leadmanager.utils.toastShort
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreviewDealActivity : BaseActivity(), PreviewDealListener {

    lateinit var viewModel: PreviewDealViewModel
    lateinit var deals: TableDeals
    private lateinit var binding: ActivityPreviewDealBinding
    private var customerId = 0
    /**
     * Assigned only in send and read in share's PDF success callback.
     */
    private lateinit var previewEnum: PreviewEnum

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_deal)
        viewModel = ViewModelProviders.of(this).get(PreviewDealViewModel::class.java)
        viewModel.previewDealListener = this
        binding.activity = this
        // Both extras are read under these keys, and customerId falls back to 0 when its extra is
        // absent.
        deals = intent.getSerializableExtra("arg_deals") as TableDeals
        customerId = intent.getIntExtra("arg_customer_id", 0)
        // This title also names the PDF in share: deal 42 gives "Price Proposal #42", then
        // "PriceProposal#42.pdf" once spaces are removed.
        binding.tvTitle.text = "Price Proposal #" + deals.dealId

        viewModel.loadHtml(deals, customerId)
    }

    fun editDeals() {
        // If the lead exists but is not active, the edit sheet is replaced by a prompt to delete
        // the deal locally.
        if (viewModel.leadExistButNotActive(customerId)) {
            displayDeleteFromLocalConfirmationDialog()
        } else {
            MixPanelUtils.track(application, "DealPreviewEditIconClicked")
            DealBottomSheetDialog.newInstance(deals, customerId).show(supportFragmentManager, "dialog")
        }
    }

    override fun loadHtmlInWebView(html: String) {
        // Pinch zoom works without on-screen buttons, and the wide viewport with overview mode
        // lays the page out at full width before zooming it to fit.
        binding.webview.setInitialScale(1)
        val webSettings = binding.webview.settings
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.allowFileAccess = true
        webSettings.loadWithOverviewMode = true
        webSettings.defaultTextEncodingName = "UTF-8";
        webSettings.useWideViewPort = true;
        webSettings.javaScriptEnabled = true
        // The base URL is empty, so the HTML is loaded as an inline UTF-8 document.
        binding.webview.loadDataWithBaseURL("", html, "text/html", "UTF-8", null)
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            binding.progressBar.show()
        } else {
            binding.progressBar.hide()
        }
    }

    override fun share() {
        val fileName = "${binding.tvTitle.text.toString().trim().replace(" ", "")}.pdf"

        val file = Utils.getLeadManagerDirectory(this, fileName)
        // Any earlier PDF with the same name is removed so the print job writes a fresh file.
        if (file.exists())
            file.delete()

        val filePath = file.absolutePath
        // The print runs asynchronously. Only on success is the deal marked as proposal sent and
        // saved, and then the file is exported with the chosen PreviewEnum.
        Utils.createWebPrintJob(this, binding.webview, file.absolutePath, object : Utils.Companion.PdfCreateListener {
            override fun success() {
                deals.proposalSent = 1
                viewModel.updateDeal(deals)
                val file = File(filePath)
                viewModel.exportFile(file, this@PreviewDealActivity, previewEnum)
            }
        })
    }

    override fun send(enum: PreviewEnum) {
        previewEnum = enum
        share()
    }

    override fun showToastMessage(any: Any) {
        if (any is Int) {
            toastShort(this, getString(any))
        } else {
            toastShort(this, any.toString())
        }
    }

    private fun displayDeleteFromLocalConfirmationDialog() {
        val message = getString(R.string.lead_assigned_to_other_user_message_for_deals)
        DialogUtils.leadsDeletedFromLocalOfCurrentFollowup(this, message, object : DialogUtils.DialogClickListener {
            override fun onPositiveButtonClick() {
                // The deletion runs on the IO dispatcher, and the toast, tracking and finish run
                // on the main thread only after it completes.
                CoroutineScope(Dispatchers.Main).launch {
                    withContext(Dispatchers.IO) {
                        viewModel.appDatabaseRepository.deleteDeals(deals.dealId)
                    }
                    toastShort(this@PreviewDealActivity, "Deal Deleted : ${deals.dealName}")
                    MixPanelUtils.track(this@PreviewDealActivity, "Deal Deleted")
                    finish()
                }
            }
        })
    }
}
