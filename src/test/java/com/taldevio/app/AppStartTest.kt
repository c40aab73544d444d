/*
 * Robolectric tests of app start and of MainActivity's forwarding. They cover the launcher path
 * from splash to main screen to loaded page, hosting of the web screen under the tinted status
 * bar, history-first back handling, and passing of activity results to the web screen. Time is
 * simulated by idling the paused main looper, so the splash delay elapses without real waiting.
 */
package com.taldevio.app

import android.app.Activity
import android.content.Intent
import android.graphics.Insets
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.WindowInsets
import android.webkit.WebView
import com.taldevio.app.ui.webview.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * setup() runs create, start, resume and visible, which builds the navigation host and the web
     * screen.
     */
    private fun mainActivity() = Robolectric.buildActivity(MainActivity::class.java).setup()

    /** The README's start command: the app as the launcher opens it, screen by screen. */
    @Test
    fun launchShowsTheSplashThenTheWebScreen() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The splash class comes from the manifest's launcher entry, not a direct reference. So
        // the test follows whichever activity the launcher actually opens.
        val splashClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(splashClass, launch).create()
        val splash = controller.get()
        // Checked before the first frame, which ends the logo's bounce.
        for (id in listOf(R.id.logo, R.id.dot1, R.id.dot2, R.id.dot3)) {
            assertNotNull(splash.findViewById<View>(id)!!.animation)
        }
        // Brings the splash to resumed and visible, as a real launch would before the delay runs
        // out.
        controller.start().resume().visible()
        val seen = mutableListOf("screen: ${splash.javaClass.simpleName}")

        // Advancing exactly SPLASH_DELAY runs the posted runnable. Any shorter span would leave
        // the splash unfinished and no activity started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY))
        assertTrue(splash.isFinishing)
        // Robolectric only records the started intent. The test builds MainActivity from that
        // intent itself.
        val next = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        seen += "screen: ${main.javaClass.simpleName}"
        // lastLoadedUrl is the page the web screen loaded during setup.
        seen += "web view loads: ${shadowOf(main.findViewById<WebView>(R.id.webView)).lastLoadedUrl}"
        seen.forEach(::println)

        assertEquals(
            listOf("screen: SplashActivity", "screen: MainActivity", "web view loads: https://portal.example/user_panel/"),
            seen
        )
    }

    @Test
    fun mainActivityHostsTheWebScreenUnderATintedStatusBar() {
        val activity = mainActivity().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home)!!
        assertTrue(host.childFragmentManager.primaryNavigationFragment is WebViewFragment)

        val decor = activity.window.decorView
        // Sends a 24-pixel top status-bar inset to the decor view. The assertions expect the
        // status bar colour as the decor background and the inset as top padding.
        decor.dispatchApplyWindowInsets(
            WindowInsets.Builder().setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0)).build()
        )
        assertEquals(activity.getColor(R.color.statusBarColor), (decor.background as ColorDrawable).color)
        assertEquals(24, decor.paddingTop)
    }

    @Test
    fun backGoesBackInTheWebHistoryFirst() {
        val activity = mainActivity().get()
        val webView = shadowOf(activity.findViewById<WebView>(R.id.webView))
        // The shadow's flag drives canGoBack, and so the first branch of onBackPressed.
        webView.setCanGoBack(true)
        activity.onBackPressed()
        assertEquals(1, webView.goBackInvocations)
        assertFalse(activity.isFinishing)

        webView.setCanGoBack(false)
        activity.onBackPressed()
        // The count stays at 1, so the second press skipped goBack and the default back finished
        // the activity.
        assertEquals(1, webView.goBackInvocations)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun activityResultReachesTheWebScreen() {
        val activity = mainActivity().get()
        val request = Intent(Intent.ACTION_GET_CONTENT)
        // Request code 42 is delivered back through onActivityResult. The test expects the web
        // screen to log a message carrying that code.
        activity.startActivityForResult(request, 42)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null)
        assertTrue(ShadowLog.getLogsForTag("WebViewFragment").any { it.msg == "Legacy activity result: 42" })
    }
}
