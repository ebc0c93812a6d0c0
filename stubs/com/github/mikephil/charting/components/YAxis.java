// Stand-in for MPAndroidChart's YAxis (com.github.PhilJay:MPAndroidChart, not served).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** Which side's axis a data set is scaled against. */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency position;

    public YAxis(AxisDependency position) {
        this.position = position;
    }

    public AxisDependency getAxisDependency() {
        return position;
    }
}
