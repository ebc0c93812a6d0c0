/*
 * Makes spanned text measure and draw with the given Typeface, which replaces the paint's typeface
 * in both passes, so the width used for layout matches what is drawn; the family name only goes to
 * TypefaceSpan.
 */
package com.drarirex.castro.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * A TypefaceSpan that draws its text in the given Typeface (a font loaded from the assets).
 */
public class CustomSpan extends TypefaceSpan {

    private final Typeface typeface;

    public CustomSpan(String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        applyTypeface(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint);
    }

    private void applyTypeface(Paint paint) {
        paint.setTypeface(typeface);
    }
}
