/*
 * A TextView whose setSpacing sets letter spacing to a fixed 0.3 em; until it is called, letters
 * are spaced as in any TextView, and afterwards the spacing stays for all later text.
 */
package com.drarirex.castro.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose letters can be spread apart, as the intro title is. setSpacing applies to the
 * text set before and after it.
 */
public class SpacingTextView extends TextView {

    /** Extra space between letters, in ems. */
    private static final float SPACING = 0.3f;

    public SpacingTextView(Context context) {
        super(context);
    }

    public SpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpacing() {
        setLetterSpacing(SPACING);
    }
}
