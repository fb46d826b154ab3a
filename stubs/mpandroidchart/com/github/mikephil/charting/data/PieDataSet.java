// Stand-in for MPAndroidChart (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private float mSliceSpace, mSelectionShift = 18f;
    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;
    private boolean mUsingSliceColorAsValueLineColor;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public float getSliceSpace() { return mSliceSpace; }
    /**
     * Stored as given; MPAndroidChart clamps it to 0 to 20 dp and converts it to pixels.
     */
    public void setSliceSpace(float space) { mSliceSpace = space; }
    public float getSelectionShift() { return mSelectionShift; }
    public void setSelectionShift(float shift) { mSelectionShift = shift; }
    public ValuePosition getYValuePosition() { return mYValuePosition; }
    public void setYValuePosition(ValuePosition position) { mYValuePosition = position; }
    public boolean isUsingSliceColorAsValueLineColor() { return mUsingSliceColorAsValueLineColor; }
    public void setUsingSliceColorAsValueLineColor(boolean enabled) { mUsingSliceColorAsValueLineColor = enabled; }
}
