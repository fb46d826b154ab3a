/*
 * The wheel measures itself as a square sized by the radius. Each draw works out the turn from the
 * time elapsed since the last frame and asks for the next frame, so the wheel keeps spinning for
 * as long as it stays visible.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.SweetAlert

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import com.zenvano.mobilsube.R

/**
 * The waiting spinner of the progress dialog: an arc of barColor turning around a rim of rimColor,
 * spinSpeed turns a second.
 */
class ProgressWheel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val rimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val circle = RectF()
    private val circleRadius: Float
    private val spinSpeed: Float
    private var angle = 0f
    private var lastFrame = 0L

    var barColor: Int
        get() = barPaint.color
        set(value) {
            barPaint.color = value
            invalidate()
        }

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.ProgressWheel)
        barPaint.color = a.getColor(R.styleable.ProgressWheel_matProg_barColor, Color.parseColor("#0066b3"))
        rimPaint.color = a.getColor(R.styleable.ProgressWheel_matProg_rimColor, Color.TRANSPARENT)
        barPaint.strokeWidth = a.getDimension(R.styleable.ProgressWheel_matProg_barWidth, 4 * density)
        rimPaint.strokeWidth = a.getDimension(R.styleable.ProgressWheel_matProg_rimWidth, 4 * density)
        circleRadius = a.getDimension(R.styleable.ProgressWheel_matProg_circleRadius, 28 * density)
        spinSpeed = a.getFloat(R.styleable.ProgressWheel_matProg_spinSpeed, 0.75f)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Diameter plus the bar stroke plus the horizontal padding, used for both the width and
        // the height.
        val size = (2 * circleRadius + barPaint.strokeWidth).toInt() + paddingLeft + paddingRight
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val stroke = maxOf(barPaint.strokeWidth, rimPaint.strokeWidth) / 2
        // The radius shrinks to fit the smaller side minus half the thicker stroke, so the stroke
        // is not cut off at the edges.
        val radius = minOf(circleRadius, minOf(width, height) / 2f - stroke)
        circle.set(width / 2f - radius, height / 2f - radius, width / 2f + radius, height / 2f + radius)
        canvas.drawArc(circle, 0f, 360f, false, rimPaint)
        val now = SystemClock.uptimeMillis()
        // The angle grows by the elapsed ms × spinSpeed × 0.36 degrees. For example, 16 ms at 0.75
        // turns a second adds 4.32 degrees. The very first frame does not move the wheel.
        if (lastFrame != 0L) angle = (angle + (now - lastFrame) * spinSpeed * 360f / 1000f) % 360f
        lastFrame = now
        // Arc angle 0 is at three o'clock, so subtracting 90 starts a 90-degree arc at twelve
        // o'clock when the angle is 0.
        canvas.drawArc(circle, angle - 90f, 90f, false, barPaint)
        // Each draw schedules the next one; once the view is no longer VISIBLE, no further frame
        // is requested.
        if (visibility == VISIBLE) postInvalidateOnAnimation()
    }
}
