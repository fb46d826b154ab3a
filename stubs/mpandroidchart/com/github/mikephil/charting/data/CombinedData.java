// Stand-in for MPAndroidChart (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

/** Line and bar data drawn in one chart; its data sets are the line data's followed by the bar data's. */
public class CombinedData extends ChartData<IDataSet<? extends Entry>> {
    private LineData mLineData;
    private BarData mBarData;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        mLineData = data;
        notifyDataChanged();
    }

    public void setData(BarData data) {
        mBarData = data;
        notifyDataChanged();
    }

    private void notifyDataChanged() {
        mDataSets.clear();
        for (ChartData<?> data : getAllData()) mDataSets.addAll(data.getDataSets());
    }

    public LineData getLineData() { return mLineData; }
    public BarData getBarData() { return mBarData; }

    /** The data it holds, line first: a highlight's data index counts in this list. */
    public List<ChartData<?>> getAllData() {
        List<ChartData<?>> all = new ArrayList<>();
        if (mLineData != null) all.add(mLineData);
        if (mBarData != null) all.add(mBarData);
        return all;
    }

    @Override
    public void clearValues() {
        for (ChartData<?> data : getAllData()) data.clearValues();
        mDataSets.clear();
    }

    @Override
    public Entry getEntryForHighlight(Highlight h) {
        List<ChartData<?>> all = getAllData();
        return h.getDataIndex() < 0 || h.getDataIndex() >= all.size() ? null : all.get(h.getDataIndex()).getEntryForHighlight(h);
    }

    @Override
    public Highlight getHighlightForX(float x) {
        Highlight best = null;
        List<ChartData<?>> all = getAllData();
        for (int d = 0; d < all.size(); d++) {
            Highlight h = all.get(d).getHighlightForX(x);
            if (h != null && (best == null || Math.abs(h.getX() - x) < Math.abs(best.getX() - x))) {
                h.setDataIndex(d);
                best = h;
            }
        }
        return best;
    }
}
