/*
 * Carries two navigation arguments, a required URL string and a flag that defaults to false, and
 * converts them to and from a Bundle or a SavedStateHandle. Both directions use the same two
 * string keys, so renaming a key on one side breaks the round trip. Reading fails with
 * IllegalArgumentException when the URL key is missing or holds null, while a missing flag key
 * falls back to false.
 */
package com.taldevio.app.ui.webview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
  val argParamUrl: String,
  val argParamBackOnLoginComplete: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("ARG_PARAM_URL", this.argParamUrl)
    result.putBoolean("ARG_PARAM_BACK_ON_LOGIN_COMPLETE", this.argParamBackOnLoginComplete)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["ARG_PARAM_URL"] = this.argParamUrl
    result["ARG_PARAM_BACK_ON_LOGIN_COMPLETE"] = this.argParamBackOnLoginComplete
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
      val __argParamUrl : String?
      if (bundle.containsKey("ARG_PARAM_URL")) {
        __argParamUrl = bundle.getString("ARG_PARAM_URL")
        if (__argParamUrl == null) {
          throw IllegalArgumentException("Argument \"ARG_PARAM_URL\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ARG_PARAM_URL\" is missing and does not have an android:defaultValue")
      }
      val __argParamBackOnLoginComplete : Boolean
      if (bundle.containsKey("ARG_PARAM_BACK_ON_LOGIN_COMPLETE")) {
        // getBoolean returns a primitive, so no null check is needed here, unlike the saved-state
        // path.
        __argParamBackOnLoginComplete = bundle.getBoolean("ARG_PARAM_BACK_ON_LOGIN_COMPLETE")
      } else {
        __argParamBackOnLoginComplete = false
      }
      return WebViewFragmentArgs(__argParamUrl, __argParamBackOnLoginComplete)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewFragmentArgs {
      val __argParamUrl : String?
      if (savedStateHandle.contains("ARG_PARAM_URL")) {
        __argParamUrl = savedStateHandle["ARG_PARAM_URL"]
        if (__argParamUrl == null) {
          throw IllegalArgumentException("Argument \"ARG_PARAM_URL\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ARG_PARAM_URL\" is missing and does not have an android:defaultValue")
      }
      val __argParamBackOnLoginComplete : Boolean?
      if (savedStateHandle.contains("ARG_PARAM_BACK_ON_LOGIN_COMPLETE")) {
        __argParamBackOnLoginComplete = savedStateHandle["ARG_PARAM_BACK_ON_LOGIN_COMPLETE"]
        // A key that is present but holds null is rejected rather than treated as false, e.g. a
        // handle with ARG_PARAM_BACK_ON_LOGIN_COMPLETE set to null throws.
        if (__argParamBackOnLoginComplete == null) {
          throw IllegalArgumentException("Argument \"ARG_PARAM_BACK_ON_LOGIN_COMPLETE\" of type boolean does not support null values")
        }
      } else {
        // Matches the constructor default, so a handle without the flag gives the same result as
        // fromBundle.
        __argParamBackOnLoginComplete = false
      }
      return WebViewFragmentArgs(__argParamUrl, __argParamBackOnLoginComplete)
    }
  }
}
