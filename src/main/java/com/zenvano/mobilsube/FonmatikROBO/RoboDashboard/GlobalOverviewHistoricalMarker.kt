/*
 * Shows a chart marker with the money amount of the highlighted segment of a stacked bar. The
 * entry's x picks a HistoricalTrend from list, and the highlight's stackIndex picks which of its
 * four amounts is shown. The marker is drawn centred above the touched point.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard

import android.content.Context
import android.widget.TextView

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.data.dto.commonModels.HistoricalTrend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

class GlobalOverviewHistoricalMarker(
    context: Context,
    layoutResource: Int,
    var list: List<HistoricalTrend>
) : MarkerView(context, layoutResource) {

    private val tvContent = findViewById<TextView>(R.id.tvContent)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // The entry must be non-null, and its x must be a valid index into list.
        val trend = list[e!!.x.toInt()]
        tvContent.setMoneyText(
            when (highlight!!.stackIndex) {
                0 -> trend.capital
                1 -> trend.ssCapital
                2 -> trend.income
                3 -> trend.ssIncome
                else -> 0.0
            } ?: 0.0
        )
        // The super call lets MarkerView measure and lay out the view again after the text has
        // changed.
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Shifting left by half the width and up by the full height centres the marker above the
        // point.
        return MPPointF.getInstance(-(width / 2).toFloat(), -height.toFloat())
    }
}
