package com.crm.leadmanager.upgradetopro

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import com.crm.leadmanager.BaseActivity

/**
 * Shows a plan's payment page (extra arg_subscription_url) inside the app. Payment is settled by
 * the payment site and the server; the screen only returns to its caller when the user leaves it
 * (NewUpgradeToProActivity then shows the payment-status message).
 */
class WebViewPaymentActivity : BaseActivity() {

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val url = intent.getStringExtra("arg_subscription_url")
        if (url.isNullOrBlank()) {
            finish()
            return
        }

        webView = WebView(this)
        setContentView(webView)
        // Payment pages need scripts and storage; links open in this view, not a browser.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        webView.loadUrl(url)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Back steps through the payment pages first, then leaves.
     */
    override fun onBackPressed() {
        if (::webView.isInitialized && webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
