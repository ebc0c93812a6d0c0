/*
 * Persists the screen tester's switches and vibration length in the app's shared preferences, one
 * key per field. load pulls each stored value into its field, using the field's current value as
 * the default when a key is absent. save writes every field back. Both go through readValue and
 * writeValue, which choose the preference type from the value's runtime type.
 */
package com.drarirex.castro.screens.tools.screen_tester_activity.options

import android.content.SharedPreferences

import com.drarirex.castro.CastroApplication

class ScreenTesterOptions {

    private val preferences: SharedPreferences = CastroApplication.preferences

    var differentColors = false
    var coordinates = false
    var lines = false
    var vibration = false
    var vibrationFrequency: Long = 10

    fun load(){
        differentColors = readValue("SCREEN_TESTER_OPTIONS_DIFFERENT_COLORS", differentColors) as Boolean
        coordinates = readValue("SCREEN_TESTER_OPTIONS_COORDINATES", coordinates) as Boolean
        lines = readValue("SCREEN_TESTER_OPTIONS_LINES", lines) as Boolean
        vibration = readValue("SCREEN_TESTER_OPTIONS_VIBRATION", vibration) as Boolean
        vibrationFrequency = readValue("SCREEN_TESTER_OPTIONS_VIBRATION_FREQUENCY", vibrationFrequency) as Long
    }

    fun save(){
        writeValue("SCREEN_TESTER_OPTIONS_DIFFERENT_COLORS", differentColors)
        writeValue("SCREEN_TESTER_OPTIONS_COORDINATES", coordinates)
        writeValue("SCREEN_TESTER_OPTIONS_LINES", lines)
        writeValue("SCREEN_TESTER_OPTIONS_VIBRATION", vibration)
        writeValue("SCREEN_TESTER_OPTIONS_VIBRATION_FREQUENCY", vibrationFrequency)
    }

    /** The stored value of [key], or [default] if none was saved. */
    fun getOption(key: String, default: Any?): Any? = readValue(key, default)

    /**
     * The default's runtime type picks the getter: Boolean uses getBoolean, Long uses getLong, and
     * any other type, including null, returns null without reading preferences.
     */
    private fun readValue(key: String, type: Any?): Any? {
        when (type) {
            is Boolean -> return preferences.getBoolean(key, type)
            is Long -> return preferences.getLong(key, (type as Long?)!!)
            else -> return null
        }
    }

    private fun writeValue(key: String, value: Any?) {
        // Each call opens its own editor, so save makes five separate apply() writes; values that
        // are neither Boolean nor Long are not written.
        val editor = preferences.edit()
        if (value is Boolean) {
            editor.putBoolean(key, value as Boolean)
        } else {
            if (value is Long) {
                editor.putLong(key, (value as Long?)!!)
            }
        }
        editor.apply()
    }

}
