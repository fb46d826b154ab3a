/*
 * RecyclerView that can cap its own height from a layout attribute. The constructors that take
 * attributes read the cap once. onMeasure then turns it into an AT_MOST height limit, so the list
 * grows with its items up to the cap and scrolls beyond it.
 */
package com.zenvano.mobilsube.CustomViews

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.R

class MaxHeightRecyclerView : RecyclerView {
    private var mMaxHeight = 0

    /**
     * Without attributes no cap is read, so mMaxHeight stays 0 and measuring is unchanged.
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
        val array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView)
        // match_parent and wrap_content come back negative, so they also mean no cap.
        mMaxHeight = array.getLayoutDimension(0, mMaxHeight)
        array.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val heightSpec = if (mMaxHeight > 0) {
            // With a 300 px cap, any height up to 300 is allowed, and the parent's own height spec
            // is replaced.
            MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST)
        } else {
            heightSpec
        }
        super.onMeasure(widthSpec, heightSpec)
    }
}
