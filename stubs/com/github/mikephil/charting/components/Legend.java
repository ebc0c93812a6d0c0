// Stand-in for MPAndroidChart's Legend (com.github.PhilJay:MPAndroidChart, not served): holds the entries the chart
// computes from its data each time the data changes.
package com.github.mikephil.charting.components;

import java.util.List;

public class Legend extends ComponentBase {

    private LegendEntry[] entries = new LegendEntry[0];

    public LegendEntry[] getEntries() {
        return entries;
    }

    public void setEntries(List<LegendEntry> entries) {
        this.entries = entries.toArray(new LegendEntry[0]);
    }
}
