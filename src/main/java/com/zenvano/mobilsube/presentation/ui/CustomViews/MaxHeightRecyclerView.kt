/*
 * A RecyclerView whose height can be capped by the maxHeight attribute of the MaxHeightScrollView
 * styleable. The cap is read only by the constructors that receive attributes. When the cap is
 * positive, measuring swaps the parent's height spec for an AT_MOST spec, so the list grows with
 * its content up to the cap.
 */
package com.zenvano.mobilsube.presentation.ui.CustomViews

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.R

class MaxHeightRecyclerView : RecyclerView {
    private var mMaxHeight = 0

    /**
     * Created without attributes, mMaxHeight stays 0 and the height is not capped.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet) {
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView)
        // If the attribute is missing, the default 0 is kept. match_parent and wrap_content come
        // back as negative values, and those also leave the height uncapped.
        mMaxHeight = a.getLayoutDimension(R.styleable.MaxHeightScrollView_maxHeight, mMaxHeight)
        a.recycle()
    }

    // Caps the measured height at mMaxHeight when one is set
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSpec =
            if (mMaxHeight > 0) MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

}
