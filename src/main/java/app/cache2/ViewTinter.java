/*
 * Applies a single tint colour to a view. An ImageView gets it on its image and any other view on
 * its background, and the accent colour is looked up through ColorResolver.
 */
package app.cache2;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import app.cache3.ColorResolver;

import com.drarirex.castro.R;

/**
 * Tints views: with the theme's accent colour, or with a given colour.
 */
public final class ViewTinter {

    private ViewTinter() {
    }

    /** Tints the view's background with the theme's accent colour. */
    public static void tint(View view) {
        tintBackground(view, ColorResolver.INSTANCE.resolveColor(view.getContext(), R.attr.colorAccent));
    }

    public static void tintBackground(View view, int color) {
        // ColorStateList.valueOf gives one colour for every state, so pressed and disabled states
        // get the same tint.
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
    }

    /** An image is tinted itself; any other view through its background. */
    public static void tintView(View view, int color) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageTintList(ColorStateList.valueOf(color));
        } else {
            tintBackground(view, color);
        }
    }
}
