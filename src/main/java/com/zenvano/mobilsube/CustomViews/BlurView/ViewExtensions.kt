/*
 * Adds a click listener that ignores any click arriving less than blockInMillis after the last
 * click it let through.
 */
package com.zenvano.mobilsube.CustomViews.BlurView

import android.os.SystemClock
import android.view.View

fun View.setOnSafeClickListener(blockInMillis:Long=2500,listener: View.OnClickListener){

    // Each call to this function gets its own lastClickTime. With the default 2500, a click at
    // 1000 ms runs, one at 3000 ms is dropped (2000 < 2500), and one at 3500 ms runs.
    var lastClickTime = 0L
    setOnClickListener {
        synchronized(this){
            val now = SystemClock.elapsedRealtime()
            if ((now - lastClickTime) >= blockInMillis) {
                lastClickTime = now
                listener.onClick(this)
            }
        }
    }
}
