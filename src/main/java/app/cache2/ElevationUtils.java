/*
 * Converts density-independent pixels to screen pixels, using the display metrics of the given
 * context.
 */
package app.cache2;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;


import app.cache.ViewExtensionsKt;

/**
 * dp to pixel conversions for the display of the given context.
 */
public final class ElevationUtils {

    private ElevationUtils() {
    }

    public static float convertDpToPixels(int dp, Activity activity) {
        return toPixels(dp, activity);
    }

    public static int dpToPx(int dp, Context context) {
        return ViewExtensionsKt.dpToPx(dp, context);
    }

    /**
     * Scales by the display density, so 3 dp at density 2.0 gives 6.0 px. The result stays a
     * float, unlike the int that dpToPx returns.
     */
    public static float toPixels(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
