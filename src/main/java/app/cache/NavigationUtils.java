package app.cache;

import android.content.Context;
import android.provider.Settings;

public final class NavigationUtils {
    // navigation_mode 2 means gesture navigation
    public static final boolean isGestureNavigationEnabled(Context $this$isGesturalNavigationEnabled) {
        // When the setting is absent, the default of 0 makes this return false.
        return Settings.Secure.getInt($this$isGesturalNavigationEnabled.getContentResolver(),
                "navigation_mode", 0) == 2;
    }
}
