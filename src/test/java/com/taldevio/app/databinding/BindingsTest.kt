/*
 * Checks that the generated binding classes for the splash, the no-internet dialog and the web
 * screen map their fields to views with the expected ids and parents. It also checks that bind on
 * a view lacking the children fails with a message naming a missing id.
 */
package com.taldevio.app.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.taldevio.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun eachLayoutBindsThroughItsBindingClass() {
        val splash = ActivitySplashBinding.inflate(inflater)
        // The root and the main field are one view, so the layout's root carries the main id.
        assertSame(splash.root, splash.main)
        assertEquals(R.id.dot3, splash.dot3.id)
        assertSame(splash.dotsContainer, splash.dot1.parent)
        assertSame(splash.linearLayout, splash.logo.parent)

        assertEquals(R.id.retry, DialogNoInternetBinding.inflate(inflater).retry.id)

        val web = FragmentWebViewBinding.inflate(inflater)
        assertSame(web.root, web.webViewContainer)
        assertEquals(R.id.webView, web.webView.id)
        assertEquals(R.id.progressBar, web.progressBar.id)
    }

    @Test
    fun bindNamesTheFirstMissingChild() {
        val empty = FrameLayout(RuntimeEnvironment.getApplication())
        val error = runCatching { FragmentWebViewBinding.bind(empty) }.exceptionOrNull()
        // An empty FrameLayout lacks every child. The message names progressBar, which fixes which
        // missing id is reported first.
        assertEquals("Missing required view with ID: com.taldevio.app:id/progressBar", error?.message)
    }
}
