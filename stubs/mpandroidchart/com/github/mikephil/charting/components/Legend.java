// Stand-in for MPAndroidChart (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    /**
     * The library also has a CENTER vertical alignment, a RIGHT horizontal one and NONE, EMPTY,
     * DEFAULT and LINE forms.
     */
    public enum LegendVerticalAlignment { TOP, BOTTOM }
    public enum LegendHorizontalAlignment { LEFT, CENTER }
    public enum LegendOrientation { HORIZONTAL, VERTICAL }
    public enum LegendForm { SQUARE, CIRCLE }

    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private LegendForm mForm = LegendForm.SQUARE;
    private boolean mWordWrapEnabled, mDrawInside;
    private float mXEntrySpace = 6f, mYEntrySpace;

    public LegendVerticalAlignment getVerticalAlignment() { return mVerticalAlignment; }
    public void setVerticalAlignment(LegendVerticalAlignment value) { mVerticalAlignment = value; }
    public LegendHorizontalAlignment getHorizontalAlignment() { return mHorizontalAlignment; }
    public void setHorizontalAlignment(LegendHorizontalAlignment value) { mHorizontalAlignment = value; }
    public LegendOrientation getOrientation() { return mOrientation; }
    public void setOrientation(LegendOrientation value) { mOrientation = value; }
    public LegendForm getForm() { return mForm; }
    public void setForm(LegendForm form) { mForm = form; }
    public boolean isWordWrapEnabled() { return mWordWrapEnabled; }
    public void setWordWrapEnabled(boolean enabled) { mWordWrapEnabled = enabled; }
    public void setDrawInside(boolean value) { mDrawInside = value; }
    public float getXEntrySpace() { return mXEntrySpace; }
    public void setXEntrySpace(float space) { mXEntrySpace = space; }
    public float getYEntrySpace() { return mYEntrySpace; }
    public void setYEntrySpace(float space) { mYEntrySpace = space; }
}
