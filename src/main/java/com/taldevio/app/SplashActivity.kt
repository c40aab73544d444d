/*
 * Shows the splash screen with a bouncing logo and three blinking dots. After SPLASH_DELAY it
 * starts MainActivity with a slide transition and finishes itself, so back from the main screen
 * does not return here.
 */
package com.taldevio.app

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.taldevio.app.databinding.ActivitySplashBinding
import com.taldevio.app.utils.setStatusBar

class SplashActivity : AppCompatActivity() {

    companion object {
        /**
         * Delay in milliseconds before moving on. AppStartTest advances the main looper by exactly
         * this much.
         */
        const val SPLASH_DELAY = 2000L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBar(window, getColor(R.color.statusBarColor))

        binding.logo.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce))
        val blink = AnimationUtils.loadAnimation(this, R.anim.blink_anim)
        // One Animation instance drives all three dots, so they blink together.
        listOf(binding.dot1, binding.dot2, binding.dot3).forEach { it.startAnimation(blink) }

        // Posted on the main looper so the navigation runs on the UI thread. Until it fires, the
        // handler keeps a reference to this activity.
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            // Must follow startActivity directly to apply to that transition.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            finish()
        }, SPLASH_DELAY)
    }
}
