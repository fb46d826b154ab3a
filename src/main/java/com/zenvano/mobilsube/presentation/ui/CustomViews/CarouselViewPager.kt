package com.zenvano.mobilsube.presentation.ui.CustomViews

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The question pager of the risk profile survey. Its pages overlap by the caller's negative page
 * margin, so the neighbouring cards show at the sides and are not clipped.
 */
class CarouselViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    init {
        clipChildren = false
        clipToPadding = false
    }
}
