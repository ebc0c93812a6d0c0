// Stand-in for MPAndroidChart's XAxis (com.github.PhilJay:MPAndroidChart, not served).
package com.github.mikephil.charting.components;

/**
 * Has no position here, and the line chart labels it along the bottom, while the library's x axis
 * sits at the top by default.
 */
public class XAxis extends AxisBase {
}
