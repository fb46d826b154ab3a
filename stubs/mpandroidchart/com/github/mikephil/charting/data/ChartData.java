// Stand-in for MPAndroidChart (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike MPAndroidChart, which keeps the caller's list itself and computes the value ranges at
 * once, this stub copies the list and keeps no ranges, so later changes to the caller's list do
 * not reach the chart.
 */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> mDataSets;

    public ChartData() {
        mDataSets = new ArrayList<>();
    }

    public ChartData(List<? extends T> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<>() : new ArrayList<>(dataSets);
    }

    public List<T> getDataSets() { return mDataSets; }
    public int getDataSetCount() { return mDataSets.size(); }
    public T getDataSetByIndex(int index) { return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null; }
    public void addDataSet(T d) { mDataSets.add(d); }
    public void clearValues() { mDataSets.clear(); }

    public void setDrawValues(boolean enabled) { for (T set : mDataSets) set.setDrawValues(enabled); }
    public void setValueTextSize(float size) { for (T set : mDataSets) set.setValueTextSize(size); }
    public void setValueTextColor(int color) { for (T set : mDataSets) set.setValueTextColor(color); }
    public void setValueFormatter(ValueFormatter f) { for (T set : mDataSets) set.setValueFormatter(f); }

    /** The entry of the highlighted data set nearest to the highlight's x (and, of equals, to its y). */
    public Entry getEntryForHighlight(Highlight h) {
        T set = getDataSetByIndex(h.getDataSetIndex());
        if (set == null) return null;
        Entry best = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (best == null) {
                best = e;
                continue;
            }
            float dx = Math.abs(e.getX() - h.getX()), bestDx = Math.abs(best.getX() - h.getX());
            if (dx < bestDx || (dx == bestDx && !Float.isNaN(h.getY()) && Math.abs(e.getY() - h.getY()) < Math.abs(best.getY() - h.getY()))) best = e;
        }
        return best;
    }

    /** The entry whose x is nearest to the given x, over all data sets. */
    public Highlight getHighlightForX(float x) {
        Highlight best = null;
        for (int s = 0; s < mDataSets.size(); s++) {
            T set = mDataSets.get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) best = new Highlight(e.getX(), e.getY(), s);
            }
        }
        return best;
    }

    /** xMin, xMax, yMin, yMax of all entries; zeros when there are none. */
    public float[] getRange() {
        float[] r = null;
        for (T set : mDataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (r == null) r = new float[] {e.getX(), e.getX(), e.getY(), e.getY()};
                r[0] = Math.min(r[0], e.getX());
                r[1] = Math.max(r[1], e.getX());
                r[2] = Math.min(r[2], e.getY());
                r[3] = Math.max(r[3], e.getY());
            }
        }
        return r == null ? new float[4] : r;
    }
}
