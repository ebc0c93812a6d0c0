// Stand-in for the Colorful library (org.polaric.colorful), which no registry serves: only the
// members the app calls. It keeps the chosen light or dark theme; ColorActivity applies it.
package org.polaric.colorful;

import android.content.Context;
import android.content.SharedPreferences;

public final class Colorful {

    private static final String PREFERENCES = "colorful";
    private static final String KEY_DARK = "dark";

    private Colorful() {
    }

    public static Config config(Context context) {
        return new Config(context);
    }

    static boolean isDark(Context context) {
        return preferences(context).getBoolean(KEY_DARK, false);
    }

    /** Whether a light or dark theme was chosen at all. */
    static boolean isConfigured(Context context) {
        return preferences(context).contains(KEY_DARK);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static final class Config {
        private final Context context;
        private boolean dark;

        Config(Context context) {
            this.context = context;
            this.dark = isDark(context);
        }

        public Config dark(boolean dark) {
            this.dark = dark;
            return this;
        }

        public void apply() {
            preferences(context).edit().putBoolean(KEY_DARK, dark).apply();
        }
    }
}
