/*
 * Drives a repeating pulse on the popup image. Each run grows its width and height by 2 px and
 * thins the stroke of its gradient background. Once the base size is passed it resets, then
 * reposts itself on the Handler every 20 ms. Size, stroke and counters live in Ref holders shared
 * with the creator, so their values carry over from one run to the next.
 */
package com.zenvano.mobilsube.Activities

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.widget.ImageView
import kotlin.jvm.internal.Ref

class HomeActivityHandlerRunnable(
    private val baseWidht: Int,
    private val cardWidth: Ref.IntRef,
    private val baseHeight: Int,
    private val cardHeight: Ref.IntRef,
    private val width: Int,
    private val height: Int,
    private val strokeWidth: Ref.IntRef,
    private val ratio10: Ref.DoubleRef,
    private val ratio10Cons: Double,
    private val differentValue: Ref.IntRef,
    private val popupView: ImageView,
    private val backgroundGradient: GradientDrawable,
    private val handled: Handler
) : Runnable {

    override fun run() {
        // Grow the popup until it reaches the base size, thinning the stroke as it grows, then start over
        if (baseWidht >= cardWidth.element && baseHeight >= cardHeight.element) {
            cardWidth.element += 2
            cardHeight.element += 2
            differentValue.element += 2
            // With ratio10Cons 10, differentValue reaches 12 on the sixth run, so the stroke drops
            // from 9 to 8 and the threshold moves to 20. After that it drops by one every five
            // runs.
            if (ratio10.element < differentValue.element) {
                strokeWidth.element--
                ratio10.element += ratio10Cons
            }
        } else {
            // The reset happens as soon as either dimension passes its base value. The next run
            // grows again from width and height.
            cardWidth.element = width
            cardHeight.element = height
            strokeWidth.element = 9
            ratio10.element = ratio10Cons
            differentValue.element = 0
        }

        val params = popupView.layoutParams
        params.width = cardWidth.element
        params.height = cardHeight.element
        popupView.requestLayout()

        backgroundGradient.setStroke(strokeWidth.element, Color.parseColor("#ff4081"))

        handled.postDelayed(this, 20)
    }

}
