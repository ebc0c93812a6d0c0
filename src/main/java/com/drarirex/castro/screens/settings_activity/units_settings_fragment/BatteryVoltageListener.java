package com.drarirex.castro.screens.settings_activity.units_settings_fragment;

import androidx.preference.Preference;

import com.drarirex.castro.preferences.UnitPreferences;

/**
 * Shared stateless listener that reapplies the voltage unit. Returning true accepts the change,
 * and newValue itself is ignored.
 */
final class BatteryVoltageListener implements Preference.OnPreferenceChangeListener {
    public static final BatteryVoltageListener INSTANCE = new BatteryVoltageListener();

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        UnitPreferences.INSTANCE.applyBatteryVoltageUnit();
        return true;
    }
}
