// Stand-in for MPAndroidChart (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws one solid arc per slice. */
public class PieChartRenderer extends DataRenderer {
    protected final PieChart mChart;

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    /**
     * Draws only plain wedges, with no hole, slice space or animation, which MPAndroidChart's
     * renderer applies.
     */
    @Override
    public void drawData(Canvas c) {
        if (mChart.getData() == null) return;
        PieDataSet set = mChart.getData().getDataSet();
        RectF circle = mChart.getCircleBox();
        float angle = mChart.getRotationAngle();
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = mChart.getSliceAngle(i);
            mRenderPaint.setColor(set.getColor(i));
            c.drawArc(circle, angle, sweep, true, mRenderPaint);
            angle += sweep;
        }
    }
}
