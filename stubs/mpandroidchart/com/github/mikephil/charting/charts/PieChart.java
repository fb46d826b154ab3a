// Stand-in for MPAndroidChart (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.PieChartRenderer;

/** Slices share maxAngle degrees in proportion to their values, starting at rotationAngle. */
public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues, mDrawHole = true, mRotationEnabled = true, mDrawRoundedSlices, mDrawEntryLabels = true;
    private int mHoleColor, mTransparentCircleColor;
    private float mHoleRadius = 50f, mTransparentCircleRadius = 55f, mMaxAngle = 360f, mRotationAngle = 270f;
    private CharSequence mCenterText = "";

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public boolean getUsePercentValues() { return mUsePercentValues; }
    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; }
    public boolean isDrawHoleEnabled() { return mDrawHole; }
    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; }
    public int getHoleColor() { return mHoleColor; }
    public void setHoleColor(int color) { mHoleColor = color; }
    public void setTransparentCircleColor(int color) { mTransparentCircleColor = color; }
    public float getHoleRadius() { return mHoleRadius; }
    public void setHoleRadius(float percent) { mHoleRadius = percent; }
    public float getTransparentCircleRadius() { return mTransparentCircleRadius; }
    public void setTransparentCircleRadius(float percent) { mTransparentCircleRadius = percent; }
    public boolean isRotationEnabled() { return mRotationEnabled; }
    /**
     * Only stored; the stub has no drag rotation, which the library allows when this is on.
     */
    public void setRotationEnabled(boolean enabled) { mRotationEnabled = enabled; }
    public float getMaxAngle() { return mMaxAngle; }
    /**
     * Kept as given; the library clamps it to 90–360, so 45 becomes 90.
     */
    public void setMaxAngle(float maxAngle) { mMaxAngle = maxAngle; }
    public float getRotationAngle() { return mRotationAngle; }
    /**
     * Kept raw, so 450 reads back as 450; the library reads it back normalized, as 90.
     */
    public void setRotationAngle(float angle) { mRotationAngle = angle; }
    public boolean isDrawRoundedSlices() { return mDrawRoundedSlices; }
    public void setDrawRoundedSlices(boolean enabled) { mDrawRoundedSlices = enabled; }
    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; }
    public CharSequence getCenterText() { return mCenterText; }
    public void setCenterText(CharSequence text) { mCenterText = text == null ? "" : text; }

    /** The square the pie fills, centred in the content area. */
    public RectF getCircleBox() {
        RectF c = mViewPortHandler.getContentRect();
        float r = Math.min(c.width(), c.height()) / 2f;
        return new RectF(c.centerX() - r, c.centerY() - r, c.centerX() + r, c.centerY() + r);
    }

    /** The degrees a slice takes: its share of the total of maxAngle. */
    public float getSliceAngle(int index) {
        PieDataSet set = mData.getDataSet();
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) total += set.getEntryForIndex(i).getY();
        return total == 0f ? 0f : set.getEntryForIndex(index).getY() / total * mMaxAngle;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        RectF box = getCircleBox();
        float dx = x - box.centerX(), dy = y - box.centerY();
        if (Math.hypot(dx, dy) > box.width() / 2f || mData.getDataSet() == null) return null;
        float angle = (float) (((Math.toDegrees(Math.atan2(dy, dx)) - mRotationAngle) % 360 + 360) % 360);
        float end = 0f;
        for (int i = 0; i < mData.getDataSet().getEntryCount(); i++) {
            end += getSliceAngle(i);
            if (angle < end) return new Highlight(i, mData.getDataSet().getEntryForIndex(i).getY(), 0);
        }
        return null;
    }

    /** The middle of the slice, three quarters out from the centre. */
    @Override
    protected float[] getMarkerPosition(Entry e, Highlight high) {
        RectF box = getCircleBox();
        float start = mRotationAngle;
        for (int i = 0; i < (int) high.getX(); i++) start += getSliceAngle(i);
        double mid = Math.toRadians(start + getSliceAngle((int) high.getX()) / 2f);
        float r = box.width() / 2f * 0.75f;
        return new float[] {box.centerX() + r * (float) Math.cos(mid), box.centerY() + r * (float) Math.sin(mid)};
    }
}
