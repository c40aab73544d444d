/*
 * Colors the system-bar area of a window. On Android 13 and later it paints the decor view and
 * pads it by the status-bar, cutout and navigation-bar insets whenever insets are applied. On
 * older releases it only sets the status bar color.
 */
package com.taldevio.app.utils

import android.content.Context
import android.graphics.Insets
import android.os.Build
import android.view.Window
import android.view.WindowInsets

import androidx.core.view.WindowInsetsCompat

fun Context.setStatusBar(window: Window,color:Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        window.decorView.setOnApplyWindowInsetsListener { v, insets ->
            val systemBarInsets: Insets =
                insets.getInsets(WindowInsets.Type.statusBars() or WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.navigationBars())
            v.setBackgroundColor(color)
            v.setPadding(
                systemBarInsets.left,
                systemBarInsets.top,
                systemBarInsets.right,
                systemBarInsets.bottom
            )
            // Returning the insets passes them on, so child views still receive them.
            insets
        }
    } else {

        window.statusBarColor = color


    }
}
