/*
 * Reads the secure navigation_mode setting, falling back to 0 when it is absent, and checks it
 * against 2.
 */
package app.cache;

import android.content.Context;
import android.provider.Settings;

public final class NavigationUtils {
    // navigation_mode 2 means gesture navigation
    public static final boolean isGestureNavigationEnabled(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(),
                "navigation_mode", 0) == 2;
    }
}
