/*
 * Turns a WebView's rendered page into a PDF file and then offers the user ways to handle an
 * exported report file. createWebPrintJob builds A4 print attributes, takes a print adapter from
 * the WebView and hands it, with the target path and an HtmlConvertListener, to PdfPrint.print.
 * postExportReportDialog is a separate step a caller can use once a file exists. It shows the
 * file's path with three buttons: dismiss, share through a chooser, or open in a viewer. Each
 * button first logs a Mixpanel event tagged with the file type, and both share and open expose the
 * file through the FileProvider authority.
 */
package ccom.crm.leadmanager.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.print.PdfPrint
import android.print.PrintAttributes
import android.webkit.MimeTypeMap
import android.webkit.WebView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.crm.leadmanager.utils.MixPanelUtils
import com.onesignal.R

import java.io.File
import java.util.Locale

import org.json.JSONObject

class HtmlConverter {
    companion object {



        fun createWebPrintJob(
                activity: Activity,
                webView: WebView,
                filePath: String?,
                htmlConvertListener: HtmlConvertListener
        ) {
            val jobName = activity.getString(R.string.app_name) + " Document"
            var attributes: PrintAttributes? = null
            // Attributes are only built on KitKat and later; the dpi values 600 by 600 set the
            // horizontal and vertical resolution, and NO_MARGINS lets the content reach the page
            // edge.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                attributes = PrintAttributes.Builder()
                        .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                        .setResolution(PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                        .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build()
            }
            // Below KitKat attributes stays null, so this throws IllegalStateException before any
            // print work starts.
            checkNotNull(attributes)
            val pdfPrint =
                    PdfPrint(attributes!!)
            // Lollipop and later use the overload that names the document with jobName; KitKat
            // uses the no-argument overload. filePath must be non-null on both paths or the !!
            // throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val printAdapter = webView.createPrintDocumentAdapter(jobName)
                pdfPrint.print(printAdapter, filePath!!, htmlConvertListener)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                val printAdapter = webView.createPrintDocumentAdapter()
                pdfPrint.print(printAdapter, filePath!!, htmlConvertListener)
            }
        }


        fun postExportReportDialog(
                file: File,
                fileType: String,
                mContext: Activity
        ) {
            val builder = AlertDialog.Builder(
                    mContext
            )
            // The message is the full absolute path, so the user sees where the report was
            // written.
            builder.setTitle("File Created").setMessage(file.absolutePath)
            builder.setPositiveButton(mContext.getString(com.crm.leadmanager.R.string.ok),
                    DialogInterface.OnClickListener { dialog, which ->
                        MixPanelUtils.track(
                                mContext,
                                "downloadReportOkClicked",
                                JSONObject()
                                        .put("fileType", fileType)
                        )
                        dialog.dismiss()
                    })
            builder.setNeutralButton(mContext.getString(com.crm.leadmanager.R.string.send_to_email),
                    DialogInterface.OnClickListener { dialog, which ->
                        MixPanelUtils.track(
                                mContext,
                                "downloadReportSendToEmailClicked",
                                JSONObject()
                                        .put("fileType", fileType)
                        )
                        // The share type is application/pdf only when fileType is exactly "PDF";
                        // every other type, including "CSV/Excel", is sent as text/plain.
                        val sendIntent = Intent(Intent.ACTION_SEND)
                        sendIntent.type = if (fileType == "PDF") "application/pdf" else "text/plain"
                        // getUriForFile throws IllegalArgumentException if the file lies outside
                        // the paths configured for this authority, so exports must be written
                        // under one of those paths.
                        val uri = FileProvider.getUriForFile(
                                mContext,
                                "com.crm.leadmanager.FileProvider",
                                file
                        )
                        sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
                        mContext.startActivity(Intent.createChooser(sendIntent, "Send via"))
                    })
            builder.setNegativeButton(mContext.getString(com.crm.leadmanager.R.string.open),
                    DialogInterface.OnClickListener { dialog, which ->
                        MixPanelUtils.track(
                                mContext,
                                "downloadReportOpenClicked",
                                JSONObject()
                                        .put("fileType", fileType)
                        )
                        val mime = MimeTypeMap.getSingleton()
                        val intent = Intent(Intent.ACTION_VIEW)
                        // The extension comes from the file type: "CSV/Excel" maps to "csv", and
                        // any other value is lowercased, so "PDF" becomes "pdf" and resolves to
                        // application/pdf. An unknown extension gives a null MIME type.
                        val mimeType =
                                mime.getMimeTypeFromExtension(if (fileType == "CSV/Excel") "csv" else fileType.lowercase(
                                        Locale.ENGLISH
                                ))
                        intent.setDataAndType(
                                FileProvider.getUriForFile(
                                        mContext,
                                        "com.crm.leadmanager.FileProvider",
                                        file
                                ), mimeType
                        )
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // Without the read grant, the receiving app could not read the content
                        // URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        try {
                            mContext.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                            Toast.makeText(mContext, "No application available to open the file.", Toast.LENGTH_SHORT).show()
                        }
                    })
            val alertDialog = builder.create()
            alertDialog.show()
            // getButton only returns the buttons after show() has built the dialog, so the
            // recoloring has to come after show().
            val sendToEmailButton = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL)
            val openButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            sendToEmailButton.setTextColor(ContextCompat.getColor(sendToEmailButton.context, com.crm.leadmanager.R.color.red))
            openButton.setTextColor(
                    ContextCompat.getColor(
                            openButton.context,
                            com.crm.leadmanager.R.color.green
                    )
            )
        }

        /**
         * Callback that the caller hands to PdfPrint.print through createWebPrintJob.
         */
        interface HtmlConvertListener {
            fun success()
        }
    }

}
