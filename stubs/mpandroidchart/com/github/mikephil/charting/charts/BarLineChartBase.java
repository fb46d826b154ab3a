// Stand-in for MPAndroidChart (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;

/** A chart with x and y axes; the stand-in has no zoom or scrolling, so it always shows all values. */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    /** Both axes share one value range, so one transformer serves either dependency. */
    protected final Transformer mTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer;
    private boolean mScaleEnabled = true, mPinchZoom, mDoubleTapToZoomEnabled = true;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mTransformer);
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public Transformer getTransformer(YAxis.AxisDependency which) { return mTransformer; }
    public void setXAxisRenderer(XAxisRenderer renderer) { mXAxisRenderer = renderer; }
    public boolean isScaleEnabled() { return mScaleEnabled; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }
    public boolean isDoubleTapToZoomEnabled() { return mDoubleTapToZoomEnabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoomEnabled = enabled; }
    public void setVisibleXRangeMaximum(float maxXRange) { mVisibleXRangeMaximum = maxXRange; }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mViewPortOffsets[0] = left;
        mViewPortOffsets[1] = top;
        mViewPortOffsets[2] = right;
        mViewPortOffsets[3] = bottom;
        invalidate();
    }

    /** Undoes zoom; the stand-in never zooms. */
    public void fitScreen() {
        invalidate();
    }

    /** Axes take the data's range where it was not set by hand; the y axes always reach zero. */
    @Override
    protected void calcMinMax() {
        float[] r = mData.getRange();
        mXAxis.calculate(r[0], r[1]);
        mAxisLeft.calculate(Math.min(r[2], 0f), Math.max(r[3], 0f));
        mAxisRight.calculate(Math.min(r[2], 0f), Math.max(r[3], 0f));
    }

    /** Leaves half a bar's room at both ends of the x range. */
    @Override
    protected void calculateOffsets() {
        super.calculateOffsets();
        float xMin = mXAxis.getAxisMinimum(), xMax = mXAxis.getAxisMaximum();
        float pad = xMax > xMin ? (xMax - xMin) * 0.05f : 0.5f;
        mTransformer.prepare(xMin - pad, xMax + pad, mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMaximum());
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        return mData.getHighlightForX(mTransformer.valueX(x));
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight high) {
        return new float[] {mTransformer.pixelX(e.getX()), mTransformer.pixelY(e.getY())};
    }
}
