// Stand-in for MPAndroidChart (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private Mode mMode = Mode.LINEAR;
    private boolean mDrawCircles = true, mDrawFilled;
    private boolean mDrawHorizontalHighlightIndicator = true, mDrawVerticalHighlightIndicator = true;
    private float mLineWidth = 1f, mHighlightLineWidth = 0.5f, mCircleRadius = 8f;
    private int mHighLightColor = Color.rgb(255, 187, 115), mCircleColor = Color.rgb(140, 234, 255), mCircleHoleColor = Color.WHITE;
    private Drawable mFillDrawable;
    private float[] mDash;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public Mode getMode() { return mMode; }
    public void setMode(Mode mode) { mMode = mode; }
    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }
    public void setDrawFilled(boolean enabled) { mDrawFilled = enabled; }
    public float getLineWidth() { return mLineWidth; }
    /**
     * Stores the width as given; MPAndroidChart clamps it to 0 to 10 and converts it from dp to
     * pixels.
     */
    public void setLineWidth(float width) { mLineWidth = width; }
    public Drawable getFillDrawable() { return mFillDrawable; }
    public void setFillDrawable(Drawable drawable) { mFillDrawable = drawable; }
    public int getHighLightColor() { return mHighLightColor; }
    public void setHighLightColor(int color) { mHighLightColor = color; }
    public float getHighlightLineWidth() { return mHighlightLineWidth; }
    public void setHighlightLineWidth(float width) { mHighlightLineWidth = width; }
    public void setDrawHorizontalHighlightIndicator(boolean enabled) { mDrawHorizontalHighlightIndicator = enabled; }
    public void setDrawVerticalHighlightIndicator(boolean enabled) { mDrawVerticalHighlightIndicator = enabled; }
    public void enableDashedLine(float lineLength, float spaceLength, float phase) { mDash = new float[] {lineLength, spaceLength, phase}; }
    public void setCircleColor(int color) { mCircleColor = color; }
    public int getCircleHoleColor() { return mCircleHoleColor; }
    public void setCircleHoleColor(int color) { mCircleHoleColor = color; }
    public float getCircleRadius() { return mCircleRadius; }
    /**
     * Stores the radius as given; MPAndroidChart ignores radii below 1 and converts the rest from
     * dp to pixels.
     */
    public void setCircleRadius(float radius) { mCircleRadius = radius; }
}
