// Stand-in for MPAndroidChart's LegendEntry (com.github.PhilJay:MPAndroidChart, not served): one row of a legend.
package com.github.mikephil.charting.components;

public class LegendEntry {

    public String label;
    public int formColor;

    public LegendEntry() {
    }
}
