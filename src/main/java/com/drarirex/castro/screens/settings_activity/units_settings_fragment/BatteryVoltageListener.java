package com.drarirex.castro.screens.settings_activity.units_settings_fragment;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.drarirex.castro.preferences.UnitPreferences;

/**
 * Shared stateless listener that reapplies the voltage unit.
 * newValue is stored first, so that the apply reads the new choice.
 */
final class BatteryVoltageListener implements Preference.OnPreferenceChangeListener {
    public static final BatteryVoltageListener INSTANCE = new BatteryVoltageListener();

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        ((ListPreference) preference).setValue((String) newValue);
        UnitPreferences.INSTANCE.applyBatteryVoltageUnit();
        return true;
    }
}
