package com.crm.leadmanager.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.print.PdfPrint
import android.print.PrintAttributes
import android.webkit.WebView
import android.webkit.WebViewClient
import ccom.crm.leadmanager.utils.HtmlConverter
import java.io.File

/**
 * Turns an HTML page into a PDF file: the page is rendered in an off-screen WebView and printed
 * to the file through PdfPrint, with the same A4, 600 dpi, no-margin attributes as
 * Utils.createWebPrintJob. The work runs on the main thread, whatever thread calls convert.
 */
class PdfConverter private constructor() {

    // Holds the WebView until its page is printed, so it is not collected half way.
    private var webView: WebView? = null
    private val pendingViews = mutableSetOf<WebView>()

    fun convert(context: Context, html: String, file: File, listener: HtmlConverter.Companion.HtmlConvertListener) {
        Handler(Looper.getMainLooper()).post {
            val view = WebView(context)
            webView = view
            pendingViews.add(view)
            view.settings.allowFileAccess = true
            view.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String?) {
                    val attributes = PrintAttributes.Builder()
                        .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                        .setResolution(PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                        .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build()
                    PdfPrint(attributes).print(view.createPrintDocumentAdapter(file.name), file.absolutePath,
                        object : HtmlConverter.Companion.HtmlConvertListener {
                            override fun success() {
                                pendingViews.remove(view)
                                if (webView === view) webView = null
                                listener.success()
                            }
                        })
                }
            }
            view.loadDataWithBaseURL("", html, "text/html", "UTF-8", null)
        }
    }

    companion object {
        private var instance: PdfConverter? = null

        @Synchronized
        fun getInstance(): PdfConverter? {
            if (instance == null) instance = PdfConverter()
            return instance
        }
    }
}
