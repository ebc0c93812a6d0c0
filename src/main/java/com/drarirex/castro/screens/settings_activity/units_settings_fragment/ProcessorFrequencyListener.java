package com.drarirex.castro.screens.settings_activity.units_settings_fragment;

import androidx.preference.Preference;

import com.drarirex.castro.preferences.UnitPreferences;

/**
 * Shared stateless listener that reapplies the frequency unit. Returning true lets the preference
 * store newValue, which is not read here.
 */
final class ProcessorFrequencyListener implements Preference.OnPreferenceChangeListener {

    public static final ProcessorFrequencyListener INSTANCE = new ProcessorFrequencyListener();

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        UnitPreferences.INSTANCE.applyProcessorFrequencyUnit();
        return true;
    }
}
