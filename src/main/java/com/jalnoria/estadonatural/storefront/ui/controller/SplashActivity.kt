/*
 * Shows the splash screen for two seconds, then opens MainActivity and finishes itself. The
 * delayed launch is posted on every resume and removed again when the screen pauses, stops or is
 * destroyed, so leaving before the delay ends cancels the jump.
 */
package com.jalnoria.estadonatural.storefront.ui.controller

import android.content.Intent
import android.os.Handler
import android.os.Looper

import com.jalnoria.estadonatural.storefront.databinding.ActivitySplashBinding
import com.jalnoria.estadonatural.storefront.ui.base.BaseController

class SplashActivity : BaseController<ActivitySplashBinding>(ActivitySplashBinding::inflate) {

    private var handler: Handler? = null
    private var runnable: Runnable? = null
    private var initLaunched = true

    override fun onResume() {
        super.onResume()
        goToNextClass()
    }

    override fun onPause() {
        super.onPause()

        if (runnable != null) {
            handler?.removeCallbacks(runnable!!)
            initLaunched = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (runnable != null)
            handler?.removeCallbacks(runnable!!)
    }

    override fun onStop() {
        super.onStop()
        if (runnable != null)
            handler?.removeCallbacks(runnable!!)
    }

    private fun goToNextClass() {
        runnable = Runnable {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        // onResume runs on the main thread, so this handler uses the UI looper. After a pause and
        // resume, the full 2000 ms wait starts again, because onPause removed the earlier
        // callback.
        handler = Handler(Looper.myLooper()!!)
        handler?.postDelayed(runnable!!, 2000)
    }
}
