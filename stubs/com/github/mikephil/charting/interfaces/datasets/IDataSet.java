// Stand-in for MPAndroidChart's IDataSet (com.github.PhilJay:MPAndroidChart, not served).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {

    int getEntryCount();

    T getEntryForIndex(int index);

    boolean addEntry(T entry);

    String getLabel();

    int getColor();

    int getColor(int index);

    void setValueTextColor(int color);

    void setDrawValues(boolean enabled);

    YAxis.AxisDependency getAxisDependency();
}
