/*
 * Chart marker inflated from a given layout and centered on the highlighted point.
 */
package com.zenvano.mobilsube.presentation.ui.CustomViews.Charts

import android.content.Context
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.utils.MPPointF

class CustomCharMarkerFundPerformance(context: Context, layoutResource: Int) :
    MarkerView(context, layoutResource) {

    override fun getOffset(): MPPointF {
        // Negative half-size offsets move the marker's center onto the point.
        return MPPointF.getInstance((-(width / 2)).toFloat(), (-height / 2).toFloat())
    }

}
