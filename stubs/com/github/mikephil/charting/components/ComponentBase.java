// Stand-in for MPAndroidChart's ComponentBase (com.github.PhilJay:MPAndroidChart, which no registry here serves):
// the on/off switch and text style shared by the chart's axes, legend and description.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {

    protected boolean enabled = true;
    protected float textSize = 10f;
    protected int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** In dp, as the library takes it. */
    public void setTextSize(float size) {
        // Kept as given here, while the library clamps text sizes to between 6 and 24.
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }
}
