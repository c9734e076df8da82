/*
 * Builds an HTML preview of a deal and sends a caller-supplied file to mail, share or WhatsApp
 * targets. loadHtml reads the business profile and the customer on the IO dispatcher and renders
 * them with the deal through GenerateHtml. It then hides the progress indicator and passes the
 * markup to the listener. The loaded customer is kept in a field so later mail and share intents
 * can prefill its email address. exportFile routes a PreviewEnum choice to one of these targets
 * after logging an analytics event, and non-premium users get a promotional footer in the shared
 * text.
 */
package com.crm.leadmanager.dashboard.contacts.deals.preview

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import com.crm.leadmanager.BaseAndroidViewModel
import com.crm.leadmanager.R
import com.crm.leadmanager.dashboard.contacts.deals.GenerateHtml
import com.crm.leadmanager.roomdatabase.TableCustomer
import com.crm.leadmanager.roomdatabase.TableDeals
import com.crm.leadmanager.utils.DialogUtils
import com.crm.leadmanager.utils.MixPanelUtils
import com.crm.leadmanager.utils.Singleton
import com.crm.leadmanager.utils.Utils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreviewDealViewModel(application: Application) : BaseAndroidViewModel(application) {
    /**
     * Receives progress, HTML and toast callbacks; every call is null-safe, so events are dropped
     * while no listener is attached.
     */
    var previewDealListener: PreviewDealListener? = null
    /**
     * Empty until loadHtml's background work finishes; after that it holds the last rendered
     * preview markup.
     */
    var html = ""
    /**
     * Set only by loadHtml and null until that load finishes; until then the mail and share
     * intents carry a null recipient address.
     */
    private var customer: TableCustomer? = null

    /**
     * Progress is shown before the launch so the indicator appears at once. The repository reads
     * and the rendering run on IO, and the listener callbacks run only after withContext returns,
     * back on the view model scope's dispatcher.
     */
    fun loadHtml(deals: TableDeals, customerId: Int) {
        previewDealListener?.showProgress(true)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val businessProfileWithoutLiveData =
                    appDatabaseRepository.getBusinessProfileWithoutLiveData()
                customer = appDatabaseRepository.getCustomerById2(customerId)
                // The customer is nullable and is passed to GenerateHtml as it is, even when no
                // row matched customerId.
                html = GenerateHtml.createHtml(
                    getApplication<Application>(),
                    deals,
                    businessProfileWithoutLiveData,
                    customer
                )
            }
            previewDealListener?.showProgress(false)
            previewDealListener?.loadHtmlInWebView(html)
        }
    }

    /**
     * Fire-and-forget: the write runs on IO and nothing reports completion or failure to the
     * listener.
     */
    fun updateDeal(deals: TableDeals) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                appDatabaseRepository.updateDeals(deals)
            }
        }
    }

    /**
     * Each branch logs its own analytics event before acting; WHATSAPP goes straight to the
     * app-choice dialog.
     */
    fun exportFile(file: File, mContext: Context, previewEnum: PreviewEnum) {
        when (previewEnum) {
            PreviewEnum.WHATSAPP -> {
                MixPanelUtils.track(
                    getApplication<Application>(),
                    "DealPreviewWhatsAppClicked"
                )
                whatsAppShareDialog(mContext, file)
            }

            PreviewEnum.MAIL -> {
                MixPanelUtils.track(
                    getApplication<Application>(),
                    "DealPreviewMailClicked"
                )
                sendEmail(mContext, file)
            }

            PreviewEnum.SHARE -> {
                MixPanelUtils.track(
                    getApplication<Application>(),
                    "DealPreviewShareClicked"
                )
                shareAction(mContext, file)
            }
        }
    }


    /**
     * Builds a generic send intent with the PDF attached through the FileProvider authority;
     * getUriForFile throws if the file lies outside the provider's configured paths.
     */
    private fun shareAction(mContext: Context, file: File) {
        var comment = ""
        val appPreference = Singleton.getAppPrefInstance(mContext)
        // Premium users share an empty body; everyone else gets the promotional footer as
        // EXTRA_TEXT.
        if (appPreference.isPremium.not()) {
            comment += ("\nShared by Lead Manager & CRM \n"
                    + "https://play.google.com/store/apps/details?id=com.crm.leadmanager")
        }
        val emailIntent = Intent(Intent.ACTION_SEND)
        // The application/pdf type lets the chooser offer every app that accepts the file.
        emailIntent.type = "application/pdf"
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Lead Manager")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(customer?.custEmail))
        emailIntent.putExtra(
            Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                mContext,
                "com.crm.leadmanager" + ".FileProvider",
                file
            )
        )
        emailIntent.putExtra(Intent.EXTRA_TEXT, comment)
        // If no activity can handle the chooser, the failure is only logged and the user sees
        // nothing.
        try {
            mContext.startActivity(Intent.createChooser(emailIntent, "Share via"))
        } catch (exception: ActivityNotFoundException) {
            exception.printStackTrace()
        }
    }

    private fun whatsAppAction(mContext: Context, file: File) {
        if (customer?.custPhone.isNullOrBlank() || customer?.custPhone!!.length < 10) {
            whatsAppShareDialog(mContext, file)
        } else {
            val to = Utils.getFormattedMobileNumber(mContext, customer!!.custPhone!!)
            if (to.isBlank()) {
                whatsAppShareDialog(mContext, file)
            } else {
                val message = "Hi"
                val whatsAppLink: String =
                    "https://wa.me/$to?text=$message"
                val shareIntent = Intent(Intent.ACTION_VIEW, Uri.parse(whatsAppLink))
                shareIntent.type = "application/pdf"
                shareIntent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                        mContext, "com.crm.leadmanager" + ".FileProvider", file
                    )
                )
                try {
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    mContext.startActivity(shareIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Lets the user pick a WhatsApp variant, and the chosen display name is forwarded to
     * shareOnWhatsApp.
     */
    private fun whatsAppShareDialog(mContext: Context, file: File) {
        DialogUtils.shareWhatsAppDialog(
            mContext, object : DialogUtils.WhatsAppDialogClickListener {
                override fun onClick(appName: String) {
                    shareOnWhatsApp(mContext, file, appName)
                }
            })
    }

    private fun shareOnWhatsApp(context: Context, file: File, appName: String) {
        var comment = ""
        val appPref = Singleton.getAppPrefInstance(context)
        if (appPref.isPremium.not()) comment += ("\nShared by Lead Manager & CRM \n" + "https://play.google.com/store/apps/details?id=com.crm.leadmanager")
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "application/pdf"
        emailIntent.putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(context, "com.crm.leadmanager.FileProvider", file)
        )
        emailIntent.putExtra(Intent.EXTRA_TEXT, comment)

        // Any name other than the whatsapp string resource, including an unexpected one, targets
        // the business package.
        if (appName == context.getString(R.string.whatsapp)) {
            emailIntent.setPackage("com.whatsapp")
        } else {
            emailIntent.setPackage("com.whatsapp.w4b")
        }
        // The event name is the display name appended to choose, so a name X yields chooseX.
        MixPanelUtils.track(getApplication<Application>(), "choose$appName")
        try {
            // The read grant lets the target package open the content URI; without it the
            // receiving app cannot read the PDF.
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(emailIntent)
        } catch (exceptionRequest: ActivityNotFoundException) {
            exceptionRequest.printStackTrace()
            previewDealListener?.showToastMessage("$appName not installed.")
        }
    }

    /**
     * The message/rfc822 type steers the chooser toward email clients.
     */
    private fun sendEmail(mContext: Context, file: File) {
        var comment = ""
        val appPreference = Singleton.getAppPrefInstance(mContext)
        if (appPreference.isPremium.not()) {
            comment += ("\nShared by Lead Manager & CRM \n"
                    + "https://play.google.com/store/apps/details?id=com.crm.leadmanager")
        }
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "message/rfc822"
        // This matches shareAction apart from the type, the subject and the chooser title.
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Lead Manager Query")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(customer?.custEmail))
        emailIntent.putExtra(
            Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                mContext,
                "com.crm.leadmanager" + ".FileProvider",
                file
            )
        )
        emailIntent.putExtra(Intent.EXTRA_TEXT, comment)
        try {
            mContext.startActivity(Intent.createChooser(emailIntent, "Send email..."))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns false for users with the all-leads permission or when the repository finds no row.
     * Otherwise it returns true only when the lead has a non-blank assignee that differs from the
     * stored user name, ignoring case: assignTo Sam with user sam gives false, and assignTo Sam
     * with user Alex gives true.
     */
    fun leadExistButNotActive(custId: Int): Boolean {
        return if (Utils.hasAllLeadsPermission(getApplication<Application>())) {
            false
        } else {
            val tableCustomer = appDatabaseRepository.leadExistButNotActive(custId)
            if (tableCustomer != null) {
                val custAssignTo = tableCustomer.assignTo
                val userName = Singleton.getAppPrefInstance(getApplication<Application>()).userName

                // The lead is assigned to a different user than the current one
                custAssignTo.isNullOrBlank().not()
                        && userName.equals(
                    custAssignTo, ignoreCase = true
                ).not()
            } else {
                false
            }
        }
    }
}
