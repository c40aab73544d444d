/*
 * Hosts the app's navigation graph in a NavHostFragment created in code, and passes back presses
 * and activity results to the web screen when it is the graph's current destination. The host is
 * made the primary navigation fragment. That lets the webViewFragment getter reach the current
 * destination through the host's child fragment manager. It returns null whenever the current
 * destination is some other screen, and then MainActivity falls back to the default behaviour.
 */
package com.taldevio.app

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.taldevio.app.ui.webview.WebViewFragment
import com.taldevio.app.utils.setStatusBar

class MainActivity : AppCompatActivity() {

    /** The graph's current destination, when it is the web screen. */
    private val webViewFragment: WebViewFragment?
        get() = supportFragmentManager.primaryNavigationFragment
            ?.childFragmentManager?.primaryNavigationFragment as? WebViewFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setStatusBar(window, getColor(R.color.statusBarColor))

        // Runs only on first creation. After recreation, the fragment manager restores the host
        // itself, and adding a new one would replace that restored graph.
        if (savedInstanceState == null) {
            // Made in code: a FragmentContainerView in the layout needs androidx.fragment's styleables.
            val host = NavHostFragment.create(R.navigation.mobile_navigation)
            // The primary-fragment mark is what webViewFragment reads. commitNow attaches the host
            // before onCreate returns, so the web screen's views exist once the activity is set
            // up.
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment_activity_home, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
    }

    override fun onBackPressed() {
        val fragment = webViewFragment
        // Back walks the web history first. Only when there is no history, or the web screen is
        // not showing, does the default back run and finish the activity.
        if (fragment != null && fragment.canWebViewGoBack()) {
            fragment.goBackInWebView()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code goes on to the fragment. The result code and data are not passed
        // along.
        webViewFragment?.handleActivityResult(requestCode)
    }
}
