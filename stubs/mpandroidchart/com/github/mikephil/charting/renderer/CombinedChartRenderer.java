// Stand-in for MPAndroidChart (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the line and bar data of a chart with axes: one bar from zero to the value per entry. */
public class CombinedChartRenderer extends DataRenderer {
    protected final BarLineChartBase<?> mChart;

    public CombinedChartRenderer(BarLineChartBase<?> chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    /**
     * Every data set, lines included, is drawn as bars whose width comes from the content area;
     * MPAndroidChart passes each data type to its own renderer.
     */
    @Override
    public void drawData(Canvas c) {
        ChartData<?> data = mChart.getData();
        if (data == null) return;
        Transformer t = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        RectF content = mViewPortHandler.getContentRect();
        float base = Math.max(content.top, Math.min(content.bottom, t.pixelY(0f)));
        int most = 1;
        for (IDataSet<? extends Entry> set : data.getDataSets()) most = Math.max(most, set.getEntryCount());
        float halfWidth = Math.max(1f, content.width() / (most * 4f));
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = t.pixelX(e.getX()), y = t.pixelY(e.getY());
                mRenderPaint.setColor(set.getColor(i));
                c.drawRect(x - halfWidth, Math.min(y, base), x + halfWidth, Math.max(y, base), mRenderPaint);
            }
        }
    }
}
