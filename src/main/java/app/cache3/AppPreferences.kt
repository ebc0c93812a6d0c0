/*
 * Persistent settings kept in one object over the app's default SharedPreferences. It holds the
 * current project, the default and selected theme and color, the interface theme, and the
 * continuity and premium flags. Every write goes through apply, which updates the in-memory values
 * at once and saves to disk in the background.
 */
package app.cache3

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.ids.ThemeManager
import app.ui.theme.config.ColorItem
import app.ui.theme.config.ThemeChange
import app.ui.theme.core.project.Project
import app.ui.theme.ThemePair

object AppPreferences {
    // Maak een veilige, en lazy proxy voor de SharedPreferences
    private val sharedPreferences: SharedPreferences by lazy {
        // Resolved on first access, so ThemeManager.INSTANCE.appContext must be set before any
        // method here runs.
        val context = ThemeManager.INSTANCE.appContext
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    fun saveProject(project: Project) {
        val editor = sharedPreferences.edit()
        editor.putString("KEY_PREFERENCE_PERSISTED_PROJECT", project.toPersistedString())
        editor.apply()
    }

    fun getPersistedProject(): Project {
        return Project.fromPersistedString(sharedPreferences.getString("KEY_PREFERENCE_PERSISTED_PROJECT", "") as String)
    }

    fun saveDefaultTheme(themeChange: ThemeChange) {
        // Only the first call stores a value, and later calls return early and keep the original
        // default. saveDefaultColor follows the same rule.
        if (sharedPreferences.contains("KEY_PREFERENCE_PERSISTED_DEFAULT_THEME")) return
        val editor = sharedPreferences.edit()
        editor.putString("KEY_PREFERENCE_PERSISTED_DEFAULT_THEME", themeChange.toPersistedString())
        editor.apply()
    }

    fun saveDefaultColor(colorItem: ColorItem) {
        if (sharedPreferences.contains("KEY_PREFERENCE_PERSISTED_DEFAULT_COLOR")) return
        val editor = sharedPreferences.edit()
        editor.putString("KEY_PREFERENCE_PERSISTED_DEFAULT_COLOR", colorItem.toPersistedString())
        editor.apply()
    }

    fun saveColorAndTheme(colorItem: ColorItem, themeChange: ThemeChange) {
        val editor = sharedPreferences.edit()
        // Theme and color are joined as one string under a single key, which getPersistedSelection
        // splits and hasPersistedTheme checks for.
        editor.putString("KEY_PREFERENCE_PERSISTED_THEME", themeChange.toPersistedString() + ":" + colorItem.toPersistedString())
        editor.apply()
    }

fun saveInterfaceTheme(themeChange: ThemeChange) {
    val editor = sharedPreferences.edit()
    editor.putString("appearance_interface_theme", themeChange.toPersistedString())
    editor.apply()
}

fun getInterfaceTheme(): ThemeChange {
    val string = sharedPreferences.getString("appearance_interface_theme", "")
    // Falls back to ThemeChange.defaultTheme when nothing has been saved under this key.
    return if (string.isNullOrEmpty()) ThemeChange.defaultTheme()
    else ThemeChange.fromPersistedString(string)
}



    // Stored as "<theme>:<color>"
    fun getPersistedSelection(): ThemePair {
        val array = sharedPreferences.getString("KEY_PREFERENCE_PERSISTED_THEME", "") as String
        // Splits at the first colon: for "A:B:C" the theme is read from "A" and the color from
        // "B:C". With no colon, both parts receive the whole string.
        return ThemePair(ColorItem.fromPersistedString(array.substringAfter(":")), ThemeChange.fromPersistedString(array.substringBefore(":")))
    }

    fun setUseContinuity(useContinuity: Boolean) {
        sharedPreferences.edit().putBoolean("KEY_PREFERENCE_USE_CONTINUITY", useContinuity).apply()
    }

    fun isPremium(): Boolean {
        // Reads false until setPremium has stored a value.
        return sharedPreferences.getBoolean("KEY_PREFERENCE_IS_PREMIUM", false)
    }

    fun setPremium(isPremium: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("KEY_PREFERENCE_IS_PREMIUM", isPremium)
        editor.apply()
    }

    fun hasPersistedTheme(): Boolean {
        return sharedPreferences.contains("KEY_PREFERENCE_PERSISTED_THEME")
    }
}
