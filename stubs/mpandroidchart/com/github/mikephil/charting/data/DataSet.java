// Stand-in for MPAndroidChart (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import java.util.ArrayList;
import java.util.List;

/** Keeps the caller's own entry list, so changes made to it show in the chart. */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> mValues;
    private final String mLabel;
    private List<Integer> mColors = new ArrayList<>();
    private boolean mDrawValues = true, mDrawIcons = true;
    private float mValueTextSize = 17f;
    private int mValueTextColor = Color.BLACK;
    private ValueFormatter mValueFormatter;
    private MPPointF mIconsOffset = new MPPointF(0f, 0f);

    public DataSet(List<T> values, String label) {
        mValues = values == null ? new ArrayList<>() : values;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    public List<T> getValues() { return mValues; }
    public void setValues(List<T> values) { mValues = values == null ? new ArrayList<>() : values; }
    public String getLabel() { return mLabel; }
    @Override public int getEntryCount() { return mValues.size(); }
    @Override public T getEntryForIndex(int index) { return mValues.get(index); }

    public List<Integer> getColors() { return mColors; }
    public void setColors(List<Integer> colors) { mColors = colors == null ? new ArrayList<>() : colors; }
    /**
     * With no colours, this and getColor(index) give black; MPAndroidChart reads from the empty
     * list and throws.
     */
    public int getColor() { return mColors.isEmpty() ? Color.BLACK : mColors.get(0); }
    public void setColor(int color) {
        mColors = new ArrayList<>();
        mColors.add(color);
    }
    /** Colours repeat when there are fewer colours than entries. */
    @Override public int getColor(int index) { return mColors.isEmpty() ? Color.BLACK : mColors.get(index % mColors.size()); }

    @Override public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    public void setDrawIcons(boolean enabled) { mDrawIcons = enabled; }
    public float getValueTextSize() { return mValueTextSize; }
    @Override public void setValueTextSize(float size) { mValueTextSize = size; }
    public int getValueTextColor() { return mValueTextColor; }
    @Override public void setValueTextColor(int color) { mValueTextColor = color; }
    /**
     * A null formatter is stored here; MPAndroidChart ignores null.
     */
    @Override public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }
    public MPPointF getIconsOffset() { return mIconsOffset; }
    public void setIconsOffset(MPPointF offset) { mIconsOffset = offset; }
}
