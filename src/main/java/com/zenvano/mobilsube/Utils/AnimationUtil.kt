/*
 * Switches the view's visibility at once, then animates its alpha toward 1 for VISIBLE or 0
 * otherwise, starting from the opposite value.
 */
package com.zenvano.mobilsube.Utils

import android.view.View

fun View.visibleAnim(duration: Long, targetVisibility: VisibilityEnum) {
    var visibility = 1f
    when (targetVisibility) {
        VisibilityEnum.VISIBLE -> {
            this.visibility = View.VISIBLE
            visibility = 1f
            alpha = 0f
        }
        VisibilityEnum.GONE -> {
            this.visibility = View.GONE
            visibility = 0f
            alpha = 1F
        }
        VisibilityEnum.INVISIBLE -> {
            this.visibility = View.INVISIBLE
            visibility = 0f
            alpha = 1F
        }
    }
    // The view also slides down by its current height, so an unmeasured view (height 0) does not
    // move.
    animate()
        .translationY(height.toFloat())
        .alpha(visibility)
        .setDuration(duration)
}
