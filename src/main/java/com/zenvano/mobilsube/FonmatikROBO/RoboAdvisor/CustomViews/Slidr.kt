/*
 * Each setter stores a field and calls invalidate, and onDraw paints everything from the fields.
 * xOf maps a value linearly onto the bar between barLeft and barRight, and the touch handler maps
 * a finger position back to a value. Every new value, whether it comes from code or from touch,
 * goes through setCurrentValue, which clamps it, redraws and reports the step.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import com.zenvano.mobilsube.R

/**
 * A value bar from min to max split into steps: each Step starts at its value and runs to the next
 * one, the default step covers what lies before the first. The bar fills up to the current value in
 * the colour of the step it falls in, with the value above the knob and the point texts under the
 * bar. Every new value tells the step listener its step; a drag by the user (slidr_edditable) also
 * goes to the value listener.
 */
class Slidr @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * This view reads only value and color; name and image are carried for the step listener.
     */
    class Step(val name: String?, val value: Float, @ColorInt val color: Int, val image: Drawable?)

    class PointText(val text: String, val value: Float)

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val topTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val bottomTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val barHeight: Float
    private val editable: Boolean
    private val textTopVisible: Boolean
    private val textBottomVisible: Boolean
    private var min = 0f
    private var max = 100f
    private var textMax: String? = null
    private var currentValue = 0f
    private var defaultStep: Step? = null
    private val steps = ArrayList<Step>()
    private val pointTexts = ArrayList<PointText>()
    private var listener: ((Slidr, Float) -> Unit)? = null
    private var stepListener: ((Step) -> Unit)? = null

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.Slidr)
        trackPaint.color = a.getColor(R.styleable.Slidr_slidr_backgroundColor, Color.LTGRAY)
        barHeight = a.getDimension(R.styleable.Slidr_slidr_barHeight, 8 * density)
        editable = a.getBoolean(R.styleable.Slidr_slidr_edditable, true)
        textTopVisible = a.getBoolean(R.styleable.Slidr_slidr_textTop_visible, true)
        textBottomVisible = a.getBoolean(R.styleable.Slidr_slidr_textBottom_visible, true)
        topTextPaint.textSize = a.getDimension(R.styleable.Slidr_slidr_textTop_size, 14 * density)
        bottomTextPaint.textSize = a.getDimension(R.styleable.Slidr_slidr_textBottom_size, 12 * density)
        a.recycle()
        topTextPaint.color = Color.DKGRAY
        bottomTextPaint.color = Color.DKGRAY
    }

    fun setMin(min: Float) {
        this.min = min
        invalidate()
    }

    fun setMax(max: Float) {
        this.max = max
        invalidate()
    }

    /** The label at the max end of the bar; without it the max value shows there. */
    fun setTextMax(text: String) {
        textMax = text
        invalidate()
    }

    fun setDefaultStep(step: Step) {
        defaultStep = step
        invalidate()
    }

    fun addStep(step: Step) {
        steps.add(step)
        // Sorting on each add keeps stepAt correct whatever order steps arrive in. The sort is
        // stable, so among equal values the step added later wins in stepAt.
        steps.sortBy { it.value }
        invalidate()
    }

    fun addPointText(pointText: PointText) {
        pointTexts.add(pointText)
        invalidate()
    }

    fun getCurrentValue(): Float = currentValue

    fun setCurrentValue(value: Int) = setCurrentValue(value.toFloat())

    fun setCurrentValue(value: Float) {
        // The value is clamped to the range, so 130 with max 100 stores 100. coerceIn throws if
        // min is above max at this moment, so the range must be ordered before a value is set.
        currentValue = value.coerceIn(min, max)
        invalidate()
        // The step listener fires on every set, even when the step is unchanged. Nothing fires
        // when neither a step nor the default step covers the value.
        stepAt(currentValue)?.let { step -> stepListener?.invoke(step) }
    }

    fun setListener(listener: (slidr: Slidr, currentValue: Float) -> Unit) {
        this.listener = listener
    }

    fun setStepListener(listener: (step: Step) -> Unit) {
        stepListener = listener
    }

    /**
     * With steps at 0 and 50, a value of 30 gets the 0 step and 50 gets the 50 step. A value below
     * 0 falls back to defaultStep, which may be null.
     */
    private fun stepAt(value: Float): Step? = steps.lastOrNull { it.value <= value } ?: defaultStep

    /**
     * The bar is inset by one barHeight inside the padding on each side, which leaves room for the
     * knob and for the centred end labels.
     */
    private fun barLeft() = paddingLeft + barHeight

    private fun barRight() = width - paddingRight - barHeight

    /**
     * With min 0, max 100 and a bar from 20 to 220, the value 25 lands at x 70. An empty or
     * inverted range puts every value at the left end.
     */
    private fun xOf(value: Float): Float =
        if (max <= min) barLeft() else barLeft() + (barRight() - barLeft()) * (value - min) / (max - min)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height stacks three bands: 1.5 top-text sizes, three bar heights for the knob and
        // 2.5 bottom-text sizes. onDraw places the bar and the texts in these same bands.
        val height = topTextPaint.textSize * 1.5f + barHeight * 3 + bottomTextPaint.textSize * 2.5f
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((height + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val barY = paddingTop + topTextPaint.textSize * 1.5f + barHeight * 1.5f
        val left = barLeft()
        val right = barRight()
        val half = barHeight / 2
        val current = xOf(currentValue)
        canvas.drawRoundRect(left, barY - half, right, barY + half, half, half, trackPaint)
        fillPaint.color = stepAt(currentValue)?.color ?: Color.DKGRAY
        canvas.drawRoundRect(left, barY - half, current, barY + half, half, half, fillPaint)
        // Step marks are 2 px wide and twice the bar height, drawn in the track colour so they
        // show through the fill.
        steps.forEach { canvas.drawRect(xOf(it.value) - 1, barY - barHeight, xOf(it.value) + 1, barY + barHeight, trackPaint) }
        canvas.drawCircle(current, barY, barHeight * 1.5f, fillPaint)
        if (textTopVisible) {
            canvas.drawText(currentValue.toInt().toString(), current, barY - barHeight * 2, topTextPaint)
        }
        if (textBottomVisible) {
            val textY = barY + barHeight * 1.5f + bottomTextPaint.textSize * 1.5f
            canvas.drawText(min.toInt().toString(), left, textY, bottomTextPaint)
            canvas.drawText(textMax ?: max.toInt().toString(), right, textY, bottomTextPaint)
            pointTexts.forEach { canvas.drawText(it.text, xOf(it.value), textY, bottomTextPaint) }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!editable || !isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                // This is the inverse of xOf, clamped to the bar. A touch at x 70 on a 20–220 bar
                // gives 0.25, which is 25 in a 0–100 range.
                val fraction = ((event.x - barLeft()) / (barRight() - barLeft())).coerceIn(0f, 1f)
                setCurrentValue(min + (max - min) * fraction)
                // Only user drags reach the value listener. It runs after the clamped value is
                // stored and the step listener has been called.
                listener?.invoke(this, currentValue)
            }
            MotionEvent.ACTION_UP -> performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
