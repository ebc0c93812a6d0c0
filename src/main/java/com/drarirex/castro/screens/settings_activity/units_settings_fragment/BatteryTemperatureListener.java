package com.drarirex.castro.screens.settings_activity.units_settings_fragment;

import androidx.preference.Preference;

import com.drarirex.castro.preferences.UnitPreferences;

/**
 * Shared stateless listener that reapplies the temperature unit. Returning true lets the
 * preference store newValue, which is not read here.
 */
final class BatteryTemperatureListener implements Preference.OnPreferenceChangeListener {

    public static final BatteryTemperatureListener INSTANCE = new BatteryTemperatureListener();

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        UnitPreferences.INSTANCE.applyBatteryTemperatureUnit();
        return true;
    }
}
