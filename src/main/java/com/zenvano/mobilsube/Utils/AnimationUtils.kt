/*
 * Slides a view in from one width to the right while fading in, or slides it back out and fades it
 * away, over 500 ms.
 */
package com.zenvano.mobilsube.Utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

fun View.visibilityAnim(willVisible: Boolean) {
    if (willVisible) {
        alpha = 0f
        translationX = width.toFloat()
        visibility = View.VISIBLE
    }
    animate()
        .translationX(if (willVisible) 0f else width.toFloat())
        .alpha(if (willVisible) 1f else 0f)
        .setDuration(500L)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Hiding sets GONE only after the animation ends, so the slide-out stays visible
                // until then.
                if (!willVisible) visibility = View.GONE
            }
        })
}
