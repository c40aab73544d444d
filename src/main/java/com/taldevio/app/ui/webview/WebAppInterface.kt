package com.taldevio.app.ui.webview

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.taldevio.app.utils.GeneralFunctions

/**
 * The JavaScript bridge that the page reaches as `Android`. Its calls arrive off the UI thread,
 * so each runs its work on the Activity's UI thread.
 */
class WebAppInterface(private val activity: Activity, private val webView: WebView) {

    @JavascriptInterface
    fun performHapticFeedback() {
        activity.runOnUiThread { GeneralFunctions.performHapticFeedback(activity, webView) }
    }
}
