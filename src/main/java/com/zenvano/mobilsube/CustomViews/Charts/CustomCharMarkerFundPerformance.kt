/*
 * Supplies a chart marker view that is drawn shifted left by half its width and up by half its
 * height, so it sits centred on the highlighted point.
 */
package com.zenvano.mobilsube.CustomViews.Charts

import android.content.Context
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.utils.MPPointF

class CustomCharMarkerFundPerformance(context : Context, layoutResource : Int) : MarkerView(context,layoutResource){
    override fun getOffset(): MPPointF {
        // The integer division happens before the float conversion, so a width of 101 pixels gives
        // an offset of -50.
        return MPPointF.getInstance(
            -(width / 2).toFloat(),
            (-height / 2).toFloat()
        )
    }
}
