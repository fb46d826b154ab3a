package com.zenvano.mobilsube.presentation.ui.CustomViews.BlurView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zenvano.mobilsube.R

/**
 * The backdrop of the loading dialog: a container that covers what lies behind it with
 * blurOverlayColor. Nothing is blurred; the overlay colour alone dims the screen.
 */
class BlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val overlayColor: Int

    init {
        setWillNotDraw(false)
        val a = context.obtainStyledAttributes(attrs, R.styleable.BlurView)
        overlayColor = a.getColor(R.styleable.BlurView_blurOverlayColor, Color.TRANSPARENT)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(overlayColor)
    }
}
