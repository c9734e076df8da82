/*
 * Shows customer records for a contact filter and an optional date range, and exports that list as
 * PDF, CSV or Excel. Every filter or range change goes through observeData, which swaps the
 * LiveData query from ReportViewModel. The observer caches each result in listCustomers, and the
 * export methods pass that cached list back to the view model. The view model answers through the
 * ReportListener overrides for progress, the empty state, toasts and finished files. Excel and CSV
 * export are offered only when the app preferences mark the user as premium.
 */
package com.crm.leadmanager.report

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ccom.crm.leadmanager.utils.HtmlConverter
import com.crm.leadmanager.BaseActivity
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.contacts.FilterContactsBottomSheetDialog
import com.crm.leadmanager.databinding.ActivityReportBinding
import com.crm.leadmanager.databinding.DialogDateRangeBinding
import com.crm.leadmanager.databinding.PleaseWaitLayoutBinding
import com.crm.leadmanager.model.ContactFilter
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.upgradetopro.NewUpgradeToProActivity
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.hide
import com.crm.leadmanager.utils.show
import com.crm.leadmanager.utils.toastShort
import java.io.File
import org.json.JSONObject

class ReportActivity : BaseActivity(), ReportListener {

    private lateinit var viewModel: ReportViewModel
    private lateinit var binding: ActivityReportBinding
    private lateinit var plsWaitLayoutBinding: PleaseWaitLayoutBinding

    private var reportAdapter: ReportAdapter? = null
    private var mContactFilter: ContactFilter? = null
    private var listCustomers: List<TableCustomer>? = null
    /**
     * A startDate of 0 makes setDateRangeView show placeholder labels, and these zeros are also
     * what the first query receives.
     */
    private var startDate = 0
    private var endDate = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report)
        setContentView(binding.root)

        plsWaitLayoutBinding = PleaseWaitLayoutBinding.bind(binding.includePleaseWait.root)

        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(ReportViewModel::class.java)
        viewModel.reportListener = this

        binding.activity = this
        // The first query and the contact filter sheet both start from this instance: every
        // nullable field is null, the three Double fields are 0.0 and the last flag is false.
        mContactFilter = ContactFilter(
            null, null, null, null, null, null, null, 0.0,
            0.0, 0.0, null, null, null, null, null, false
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        reportAdapter = ReportAdapter(this)
        binding.recyclerView.adapter = reportAdapter
        // The user list is given to the adapter only once; later query results replace only the
        // customer list through setListData.
        reportAdapter?.setAllUser(viewModel.getUsers())

        observeData()

        // Check if its premium user then hide pro Icon.
        val appPrefInstance = Singleton.getAppPrefInstance(application)
        if (appPrefInstance.isPremium) {
            binding.imgViewProIcon.visibility = View.GONE
        }
    }

    /**
     * The current query is kept here so observeData can detach the observer from it before it
     * observes a new one.
     */
    var fetchAllRecordLiveQuery: LiveData<List<TableCustomer>>? = null
    private fun observeData() {
        showProgress()
        // Detaching first stops an older query from still pushing results into the list after the
        // filter changes. Without this step, both queries would keep updating the adapter.
        fetchAllRecordLiveQuery?.removeObserver(observerOfLiveQuery)
        fetchAllRecordLiveQuery = viewModel.getReport(mContactFilter, startDate, endDate)
        fetchAllRecordLiveQuery?.observe(this, observerOfLiveQuery)
    }

    // Observer Database table record using LiveData.
    var observerOfLiveQuery = Observer { customers: List<TableCustomer> ->
        hideProgress()
        // Each emission hides the spinner, toggles the empty view, stores the list for later
        // exports, refreshes the date labels and then updates the adapter.
        setEmptyView(customers.isEmpty())
        listCustomers = customers
        setDateRangeView()
        reportAdapter?.setListData(customers)
    }

    fun setDateRangeView() {
        // Only startDate decides the branch: when it is 0 both labels show placeholder strings,
        // and otherwise both dates are formatted.
        if (startDate == 0) {
            binding.tvStartDate.text = getString(R.string.start_date)
            binding.tvEndDate.text = getString(R.string.end_Date)
        } else {
            binding.tvStartDate.text = DateUtils.getFilterDateFormat(startDate)
            binding.tvEndDate.text = DateUtils.getFilterDateFormat(endDate)
        }
    }

    fun filterDateDialog() {
        MixPanelUtils.track(this, "reportFilterDateIconClicked")
        DateFilterBottomSheetDialog.newInstance(startDate, endDate).show(supportFragmentManager, "dialog")
    }


    fun filterContactDialog() {
        MixPanelUtils.track(this, "reportFilterContactIconClicked")
        FilterContactsBottomSheetDialog.newInstance(mContactFilter)
            .show((this).supportFragmentManager, "dialog")
    }

    /**
     * Each entry point replaces the stored filter or range and reruns the query, so the list, the
     * labels and the export source all change together.
     */
    fun filterResult(contactFilter: ContactFilter?) {
        mContactFilter = contactFilter
        observeData()
    }

    fun filterDate(sDate: Int, eDate: Int) {
        startDate = sDate
        endDate = eDate
        observeData()
    }

    fun createPdf() {
        MixPanelUtils.track(this, "downloadReportClicked", JSONObject().put("FileType", "PDF"))

        // This preference chooses between the HTML-based PDF path and direct creation. Both paths
        // use listCustomers, which stays null until the first query result arrives.
        val pdfSupportMultiLanguage = Singleton.getAppPrefInstance(this).isPdfSupportMultiLanguage
        if (pdfSupportMultiLanguage) {
            viewModel.loadHtml(listCustomers, startDate, endDate)
        } else {
            viewModel.createPdf(this, listCustomers, startDate, endDate)
        }
    }

    fun createExcel() {
        // Users who are not premium go to the upgrade screen instead of the export chooser.
        if (Singleton.getAppPrefInstance(this).isPremium) {
            exportClicked()
        } else {
            startActivity(Intent(this, NewUpgradeToProActivity::class.java))
        }
    }

    fun exportClicked() {
        MixPanelUtils.track(this, "BrowseExportClicked")
        DialogUtils.chooseExportToDialog(this,
            object : DialogUtils.Companion.ExportCallback {
                override fun exportBy(exportBy: String) {
                    // The chosen label is compared with the localized csv and excel strings. Any
                    // other value does nothing.
                    if (exportBy == getString(R.string.csv)) {
                        MixPanelUtils.track(this@ReportActivity, "downloadReportClicked", JSONObject().put("FileType", "CSV"))
                        viewModel.exportCsvData(listCustomers)
                    } else if (exportBy == getString(R.string.excel)) {
                        MixPanelUtils.track(this@ReportActivity, "downloadReportClicked", JSONObject().put("FileType", "Excel"))
                        viewModel.exportExcelData(listCustomers)
                    }
                }
            })
    }

    override fun onCsvExportSuccess(file: File?, fileType: String) {
        MixPanelUtils.track(this, "ExportSuccess")
        // The !! throws if the view model reports success with a null file. The same holds in
        // openExportedPdf.
        DialogUtils.sendCsvFileDialog(this, file!!, fileType)
    }

    override fun openExportedPdf(file: File?) {
        HtmlConverter.postExportReportDialog(file!!, "PDF", this)
    }

    override fun hideProgress() {
        plsWaitLayoutBinding.rlProgress.hide()
    }

    override fun showProgress() {
        plsWaitLayoutBinding.rlProgress.show()
    }

    override fun setEmptyView(showView: Boolean) {
        if (showView) {
            // The title is fixed text rather than a string resource, and the description is hidden
            // so only the title shows.
            binding.incEmptyView.tvTitle.text = "Record Not Found!"
            binding.incEmptyView.tvDescription.visibility = View.GONE
            binding.incEmptyView.emptyView.show()
        } else {
            binding.incEmptyView.emptyView.hide()
        }
    }

    fun dateRangeDialog() {
        val dialog = Dialog(this)
        val binding = DialogDateRangeBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(binding.root)

        binding.imgViewClose.setOnClickListener { dialog.dismiss() }
        binding.btnDone.setOnClickListener {
            val sYear = binding.datePickerStartDate.year
            // DatePicker.month is zero-based, so January is 0, and it is passed unchanged to
            // DateUtils.
            val sMonth = binding.datePickerStartDate.month
            val sDay = binding.datePickerStartDate.dayOfMonth
            val sDate = DateUtils.dateRangeStartDate(sYear, sMonth, sDay)

            val eYear = binding.datePickerEndDate.year
            val eMonth = binding.datePickerEndDate.month
            val eDay = binding.datePickerEndDate.dayOfMonth
            val eDate = DateUtils.dateRangeEndDate(eYear, eMonth, eDay)

            // The values are built by DateUtils from each picker's year, month and day. If start
            // exceeds end, a toast appears and the dialog stays open. Equal values pass and are
            // applied.
            if (sDate > eDate) {
                toastShort(this, getString(R.string.end_date_grater_than_msg))
            } else {
                filterDate(sDate, eDate)
                dialog.dismiss()
            }
        }

        dialog.show()
    }

    override fun toastMessage(any: Any) {
        // An Int is treated as a string resource id, and any other value is shown through
        // toString, so the view model can send either kind.
        if (any is Int) {
            toastShort(this, getString(any as Int))
        } else {
            toastShort(this, any.toString())
        }
    }

}
