/*
 * Holds the current color scheme, theme mode and their combined pair in static fields shared
 * through INSTANCE, and keeps them in step with AppPreferences and the AppCompat night mode.
 * initialize saves the given defaults, picks either them or a stored selection, persists the
 * choice and builds themePair. ThemeConfigBuilder's with methods write the fields at once, and
 * apply sets night mode, persists and rebuilds themePair. applyToActivity reads themePair, so
 * initialize or apply must run first.
 */
package app.ids;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.ui.theme.config.ColorItem;
import app.ui.theme.config.ThemeChange;
import app.ui.theme.ThemePair;
import app.cache3.AppPreferences;
import app.ui.theme.core.project.Project;

public final class ThemeManager {

    /**
     * Sole instance, since the constructor is private; its getters and setters all work on the
     * static fields below, so every caller shares one state.
     */
    public static final ThemeManager INSTANCE = new ThemeManager();
    
    /**
     * These fields are public, static and mutable, so they can be replaced directly without the
     * setters, and each is null until assigned.
     */
    public static Context appContext;
    
    public static ColorItem colorScheme;
    
    public static ThemeChange themeMode;
    
    public static ThemePair themePair;
    
    private ThemeManager() {
        super();
    }
    
    public final Context getAppContext() {
        return appContext;
    }
    
    public final void setAppContext(Context context) {
        appContext = context;
    }
    
    public final ColorItem getColorScheme() {
        return colorScheme;
    }
    
    public final void setColorScheme(ColorItem colorScheme) {
        ThemeManager.colorScheme = colorScheme;
    }
    
    public final ThemeChange getThemeMode() {
        return themeMode;
    }
    
    /**
     * Only stores the mode; night mode and persistence are handled by ThemeConfigBuilder.apply.
     */
    public final void applyTheme(ThemeChange themeMode) {
        ThemeManager.themeMode = themeMode;
    }
    
    public final ThemePair getThemePair() {
        return themePair;
    }
    
    public final void setThemePair(ThemePair themePair) {
        ThemeManager.themePair = themePair;
    }
    
    /**
     * Writes the caller's pair, continuity flag and project to AppPreferences without touching the
     * static fields.
     */
    private final void updateController(ThemePair themePair, Project project, boolean useContinuity) {
        AppPreferences preferences = AppPreferences.INSTANCE;
        preferences.saveDefaultColor(themePair.getColor());
        preferences.saveDefaultTheme(themePair.getTheme());
        preferences.setUseContinuity(useContinuity);
        preferences.saveProject(project);
    }
    
    public final void initialize(ThemePair themePair, Project project, boolean useContinuity) {
        updateController(themePair, project, useContinuity);
        // Runs after updateController has saved the new defaults. With no persisted theme the
        // passed pair is used; otherwise the stored pair replaces it. For example, passing a light
        // pair while a dark one is stored leaves colorScheme and themeMode dark.
        if (!AppPreferences.INSTANCE.hasPersistedTheme()) {
            colorScheme = themePair.getColor();
            themeMode = themePair.getTheme();
        } else {
            ThemePair storedThemePair = AppPreferences.INSTANCE.getPersistedSelection();
            colorScheme = storedThemePair.getColor();
            themeMode = storedThemePair.getTheme();
        }
        // Saves whichever pair was chosen, then builds themePair from the same two fields so all
        // three agree.
        AppPreferences.INSTANCE.saveColorAndTheme(colorScheme, themeMode);
        ThemeManager.themePair = new ThemePair(colorScheme, themeMode);
    }
    
    /**
     * Throws NullPointerException while themePair is still null. Both styles are applied with
     * force true and the color style goes second, so where the two styles define the same
     * attribute, the color style's value wins.
     */
    public final void applyToActivity(AppCompatActivity activity) {
        Resources.Theme theme = activity.getTheme();
        theme.applyStyle(themePair.getTheme().getStyleRes(), true);
        theme.applyStyle(themePair.getColor().getStyleRes(), true);
    }
    
    public final void applyDarkConfig() {
        ThemeConfigBuilder builder = newBuilder();
        builder.withColorScheme(ColorItem.Companion.dark());
        builder.withThemeMode(ThemeChange.Companion.dark());
        builder.apply();
    }
    
    public final void applyLightConfig() {
        ThemeConfigBuilder builder = newBuilder();
        builder.withColorScheme(ColorItem.Companion.light());
        builder.withThemeMode(ThemeChange.Companion.light());
        builder.apply();
    }
    
    /**
     * Returns a new [ThemeConfigBuilder] instance to configure and apply theme changes.
     *
     * @return New [ThemeConfigBuilder]
     */
    public final ThemeConfigBuilder newBuilder() {
        return new ThemeConfigBuilder();
    }
    
    /**
     * Applies the *controller* theme mode read from [AppPreferences].
     */
    public final void applyControllerTheme() {
        ThemeChange controllerTheme = AppPreferences.INSTANCE.getInterfaceTheme();
        ThemeConfigBuilder builder = newBuilder();
        // Only the mode is set, so apply reuses whatever colorScheme is currently held.
        builder.withThemeMode(controllerTheme);
        builder.apply();
    }
    
    public static final class ThemeConfigBuilder {
        
        public ThemeConfigBuilder() {
            super();
        }
        
        /**
         * Sets the color scheme in [ThemeManager].
         *
         * @param configColor The [ColorItem] to apply.
         * @return This builder instance for chaining.
         */
        public final ThemeConfigBuilder withColorScheme(ColorItem configColor) {
            ThemeManager.INSTANCE.setColorScheme(configColor);
            return this;
        }
        
        /**
         * Sets the theme mode in [ThemeManager] and stores it as the controller theme in [AppPreferences].
         *
         * @param configTheme The [ThemeChange] to apply.
         * @return This builder instance for chaining.
         */
        public final ThemeConfigBuilder withThemeMode(ThemeChange configTheme) {
            ThemeManager.INSTANCE.applyTheme(configTheme);
            AppPreferences.INSTANCE.saveInterfaceTheme(configTheme);
            return this;
        }
        
        /**
         * Commits the configured colorScheme and themeMode settings by applying the
         * night mode, persisting theme/colors, and updating ThemeManager's themePair.
         */
        public final void apply() {
            // Reads the mode set by withThemeMode or earlier; if no mode was ever set, this throws
            // NullPointerException.
            if (ThemeManager.INSTANCE.getThemeMode().isDark()) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
            AppPreferences.INSTANCE.saveColorAndTheme(ThemeManager.INSTANCE.getColorScheme(), ThemeManager.INSTANCE.getThemeMode());
            ThemeManager manager = ThemeManager.INSTANCE;
            // themePair is rebuilt last, so applyToActivity sees the new pair only after apply
            // returns.
            manager.setThemePair(new ThemePair(manager.getColorScheme(), ThemeManager.INSTANCE.getThemeMode()));
        }
    }
}
