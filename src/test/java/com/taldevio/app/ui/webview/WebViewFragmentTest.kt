/*
 * Robolectric tests of the web screen as MainActivity hosts it. They cover the WebView's settings,
 * the JavaScript bridge, the client, downloads, refresh and history, the progress bar and the
 * no-internet sheet. JUnit makes a new instance for each test, so the field initializers give
 * every test a freshly set-up activity. The error and request helpers let the tests call the
 * client's callbacks directly.
 */
package com.taldevio.app.ui.webview

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.taldevio.app.MainActivity
import com.taldevio.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {
    /**
     * Built in a field initializer, so each test method starts from its own activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val webView = activity.findViewById<WebView>(R.id.webView)!!
    /**
     * The same two-level lookup MainActivity uses: the host fragment, then its child manager's
     * primary fragment.
     */
    private val fragment = activity.supportFragmentManager.primaryNavigationFragment!!
        .childFragmentManager.primaryNavigationFragment as WebViewFragment
    private val client = shadowOf(webView).webViewClient
    private val connectivityManager = activity.getSystemService(ConnectivityManager::class.java)!!

    /**
     * The error is passed along only because the callback requires one. The client decides from
     * the request and the network status.
     */
    private val error = object : WebResourceError() {
        override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
        override fun getDescription() = "net::ERR_INTERNET_DISCONNECTED"
    }

    /**
     * A dynamic proxy stands in for the request interface. It answers only isForMainFrame and
     * getUrl. Every other method returns null, which throws if the client ever calls one that
     * returns a primitive.
     */
    private fun request(mainFrame: Boolean) = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(WebResourceRequest::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "isForMainFrame" -> mainFrame
            "getUrl" -> Uri.parse("https://portal.example/user_panel/")
            else -> null
        }
    } as WebResourceRequest

    @Test
    fun loadsTheSiteWithItsSettingsBridgeAndClient() {
        assertEquals("https://portal.example/user_panel/", shadowOf(webView).lastLoadedUrl)
        with(webView.settings) {
            // Asserts JavaScript, DOM storage and file access are all switched on.
            assertTrue(javaScriptEnabled && domStorageEnabled && allowFileAccess)
            assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, mixedContentMode)
            // The user agent must end with the given suffix appended to it.
            assertTrue(userAgentString.endsWith("/1.0"))
        }
        assertTrue(shadowOf(webView).getJavascriptInterface("Android") is WebAppInterface)
        assertTrue(client is CustomWebViewClient)
    }

    @Test
    fun bridgeVibratesOnTheUiThread() {
        val bridge = shadowOf(webView).getJavascriptInterface("Android") as WebAppInterface
        // Calls the bridge from a background thread and waits, as JavaScript calls arrive off the
        // UI thread.
        Thread { bridge.performHapticFeedback() }.apply { start(); join() }
        val vibrator = shadowOf(activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        // Nothing vibrates yet. The work sits posted on the main looper until idle() runs it.
        assertFalse(vibrator.isVibrating)
        shadowOf(Looper.getMainLooper()).idle()
        // The bridge's haptic feedback is expected to be a 15 ms vibration.
        assertEquals(15L, vibrator.milliseconds)
    }

    @Test
    fun downloadIsHandedToTheSystem() {
        // The arguments are URL, user agent, content disposition, MIME type and content length 10.
        shadowOf(webView).downloadListener
            .onDownloadStart("https://portal.example/report.pdf", "agent", "", "application/pdf", 10)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://portal.example/report.pdf"), intent.data)
    }

    @Test
    fun refreshAndHistory() {
        webView.loadUrl("https://portal.example/elsewhere/")
        // After refresh, lastLoadedUrl is still the page loaded just before, not the start URL.
        fragment.refreshWebView()
        assertEquals("https://portal.example/elsewhere/", shadowOf(webView).lastLoadedUrl)

        // The shadow reports no history by default.
        assertFalse(fragment.canWebViewGoBack())
        shadowOf(webView).setCanGoBack(true)
        assertTrue(fragment.canWebViewGoBack())
        fragment.goBackInWebView()
        assertEquals(1, shadowOf(webView).goBackInvocations)
    }

    @Test
    fun clientShowsProgressAndTheNoInternetSheet() {
        val progressBar = activity.findViewById<ProgressBar>(R.id.progressBar)!!
        client.onPageStarted(webView, "https://portal.example/user_panel/", null)
        assertEquals(View.VISIBLE, progressBar.visibility)
        client.onPageFinished(webView, "https://portal.example/user_panel/")
        assertEquals(View.GONE, progressBar.visibility)

        // Online, or a failed sub-resource: no sheet.
        client.onReceivedError(webView, request(true), error)
        // Saved so the connection can be restored before the second retry.
        val online = connectivityManager.activeNetworkInfo
        shadowOf(connectivityManager).setActiveNetworkInfo(null)
        client.onReceivedError(webView, request(false), error)
        // Neither the online main-frame error nor the offline sub-resource error has shown a
        // sheet.
        assertNull(ShadowDialog.getLatestDialog())

        client.onReceivedError(webView, request(true), error)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        val retry = sheet.findViewById<View>(R.id.retry)!!
        // Retrying while still offline keeps the sheet open and shows a toast.
        retry.performClick()
        assertTrue(sheet.isShowing)
        assertEquals("No Internet Available", ShadowToast.getTextOfLatestToast())

        // A different page is loaded first, so the retry's reload is visible in lastLoadedUrl.
        webView.loadUrl("https://portal.example/elsewhere/")
        shadowOf(connectivityManager).setActiveNetworkInfo(online)
        retry.performClick()
        assertFalse(sheet.isShowing)
        // The retry loads the URL given to the client, not the page that was current.
        assertEquals("https://portal.example/user_panel/", shadowOf(webView).lastLoadedUrl)
    }
}
