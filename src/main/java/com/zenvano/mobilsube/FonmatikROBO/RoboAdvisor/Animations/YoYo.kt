/*
 * A fluent builder that keeps a duration and a repeat count. On playOn it asks the chosen
 * Techniques entry for a new animator on the view, applies both settings and starts the animator.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Animations

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View

/**
 * Plays a Techniques effect on a view: YoYo.with(Techniques.Tada).duration(1000).repeat(0).playOn(view).
 * repeat counts the extra runs after the first.
 */
class YoYo private constructor(private val technique: Techniques) {
    private var duration = 1000L
    private var repeat = 0

    fun duration(duration: Long): YoYo = apply { this.duration = duration }

    fun repeat(times: Int): YoYo = apply { repeat = times }

    fun playOn(target: View): Animator = technique.animator(target).apply {
        // this@YoYo picks the builder's duration; inside apply, the bare name is the animator's
        // own duration.
        duration = this@YoYo.duration
        (this as? ValueAnimator)?.repeatCount = repeat
        start()
    }

    companion object {
        @JvmStatic
        fun with(technique: Techniques): YoYo = YoYo(technique)
    }
}
