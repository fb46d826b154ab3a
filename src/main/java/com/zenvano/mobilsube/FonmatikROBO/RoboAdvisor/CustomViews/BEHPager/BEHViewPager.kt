package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.BEHPager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The result pager of the robo survey: pages overlap by page_overlap_margin and BEHPageTransformer
 * slides their bottom parts, so the neighbouring pages show and are not clipped.
 */
class BEHViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    init {
        clipChildren = false
        clipToPadding = false
    }
}
