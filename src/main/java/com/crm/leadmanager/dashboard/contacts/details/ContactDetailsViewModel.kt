/*
 * Backs a contact's details screen by exposing Room-backed LiveData for the customer, its
 * follow-up reminder and its latest deal, plus one-shot lookups that call the database repository
 * directly. Sales targets are written locally first on Dispatchers.IO and then sent to the server
 * only when the needed server ids exist; on success a server id or upload status is written back
 * to the local row. Call, SMS, WhatsApp and email actions log an analytics event and start Android
 * intents from the tapped view's context. Report export builds HTML on the IO dispatcher, then
 * converts it to a PDF in the reports directory and reports progress and the finished file through
 * reportListener, but only if a listener is set.
 */
package com.crm.leadmanager.dashboard.contacts.details

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ccom.crm.leadmanager.utils.HtmlConverter
import com.crm.leadmanager.BaseAndroidViewModel
import com.crm.leadmanager.R
import com.crm.leadmanager.bulksms.BulkSmsActivity
import com.crm.leadmanager.model.ContactsModel
import com.crm.leadmanager.model.FollowupModel
import com.crm.leadmanager.model.SaleTargetModel
import com.crm.leadmanager.network.response.ApiResponseData
import com.crm.leadmanager.network.response.ContactResponse
import com.crm.leadmanager.report.GenerateSalesReportHtml
import com.crm.leadmanager.report.ReportListener
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.roomdatabase.TableDeals
import com.crm.leadmanager.roomdatabase.TableDeletedData
import com.crm.leadmanager.roomdatabase.TableProduct
import com.crm.leadmanager.roomdatabase.TableSalesTarget
import com.crm.leadmanager.roomdatabase.TableUserManagement
import com.crm.leadmanager.utils.DateUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.PdfConverter
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactDetailsViewModel(application: Application) : BaseAndroidViewModel(application) {
    /**
     * Starts as a placeholder that getCustomerById replaces, so anything observing this field
     * before that call is watching the placeholder and not the database query.
     */
    var detailsLiveData: LiveData<TableCustomer> = MutableLiveData()
    var reminderDate: LiveData<FollowupModel> = MutableLiveData()
    var tableDealsLiveDate: LiveData<TableDeals> = MutableLiveData()
    var contactDetailsListener: ContactDetailsListener? = null
    /**
     * Receives showProgress from loadHtml, and hideProgress and openExportedPdf from the PDF
     * conversion callback in openPdf.
     */
    var reportListener: ReportListener? = null

    fun getCustomerById(id: Int): LiveData<TableCustomer> {
        // The non-null assertion throws if the repository returns null instead of a LiveData.
        detailsLiveData = appDatabaseRepository.getCustomerById(id)!!
        return detailsLiveData
    }

    suspend fun updateCustomerNotes(notes: String, custId: Int) {
        withContext(Dispatchers.IO) {
            appDatabaseRepository.updateCustomerNotes(notes, custId)
        }

    }

    fun getFollowUpReminder(currentMillis: Int, custId: Int): LiveData<FollowupModel> {
        reminderDate = appDatabaseRepository.getFollowUpReminder(currentMillis, custId)!!
        return reminderDate
    }

    fun getLatestDeal(custId: Int): LiveData<TableDeals> {
        tableDealsLiveDate = appDatabaseRepository.getLatestDeal(custId)!!
        return tableDealsLiveDate
    }


    /**
     * Reads the logged-in user name from app preferences, using an empty string when none is
     * stored rather than failing.
     */
    fun getUserManagement(): TableUserManagement? {
        // get user management details of the logged in user
        val pref = Singleton.getAppPrefInstance(getApplication())
        val userName: String = pref.userName ?: ""
        return appDatabaseRepository.getUser(userName)
    }

    fun getUserManagement(userName: String): TableUserManagement? {
        // get user management details
        return appDatabaseRepository.getUser(userName)
    }

    /**
     * Returns a one-time snapshot instead of LiveData, so the result does not change when the row
     * is later updated.
     */
    fun getCustomerByIdWithoutObserver(custId: Int): TableCustomer? {
        return appDatabaseRepository.getCustomerById2(custId)
    }

    fun getProductByName(product: String): TableProduct? {
        return appDatabaseRepository.getProductByName(product)
    }

    fun getSalesTargetByLeadId(lead_id: Int): TableSalesTarget? {
        return appDatabaseRepository.getSalesTargetByLeadId(lead_id)
    }

    fun getSalesTargetByLeadIdWithObserver(lead_id: Int): LiveData<TableSalesTarget?>? {
        return appDatabaseRepository.getSalesTargetByLeadIdWithObserver(lead_id)
    }

    fun getUsers(): List<TableUserManagement>? {
        return appDatabaseRepository.getUserListWithoutObserve()
    }

    fun getSalesTargetReport(
        month: String,
        year: String,
        userName: String
    ): List<SaleTargetModel>? {
        return appDatabaseRepository.getSalesTargetReport(month, year, userName)
    }

    fun getPreviousSaleTargetAmount(userName: String, createdDate: Int): Double? {
        return appDatabaseRepository.getPreviousSaleTargetAmount(userName, createdDate)
    }

    /**
     * Room returns the new row id. A positive id is copied into salesId before the API call, so
     * the server id can later be stored on that same row. For example, an insert that returns 7
     * sets salesId to 7, and updateSalesTargetServerId then targets row 7.
     */
    suspend fun insertSalesTarget(tableSalesTarget: TableSalesTarget) {
        withContext(Dispatchers.IO) {
            val salesId = appDatabaseRepository.insertSalesTarget(tableSalesTarget)
            if (salesId != null && salesId > 0) {
                tableSalesTarget.salesId = salesId.toInt()
                insertSalesTargetApi(tableSalesTarget)
            }
        }
    }

    /**
     * Runs on the caller's dispatcher. A null or non-positive customer server id means the lead is
     * not on the server yet, so nothing is sent. Any exception is printed and swallowed, which
     * leaves the local row without a server id.
     */
    suspend fun insertSalesTargetApi(tableSalesTarget: TableSalesTarget) {
        try {
            val customer_id =
                appDatabaseRepository.getCustomerServerId(tableSalesTarget.leadId!!)
                    ?: return
            if (customer_id <= 0) return
            val data = apiRepository.addSalesTargetResponse(tableSalesTarget, customer_id)
            if (!data.error) {
                appDatabaseRepository.updateSalesTargetServerId(data.data.id, tableSalesTarget.salesId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
    }

    suspend fun updateSalesTarget(tableSalesTarget: TableSalesTarget) {
        withContext(Dispatchers.IO) {
            appDatabaseRepository.updateSalesTarget(tableSalesTarget)
            // Only targets that already have a server id are mirrored, because the update request
            // needs a row the server knows about.
            if (tableSalesTarget.serverSalesId > 0) {
                updateSalesTargetApi(tableSalesTarget)
            }
        }
    }

    private suspend fun updateSalesTargetApi(tableSalesTarget: TableSalesTarget) {
        try {
            val customer_id =
                appDatabaseRepository.getCustomerServerId(tableSalesTarget.leadId!!)
                    ?: return
            if (customer_id <= 0) return
            val data = apiRepository.updateSalesTargetResponse(tableSalesTarget, customer_id)
            if (!data.error) {
                // Setting the upload status to -1 marks the row as synced, the same meaning the
                // "already updated" check in updateContactDetailsPageApi relies on.
                appDatabaseRepository.updateSalesTargetUploadStatus(-1, tableSalesTarget.salesId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
    }

    suspend fun deleteSalesTarget(tableSalesTarget: TableSalesTarget) {
        withContext(Dispatchers.IO) {
            // The local row is removed before any network call, so the local delete holds even if
            // the server request fails.
            appDatabaseRepository.deleteSalesTarget(tableSalesTarget)
            if (tableSalesTarget.serverSalesId > 0) {
                deleteSalesTargetApi(tableSalesTarget)
            }
        }
    }

    /**
     * If the request throws or the response reports an error, the server id is saved with the tag
     * SALES_TARGET in the deleted-data table, which keeps a record of the server-side delete that
     * did not go through.
     */
    private suspend fun deleteSalesTargetApi(tableSalesTarget: TableSalesTarget) {
        val data: ApiResponseData
        try {
            data = apiRepository.deleteSalesTargetResponse(tableSalesTarget)
        } catch (e: Exception) {
            appDatabaseRepository.insert(
                TableDeletedData(
                    tableSalesTarget.serverSalesId, "SALES_TARGET"
                )
            )
            return
        }
        // A second try block guards the insert made after an error response, falling back to the
        // same insert if that check throws.
        try {
            if (data.error) {
                appDatabaseRepository.insert(
                    TableDeletedData(
                        tableSalesTarget.serverSalesId,
                        "SALES_TARGET"
                    )
                )
            }

        } catch (e: Exception) {
            appDatabaseRepository.insert(
                TableDeletedData(
                    tableSalesTarget.serverSalesId,
                    "SALES_TARGET"
                )
            )
        }

    }

    /**
     * Runs on whatever thread calls it, because no dispatcher switch is made here.
     */
    fun updateCustomerProduct(product: String, custId: Int) {
        appDatabaseRepository.updateCustomerProduct(product, custId)
    }

    /**
     * The response is captured in a local var inside the IO block and returned after withContext
     * completes.
     */
    private suspend fun updateProductInContactApi(tableCustomer: TableCustomer?): ContactResponse? {
        var contactResponse: ContactResponse? = null
        withContext(Dispatchers.IO) {
            contactResponse = apiRepository.updateContactDetailsPageResponse(tableCustomer)
        }
        return contactResponse
    }

    fun updateContactDetailsPageApi(custId: Int) {
        viewModelScope.launch {
            val tableCustomer = appDatabaseRepository.getCustomerById2(custId) ?: return@launch
            // The timestamp is set only on the in-memory copy that is sent to the API. It is not
            // written back to the local table here.
            tableCustomer.custUpdateTime = DateUtils.unixEpochTimeStamp
            // An upload status of -1 means the row is already synced. A serverCustId of zero or
            // less means the customer was never uploaded. Either case ends the coroutine without a
            // request.
            if (tableCustomer.apiUploadStatus == -1) {
                // already updated
                return@launch
            } else if (tableCustomer.serverCustId <= 0) {
                // not uploaded to the server yet
                return@launch
            }
            val data: ContactResponse?
            try {
                data = updateProductInContactApi(tableCustomer)
                // A null response counts as not successful. Exceptions are swallowed, so in both
                // cases the upload status stays unchanged.
                if (data?.error == false) {
                    appDatabaseRepository.updateCustomerUploadStatus(-1, tableCustomer.custId)
                }
            } catch (e: Exception) {

            }
        }
    }

    fun isBulkSmsAllowed(): Boolean {
        return Utils.isActivePlanIsGoldPremium(getApplication())
    }

    /**
     * The phone number may be null here; Utils.call receives it as is.
     */
    fun callAction(view: View, customer: TableCustomer?) {
        MixPanelUtils.track(getApplication(), "ContactDetailsCallIconClicked")
        Utils.call(view.context, customer?.custPhone)
    }

    /**
     * Chooses between the in-app bulk SMS screen and the device's SMS app. A null customer or a
     * blank phone number does nothing, and no analytics event is sent.
     */
    fun smsAction(view: View, customer: TableCustomer?) {
        if (customer == null) return
        if (customer.custPhone.isNullOrBlank()) return
        MixPanelUtils.track(getApplication(), "ContactDetailsSmsIconClicked")
        val setting =
            appDatabaseRepository.getSettingByName("messageApiEnable")
        val enable = Utils.checkBulkMessage(getApplication(), setting)
        val isAllowed = isBulkSmsAllowed()
        // The bulk SMS route needs two things: the messageApiEnable setting must pass
        // Utils.checkBulkMessage, and the active plan must pass the gold/premium check.
        if (enable && isAllowed) {
            val selectedLead = ArrayList<ContactsModel>()
            // Builds a one-lead list with the phone number stripped of its country code. The
            // assertion on custCreateTime throws if that field is null.
            selectedLead.add(
                ContactsModel(
                    customer.custId,
                    customer.serverCustId,
                    customer.username,
                    customer.custName,
                    customer.custStatus,
                    customer.custLeadSource,
                    customer.custEmail,
                    Utils.getPhoneNummberWithoutCountryCodeForMessage(customer.custPhone!!),
                    customer.custAddress,
                    customer.custNotes,
                    customer.custCreateTime!!,
                    1, 0,
                    "",
                    "",
                    "", "0.0".toDouble(),
                    null, null, null, null, null
                )
            )

            // The Intent below carries no extras, so this lead is passed only through shared
            // Singleton state that is set before the activity starts.
            Singleton.setLeadList(selectedLead)

            view.context.startActivity(Intent(view.context, BulkSmsActivity::class.java))


        } else {

            // Opens an sms: URI with the body prefilled as "Hi". If no app can handle it, the
            // exception is printed and nothing else happens.
            try {
                val uri = Uri.parse("sms:" + customer.custPhone)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.putExtra("sms_body", "Hi")
                view.context.startActivity(intent)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    fun whatsAppAction(view: View, customer: TableCustomer?) {
        if (customer == null) return
        if (customer.custPhone.isNullOrBlank()) return
        MixPanelUtils.track(getApplication(), "ContactDetailsWhatsAppIconClicked")

        // Numbers shorter than 10 characters skip formatting and go to the generic share, which
        // sends "Hi" without a recipient. For example, "98765" has length 5, so shareOnWhatsApp is
        // used.
        if (customer.custPhone!!.length >= 10) {
            val processedNumber =
                Utils.getFormattedMobileNumber(view.context, customer.custPhone!!)

            if (!processedNumber.isNullOrBlank()) {

                Utils.shareWhatsApp(view.context, processedNumber, "Hi")

            } else {

                shareOnWhatsApp(view.context, "Hi")

            }
        } else {
            shareOnWhatsApp(view.context, "Hi")
        }
    }

    /**
     * Sends plain text, pinned to the WhatsApp or WhatsApp Business package depending on the saved
     * preference. If the preference matches neither string, no package is set and any app that
     * handles ACTION_SEND may receive the text.
     */
    private fun shareOnWhatsApp(context: Context, smsBody: String) {
        val appName = Singleton.getAppPrefInstance(context).getWhatsappShare()
        val whatsappIntent = Intent(Intent.ACTION_SEND)
        whatsappIntent.type = "text/plain"

        whatsappIntent.putExtra(Intent.EXTRA_TEXT, smsBody)

        if (appName.equals(context.getString(R.string.whatsapp))) {
            whatsappIntent.setPackage("com.whatsapp")
        } else if (appName.equals(context.getString(R.string.whatsapp_business))) {
            whatsappIntent.setPackage("com.whatsapp.w4b")
        }

        try {
            context.startActivity(whatsappIntent)
        } catch (ex: ActivityNotFoundException) {
            if (appName.equals(context.getString(R.string.whatsapp))) {
                Toast.makeText(context, "WhatsApp is not installed.", Toast.LENGTH_SHORT).show()
            } else if (appName.equals(context.getString(R.string.whatsapp_business))) {
                Toast.makeText(
                    context,
                    "WhatsApp Business is not installed.",
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
    }

    /**
     * ACTION_SENDTO with a mailto: URI limits the chooser to email apps. The recipient goes in
     * EXTRA_EMAIL as an array, and the subject and body are empty.
     */
    fun emailAppAction(view: View, customer: TableCustomer) {
        if (customer.custEmail.isNullOrBlank()) return
        MixPanelUtils.track(getApplication(), "ContactDetailsEmailIconClicked")

        try {
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(customer.custEmail))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            emailIntent.putExtra(Intent.EXTRA_TEXT, "")
            view.context.startActivity(
                Intent.createChooser(
                    emailIntent,
                    "Send email..."
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Progress is shown before the work starts. The business profile is read and the HTML is built
     * on the IO dispatcher, and openPdf runs after withContext returns, back on viewModelScope's
     * dispatcher.
     */
    fun loadHtml(
        tableData: ArrayList<SaleTargetModel>,
        bitmapBarChart: Bitmap?,
        bitmapPieChart: Bitmap?,
        selectedMonth: String?, selectedYear: String?, selectedUser: String?,
        totalAchievedAmt: String, totalTargetAmt: String
    ) {
        reportListener?.showProgress()
        var html = ""
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val businessProfile =
                    appDatabaseRepository.getBusinessProfileWithoutLiveData()
                html = GenerateSalesReportHtml.createHtml(
                    getApplication(), tableData, bitmapBarChart, bitmapPieChart,
                    selectedMonth, selectedYear, selectedUser, businessProfile,
                    totalAchievedAmt, totalTargetAmt
                )
            }
            openPdf(html)
        }

    }


    /**
     * Every file in the reports directory is deleted first, so only the newest sales report
     * remains there after export.
     */
    private fun openPdf(html: String) {
        // delete previously created files
        val directory = Utils.getReportsDirectory(getApplication(), "")
        if (directory.isDirectory) {
            directory.list()?.let { children ->
                for (child in children) {
                    File(directory, child).delete()
                }
            }
        }

        // create the pdf and open it once converted
        val fileName = "SALES_REPORT_" + DateUtils.unixEpochTimeStamp + ".pdf"
        val pdffile = Utils.getReportsDirectory(getApplication(), fileName)

        if (pdffile.exists()) {
            pdffile.delete()
        }

        val filePath = pdffile.absolutePath
        // The File is rebuilt from the absolute path captured before conversion. Hiding progress
        // and opening the PDF both happen only in the success callback.
        PdfConverter.getInstance()!!.convert(getApplication(), html, pdffile,
            object : HtmlConverter.Companion.HtmlConvertListener {
                override fun success() {
                    reportListener?.hideProgress()
                    reportListener?.openExportedPdf(File(filePath))
                }

            })
    }
}
