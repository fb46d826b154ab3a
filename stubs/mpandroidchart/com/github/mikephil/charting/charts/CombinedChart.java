// Stand-in for MPAndroidChart (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.CombinedHighlighter;
import com.github.mikephil.charting.highlight.Highlight;

public class CombinedChart extends BarLineChartBase<CombinedData> {
    /**
     * Null until set, unlike the library, which makes one itself at construction.
     */
    private CombinedHighlighter mHighlighter;

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getLineData() { return mData == null ? null : mData.getLineData(); }
    public void setHighlighter(CombinedHighlighter highlighter) { mHighlighter = highlighter; }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        return mHighlighter != null ? mHighlighter.getHighlight(x, y) : super.getHighlightByTouchPoint(x, y);
    }
}
