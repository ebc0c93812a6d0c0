/*
 * Defines the theme modes, each bundling a title, a style, preview and navigation colours, three
 * darkness flags and a premium flag, and converts them to and from stored names.
 */
package app.ui.theme.config

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.drarirex.castro.R

/**
 * The interface theme modes, in the order the theme picker lists them. Persisted by name.
 */
enum class ThemeChange(
    @StringRes val title: Int,
    @StyleRes val styleRes: Int,
    @ColorRes val previewColor: Int,
    @ColorRes val navigationColor: Int,
    val isDark: Boolean,
    val isNavigationDark: Boolean,
    val isTextDark: Boolean,
    val premium: Boolean
) {
    /**
     * The flags are in the order isDark, isNavigationDark, isTextDark and premium; WHITE alone has
     * light bars and dark text.
     */
    WHITE(R.string.theme_white, R.style.ThemeModeWhite, R.color.colorWhite, R.color.colorThemeWhiteNavigation, false, false, true, false),
    DARK(R.string.theme_dark, R.style.ThemeModeDark, R.color.colorThemeDark, R.color.colorThemeDarkNavigation, true, true, false, false),
    /**
     * BLACK is the only mode with premium set.
     */
    BLACK(R.string.theme_black, R.style.ThemeModeBlack, R.color.colorBlack, R.color.colorThemeBlackNavigation, true, true, false, true);

    /**
     * Matching is by exact name, so "DARK" reads back as DARK while "dark" gives WHITE.
     */
    fun toPersistedString(): String = name

    companion object {
        @JvmStatic
        fun light(): ThemeChange = WHITE

        @JvmStatic
        fun dark(): ThemeChange = DARK

        @JvmStatic
        fun defaultTheme(): ThemeChange = WHITE

        /** An empty or unknown value gives the default theme. */
        @JvmStatic
        fun fromPersistedString(value: String): ThemeChange = values().firstOrNull { it.name == value } ?: defaultTheme()
    }
}
