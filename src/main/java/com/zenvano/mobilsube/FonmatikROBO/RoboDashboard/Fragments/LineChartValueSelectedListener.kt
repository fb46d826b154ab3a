/*
 * A chart selection listener whose two callbacks are both empty, so selecting or clearing a chart
 * value triggers nothing beyond the chart's own highlighting.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class LineChartValueSelectedListener : OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {

    }
}
