package com.taldevio.app.ui.webview

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.taldevio.app.utils.GeneralFunctions
import com.taldevio.app.utils.NetworkUtil

/**
 * Shows the progress bar while a page loads. When the main frame fails to load while offline,
 * shows the no-internet sheet, whose retry loads the initial URL again once online.
 */
class CustomWebViewClient(
    private val context: Context,
    private val webView: WebView,
    private val progressBar: ProgressBar,
    private val url: String
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        progressBar.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        progressBar.visibility = View.GONE
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame != true) return
        val status = NetworkUtil.getNetworkStatus(context)
        if (status != NetworkUtil.WIFI_CONNECTED && status != NetworkUtil.MOBILE_CONNECTED) {
            GeneralFunctions.showNoInternet(context) { webView.loadUrl(url) }
        }
    }
}
