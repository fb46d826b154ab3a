/*
 * Installs a click listener that forwards a click only if at least blockInMillis of elapsed
 * realtime has passed since the last forwarded click.
 */
package com.zenvano.mobilsube.presentation.ui.CustomViews.BlurView

import android.os.SystemClock
import android.view.View

fun View.setOnSafeClickListener(blockInMillis: Long = 2500, listener: View.OnClickListener) {
    // Captured per call, so each installation keeps its own timer.
    var lastClickTime: Long = 0
    this.setOnClickListener { view ->
        synchronized(this) {
            val currentClickTime = SystemClock.elapsedRealtime()
            val elapsedTime = currentClickTime - lastClickTime
            if (elapsedTime >= blockInMillis) {
                lastClickTime = currentClickTime
                listener.onClick(this)
            }
        }
    }
}
