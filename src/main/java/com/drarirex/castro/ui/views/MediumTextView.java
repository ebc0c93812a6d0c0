/*
 * TextView that shows its text in Roboto Medium from the app's assets when it is built from XML.
 * The Context-only constructor leaves the default typeface.
 */
package com.drarirex.castro.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class MediumTextView extends TextView {

    public MediumTextView(Context context) {
        super(context);
    }

    public MediumTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // isInEditMode() is true in the layout editor preview, so the font load is skipped there
        // and the default typeface is shown instead.
        if(!isInEditMode()) applyMediumFont(context);
    }

    public MediumTextView(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);
        if(!isInEditMode()) applyMediumFont(context);
    }

    /**
     * Function for Medium font setup to custom TextView.
     * @param context application context
     */
    private void applyMediumFont(Context context) {
        Typeface medium = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        this.setTypeface(medium);
    }

}
