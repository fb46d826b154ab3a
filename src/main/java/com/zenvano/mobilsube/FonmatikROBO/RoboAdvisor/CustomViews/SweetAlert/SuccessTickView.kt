/*
 * Draws a check mark as a stroked path whose points are fractions of the view's width and height,
 * so the tick scales with whatever size the layout gives it.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.SweetAlert

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zenvano.mobilsube.R

/**
 * The tick of the success dialog, drawn in success_stroke_color across the view.
 */
class SuccessTickView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 4 * resources.displayMetrics.density
        color = ContextCompat.getColor(context, R.color.success_stroke_color)
    }
    private val tick = Path()

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        // The path is rebuilt on each draw from the current size, so a 100 px square gives the
        // points (25,52), (42,68) and (75,35).
        tick.reset()
        tick.moveTo(w * 0.25f, h * 0.52f)
        tick.lineTo(w * 0.42f, h * 0.68f)
        tick.lineTo(w * 0.75f, h * 0.35f)
        canvas.drawPath(tick, paint)
    }
}
