/*
 * Ignores every animation event, so attaching it to an animator replaces an earlier listener
 * without adding any behaviour.
 */
package com.zenvano.mobilsube.Activities

import android.animation.Animator

class ToolbarTypeAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationRepeat(p0: Animator) {

    }

    override fun onAnimationEnd(p0: Animator) {

    }

    override fun onAnimationCancel(p0: Animator) {

    }

    override fun onAnimationStart(p0: Animator) {

    }
}
