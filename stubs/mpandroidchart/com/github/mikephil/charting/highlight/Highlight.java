// Stand-in for MPAndroidChart (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.highlight;

/** A selected value: its x (a slice's index on a pie), the data set and, in a stacked bar, the stack part. */
public class Highlight {
    private final float mX;
    private float mY = Float.NaN;
    private final int mDataSetIndex;
    private int mStackIndex = -1;
    private int mDataIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
    }

    public Highlight(float x, int dataSetIndex, int stackIndex) {
        mX = x;
        mDataSetIndex = dataSetIndex;
        mStackIndex = stackIndex;
    }

    public Highlight(int x, int dataSetIndex, int stackIndex) {
        this((float) x, dataSetIndex, stackIndex);
    }

    public float getX() { return mX; }
    public float getY() { return mY; }
    public int getDataSetIndex() { return mDataSetIndex; }
    public int getStackIndex() { return mStackIndex; }
    /** In combined data: which of its data (line first, then bar) the data set index counts in. */
    public int getDataIndex() { return mDataIndex; }
    public void setDataIndex(int dataIndex) { mDataIndex = dataIndex; }
}
