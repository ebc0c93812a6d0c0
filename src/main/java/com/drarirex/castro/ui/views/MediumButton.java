/*
 * Button that draws its label in Roboto Medium loaded from the app's assets. Only the two
 * constructors used for XML inflation apply the font, so a button built with just a Context keeps
 * the default typeface.
 */
package com.drarirex.castro.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class MediumButton extends Button {

    public MediumButton(Context context) {
        super(context);
    }

    public MediumButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyMediumFont(context);
    }

    public MediumButton(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);
        applyMediumFont(context);
    }

    /**
     * Function for Medium font setup to custom Button.
     * @param context application context
     */
    private void applyMediumFont(Context context) {
        // A new Typeface is read from the asset file for each button instance.
        Typeface medium = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        this.setTypeface(medium);
    }

}
