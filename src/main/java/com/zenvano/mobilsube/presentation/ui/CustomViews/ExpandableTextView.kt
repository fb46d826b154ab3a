/*
 * Animates a TextView's height while it switches between a line limit and no limit. expand and
 * collapse flip isExpanded and pass the target line count to animateTo, which applies it at once,
 * measures the height that results and animates layoutParams.height from the old height to the new
 * one.
 */
package com.zenvano.mobilsube.presentation.ui.CustomViews

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.zenvano.mobilsube.R

/**
 * A text that shows maxLines lines until expand() opens it to its full length; collapse() goes back
 * to the line count it had before. The height change takes animation_duration milliseconds.
 */
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val animationDuration: Long
    /**
     * Starts from the XML maxLines and is refreshed on each expand, so collapse returns to
     * whatever limit was in force just before.
     */
    private var collapsedMaxLines = maxLines

    var isExpanded = false
        private set

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)
        animationDuration = a.getInt(R.styleable.ExpandableTextView_animation_duration, 300).toLong()
        a.recycle()
    }

    fun expand() {
        if (isExpanded) return
        isExpanded = true
        collapsedMaxLines = maxLines
        // Int.MAX_VALUE lifts the line limit, so every line of the text shows.
        animateTo(Int.MAX_VALUE)
    }

    fun collapse() {
        if (!isExpanded) return
        isExpanded = false
        animateTo(collapsedMaxLines)
    }

    private fun animateTo(lines: Int) {
        val startHeight = height
        maxLines = lines
        // Not laid out yet: the new line count is enough.
        if (width == 0) return
        // Measuring at the current width with unbounded height leaves in measuredHeight the height
        // the text needs under the new limit.
        measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        ValueAnimator.ofInt(startHeight, measuredHeight).apply {
            duration = animationDuration
            addUpdateListener {
                layoutParams.height = it.animatedValue as Int
                requestLayout()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Going back to WRAP_CONTENT lets later text changes resize the view; the
                    // fixed height only serves the animation.
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    requestLayout()
                }
            })
            start()
        }
    }
}
