// Stand-in for MPAndroidChart (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/** What the charts and the chart data read from any data set. */
public interface IDataSet<T extends Entry> {
    int getEntryCount();
    T getEntryForIndex(int index);
    int getColor(int index);
    void setDrawValues(boolean enabled);
    void setValueTextSize(float size);
    void setValueTextColor(int color);
    void setValueFormatter(ValueFormatter f);
}
