/*
 * Reads and writes a few boolean flags in the application's shared preferences. Every read falls
 * back to false when its key was never written, so on a fresh install both first start and closed
 * notes read false. Writes go through the core-ktx edit block, which applies them asynchronously.
 * prepare hands off to UnitPreferences, and the two properties return the same preferences object.
 */
package com.drarirex.castro.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import com.drarirex.castro.CastroApplication

/**
 * The app's own flags, kept in the default shared preferences.
 */
object AppPreferences {

    @JvmField
    val instance = this

    fun isFirstStart(): Boolean = CastroApplication.preferences.getBoolean("KEY_FIRST_START", false)

    fun setFirstStart(firstStart: Boolean) {
        CastroApplication.preferences.edit { putBoolean("KEY_FIRST_START", firstStart) }
    }

    fun isNotesContainerClosed(): Boolean = CastroApplication.preferences.getBoolean("KEY_INFORMATION_NOTES_CONTAINER_CLOSED", false)

    fun setNotesContainerClosed(closed: Boolean) {
        CastroApplication.preferences.edit { putBoolean("KEY_INFORMATION_NOTES_CONTAINER_CLOSED", closed) }
    }

    /** The default shared preferences, under both names the newer screens read them by. */
    val preferences: SharedPreferences get() = CastroApplication.preferences

    val sharedPreferences: SharedPreferences get() = CastroApplication.preferences

    /** The general settings' "promotional notifications" choice, as the onboarding offers it. */
    fun setPromotionalEnabled(enabled: Boolean) {
        CastroApplication.preferences.edit { putBoolean("general_notifications_promotional", enabled) }
    }

    /** Takes up the stored unit choices before a screen shows sizes and frequencies. */
    fun prepare() = UnitPreferences.applyAllSettings()

    /** Records that the information page has been seen. */
    fun markAsViewed() {
        // Only ever sets the flag to true; nothing here clears it.
        CastroApplication.preferences.edit { putBoolean("KEY_INFORMATION_VIEWED", true) }
    }
}
