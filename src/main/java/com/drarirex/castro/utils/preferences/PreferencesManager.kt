/*
 * Passes the copy-information question on to UnitPreferences, so both read one stored setting.
 */
package com.drarirex.castro.utils.preferences

import com.drarirex.castro.preferences.UnitPreferences

object PreferencesManager {

    /** The "copy information" setting, the same one UnitPreferences reads. */
    fun isCopyingEnabled(): Boolean = UnitPreferences.isCopyInformationEnabled()
}
