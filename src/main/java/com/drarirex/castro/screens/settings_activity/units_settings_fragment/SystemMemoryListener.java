package com.drarirex.castro.screens.settings_activity.units_settings_fragment;

import androidx.preference.Preference;

import com.drarirex.castro.preferences.UnitPreferences;

/**
 * Shared stateless listener that reapplies the system memory unit. Returning true accepts the
 * change, and newValue itself is ignored.
 */
final class SystemMemoryListener implements Preference.OnPreferenceChangeListener {

    public static final SystemMemoryListener INSTANCE = new SystemMemoryListener();

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        UnitPreferences.INSTANCE.applySystemMemorySizeUnit();
        return true;
    }
}
