// Stand-in for MPAndroidChart's LineData (com.github.PhilJay:MPAndroidChart, not served).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineData extends ChartData<ILineDataSet> {

    public LineData() {
        notifyDataChanged();
    }
}
