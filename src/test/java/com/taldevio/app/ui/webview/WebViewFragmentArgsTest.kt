/*
 * Tests the web screen's navigation arguments. Values must survive a round trip through a Bundle
 * and through a SavedStateHandle. The second argument must take its default when only the URL key
 * is present. Any missing or null value must be rejected with IllegalArgumentException.
 */
package com.taldevio.app.ui.webview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebViewFragmentArgsTest {
    /**
     * Both arguments are set, so the round trips prove the boolean is carried as well as the URL.
     */
    private val args = WebViewFragmentArgs("https://portal.example/login/", true)

    @Test
    fun roundTripsAndDefaults() {
        assertEquals(args, WebViewFragmentArgs.fromBundle(args.toBundle()))
        assertEquals(args, WebViewFragmentArgs.fromSavedStateHandle(args.toSavedStateHandle()))

        val urlOnly = WebViewFragmentArgs("https://portal.example/")
        // Built by hand with the literal key, so the test pins the key string that fromBundle
        // reads.
        val bundle = Bundle().apply { putString("ARG_PARAM_URL", urlOnly.argParamUrl) }
        // With the boolean key absent, the parsed args equal those built with the constructor's
        // default.
        assertEquals(urlOnly, WebViewFragmentArgs.fromBundle(bundle))
        val handle = SavedStateHandle(mapOf("ARG_PARAM_URL" to urlOnly.argParamUrl))
        assertEquals(urlOnly, WebViewFragmentArgs.fromSavedStateHandle(handle))
    }

    @Test
    fun missingOrNullValuesAreRejected() {
        // An empty bundle has no URL, which is required.
        assertThrows(IllegalArgumentException::class.java) { WebViewFragmentArgs.fromBundle(Bundle()) }
        assertThrows(IllegalArgumentException::class.java) {
            // A URL key that is present but null is rejected just like an absent one.
            WebViewFragmentArgs.fromBundle(Bundle().apply { putString("ARG_PARAM_URL", null) })
        }
        assertThrows(IllegalArgumentException::class.java) {
            WebViewFragmentArgs.fromSavedStateHandle(SavedStateHandle())
        }
        assertThrows(IllegalArgumentException::class.java) {
            WebViewFragmentArgs.fromSavedStateHandle(SavedStateHandle(mapOf("ARG_PARAM_URL" to null)))
        }
        assertThrows(IllegalArgumentException::class.java) {
            // Unlike the absent boolean in roundTripsAndDefaults, an explicitly null boolean in
            // the handle is rejected rather than defaulted.
            WebViewFragmentArgs.fromSavedStateHandle(
                SavedStateHandle(mapOf("ARG_PARAM_URL" to "https://portal.example/", "ARG_PARAM_BACK_ON_LOGIN_COMPLETE" to null))
            )
        }
    }
}
