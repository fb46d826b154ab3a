// Stand-in for MPAndroidChart (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.charts.CombinedChart;

/** Finds the value a touch points at, over the line and the bar data of a combined chart. */
public class CombinedHighlighter {
    protected final CombinedChart mChart;

    public CombinedHighlighter(CombinedChart chart, CombinedChart barChart) {
        mChart = chart;
    }

    public Highlight getHighlight(float x, float y) {
        return mChart.getData() == null ? null : mChart.getData().getHighlightForX(mChart.getTransformer(com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT).valueX(x));
    }
}
