package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Animations

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

/**
 * The attention effects YoYo plays on a view.
 */
enum class Techniques {
    /** Shrinks a little, grows with a side-to-side wiggle, then settles back. */
    Tada {
        override fun animator(target: View): Animator = ObjectAnimator.ofPropertyValuesHolder(
            target,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.9f, 0.9f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.9f, 0.9f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1f),
            PropertyValuesHolder.ofFloat(View.ROTATION, 0f, -3f, -3f, 3f, -3f, 3f, -3f, 3f, -3f, 0f)
        )
    };

    abstract fun animator(target: View): Animator
}
