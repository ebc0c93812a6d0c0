// Stand-in for MPAndroidChart's Description (com.github.PhilJay:MPAndroidChart, not served): only its switch is
// used here, and it carries no text, so the chart draws no description.
package com.github.mikephil.charting.components;

/**
 * Has no text here, while the library's description shows a default label as long as it is
 * enabled.
 */
public class Description extends ComponentBase {
}
