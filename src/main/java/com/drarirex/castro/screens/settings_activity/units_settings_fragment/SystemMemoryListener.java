package com.drarirex.castro.screens.settings_activity.units_settings_fragment;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.drarirex.castro.preferences.UnitPreferences;

/**
 * Shared stateless listener that reapplies the system memory unit.
 * newValue is stored first, so that the apply reads the new choice.
 */
final class SystemMemoryListener implements Preference.OnPreferenceChangeListener {

    public static final SystemMemoryListener INSTANCE = new SystemMemoryListener();

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        ((ListPreference) preference).setValue((String) newValue);
        UnitPreferences.INSTANCE.applySystemMemorySizeUnit();
        return true;
    }
}
