/*
 * A TextView that takes its typeface from a font file named in XML. init reads the first attribute
 * of the TitleTextView styleable and loads "fonts/" plus that name from the assets. The code-only
 * constructor passes null, so it keeps the default typeface, and the attribute constructors skip
 * init in the layout editor's edit mode.
 */
package com.drarirex.castro.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.drarirex.castro.R;

public class TitleTextView extends TextView {

    public TitleTextView(Context context) {
        super(context);
        init(null);
    }

    public TitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            init(attrs);
        }
    }

    public TitleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            init(attrs);
        }
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TitleTextView);
            // first attribute of the TitleTextView styleable: font file name under assets/fonts
            String fontName = a.getString(0);

            if (fontName != null) {
                Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName);
                setTypeface(myTypeface);
            }

            // recycle runs whether or not a font name was given, and the array must not be read
            // after it.
            a.recycle();
        }
    }

}
