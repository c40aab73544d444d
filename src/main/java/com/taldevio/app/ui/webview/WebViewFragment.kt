package com.taldevio.app.ui.webview

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import androidx.fragment.app.Fragment
import com.taldevio.app.R
import com.taldevio.app.databinding.FragmentWebViewBinding

class WebViewFragment : Fragment(R.layout.fragment_web_view) {
    private var _binding: FragmentWebViewBinding? = null
    private val binding get() = _binding!!
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var defaultUrl = "https://portal.example/user_panel/"
    private var currentUrl = ""

    companion object {
        private const val TAG = "WebViewFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout using ViewBinding
        _binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Start by showing the WebView with the default URL immediately
        showWebView(defaultUrl)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun showWebView(url: String) {
        // Ensure the binding is not null before accessing its properties
        _binding?.apply {
            // Make WebView visible
            webView.visibility = View.VISIBLE

            // Setup JavaScript bridge
            webView.addJavascriptInterface(WebAppInterface(requireActivity(), webView), "Android")

            // Configure WebView settings
            webView.isVerticalScrollBarEnabled = false

            // Enable JavaScript
            webView.settings.javaScriptEnabled = true

            // Allow file access
            webView.settings.allowFileAccess = true

            // Enable DOM storage
            webView.settings.domStorageEnabled = true

            // Allow mixed content (HTTP and HTTPS)
            webView.settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            // Set a custom user-agent string
            if (!webView.settings.userAgentString.endsWith("/1.0")) {
                webView.settings.userAgentString += "/1.0" // Append a version identifier once
            }

            // Set up the WebViewClient
            webView.webViewClient = CustomWebViewClient(
                requireContext(),
                webView,
                progressBar,
                url // The initial URL that is being loaded
            )

            // Handle downloads
            webView.setDownloadListener { downloadUrl, _, _, _, _ ->
                try {
                    // Open the download URL in the default browser or a download manager
                    val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
                    intent.data = android.net.Uri.parse(downloadUrl)
                    startActivity(intent)
                } catch (e: Exception) {
                    Log.e(TAG, "Error opening download URL: ${e.message}")
                    // Fall back to opening the URL directly in a browser
                    try {
                        val uri = android.net.Uri.parse(downloadUrl)
                        val browserIntent = android.content.Intent(android.content.Intent.ACTION_VIEW, uri)
                        startActivity(browserIntent)
                    } catch (ex: Exception) {
                        Log.e(TAG, "Failed to open download URL in browser: ${ex.message}")
                    }
                }
            }

            // Load and update the URL
            webView.loadUrl(url)
            currentUrl = url
        }
    }

    fun canWebViewGoBack(): Boolean {
        // Check if WebView can go back in history
        return _binding?.webView?.canGoBack() == true
    }

    fun goBackInWebView() {
        // Navigate back in WebView history
        _binding?.webView?.goBack()
    }

    fun refreshWebView() {
        // Reload the current URL or the default URL if no URL is set
        _binding?.webView?.url?.let { currentUrl = it }
        showWebView(if (currentUrl.isEmpty()) defaultUrl else currentUrl)
    }

    // Handle activity result (legacy approach)
    fun handleActivityResult(requestCode: Int) {
        Log.d(TAG, "Legacy activity result: $requestCode")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clean up WebView to prevent memory leaks
        _binding?.webView?.apply {
            stopLoading()
            clearHistory()
            clearCache(true)
            removeAllViews()
            destroy()
        }
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
        _binding = null
    }
}
