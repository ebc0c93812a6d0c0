// Stand-in for TypefaceHelper (com.drivemode.android.typeface), which no registry serves: only the
// member the app calls. setTypeface loads the named font from the app's assets (once per name) and
// applies it to a TextView, or to every TextView inside a ViewGroup.
package com.drivemode.android.typeface;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public final class TypefaceHelper {

    private static TypefaceHelper instance;

    private final Map<String, Typeface> cache = new HashMap<>();

    private TypefaceHelper() {
    }

    public static synchronized TypefaceHelper getInstance() {
        // Made on first use here, while the library's getInstance throws unless
        // TypefaceHelper.initialize was first called with the Application.
        if (instance == null) instance = new TypefaceHelper();
        return instance;
    }

    public void setTypeface(View view, String typefaceName) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            Typeface typeface = cache.get(typefaceName);
            if (typeface == null) {
                typeface = Typeface.createFromAsset(view.getContext().getAssets(), typefaceName);
                cache.put(typefaceName, typeface);
            }
            text.setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setTypeface(group.getChildAt(i), typefaceName);
            }
        }
    }
}
