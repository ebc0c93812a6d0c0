package com.drarirex.castro.preferences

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
}
