/*
 * Shared UI helpers. One shows a bottom sheet that stays open until a retry finds Wi-Fi or mobile
 * data through NetworkUtil, then dismisses itself and runs the caller's callback. The other plays
 * a key-press haptic on a view and adds a short vibration. Both need a Context that can inflate
 * views and reach system services.
 */
package com.taldevio.app.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.taldevio.app.databinding.DialogNoInternetBinding

object GeneralFunctions {
    fun showNoInternet(context: Context, onAction: () -> Unit) {
        val dialog = BottomSheetDialog(context)
        val binding =
            DialogNoInternetBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        // Back presses and outside taps cannot close the sheet, so a successful retry is the only
        // way out.
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        binding.retry.setOnClickListener {
            val status: Int = NetworkUtil.getNetworkStatus(context)
            // Any other status keeps the sheet open and shows a toast, including the no-Wi-Fi and
            // no-signal codes that NetworkUtil keeps private.
            when (status) {
                NetworkUtil.WIFI_CONNECTED, NetworkUtil.MOBILE_CONNECTED -> {
                    dialog.dismiss()
                    onAction.invoke()
                }

                else -> Toast.makeText(
                    context,
                    "No Internet Available",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }


    }

    /**
     * Asks for the view's haptic even when global haptics are off, then always adds a 15 ms pulse
     * from the vibrator.
     */
    fun performHapticFeedback(context: Context, view: View) {
        // Get the Vibrator service
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // Perform haptic feedback on the view
        view.performHapticFeedback(
            HapticFeedbackConstants.VIRTUAL_KEY,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )

        // If additional custom feedback is required, use VibrationEffect (Android API 26+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    15,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            ) // 15ms vibration
        } else {
            vibrator.vibrate(15) // Basic vibration for older Android versions
        }
    }
}
