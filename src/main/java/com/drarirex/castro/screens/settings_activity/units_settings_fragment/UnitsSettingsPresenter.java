/*
 * Wires up the units settings screen. The constructor finds six unit ListPreferences in the
 * fragment by key and gives each a shared listener, which stores the picked value and then asks
 * UnitPreferences to reapply that unit. A reset preference opens a confirmation dialog whose
 * positive button sets every list back to a fixed entry index. The fragment's preferences must
 * already be loaded when this presenter is built, because each setup method uses the
 * findPreference result at once.
 */
package com.drarirex.castro.screens.settings_activity.units_settings_fragment;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import app.cache.DialogButtonsKt;

import com.drarirex.castro.R;
import com.drarirex.castro.base.BasePreferencesFragment;
import com.drarirex.castro.base.ThemedActivity;
import com.drarirex.castro.dialogs.AppDialogs;

import java.util.Objects;

public final class UnitsSettingsPresenter implements UnitsView {

    private final BasePreferencesFragment fragment;
    private final ThemedActivity activity;
    /**
     * Held so the reset handler can reach the lists after setup; each stays null until its setup
     * method runs.
     */
    private ListPreference systemMemorySizeUnit;
    private ListPreference batteryTemperatureUnit;
    private ListPreference batteryVoltageUnit;
    private ListPreference memorySizeUnit;
    private ListPreference processorFrequencyUnit;
    private ListPreference deviceScreenDensityUnit;

    public UnitsSettingsPresenter(ThemedActivity activity, BasePreferencesFragment fragment) {

        this.activity = activity;
        this.fragment = fragment;

        setupSystemMemory();
        setupBatteryUnits();
        setupMemorySize();
        setupProcessorFrequency();
        setupDeviceDensity();
        setupResetButton();
    }

    @Override
    public void updateTitle() {
        // Activities without an action bar return null here, so the title is set only when one
        // exists.
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setTitle(R.string.settings_screen_units_title);
        }
    }

    public void setupSystemMemory() {
        // A missing key makes findPreference return null, and the next line then throws
        // NullPointerException.
        systemMemorySizeUnit = (ListPreference) fragment.findPreference("units_system_memory_size");
        systemMemorySizeUnit.setOnPreferenceChangeListener(SystemMemoryListener.INSTANCE);
    }

    public void setupBatteryUnits() {
        batteryTemperatureUnit = (ListPreference) fragment.findPreference("units_battery_temperature");
        batteryVoltageUnit = (ListPreference) fragment.findPreference("units_battery_voltage");

        batteryTemperatureUnit.setOnPreferenceChangeListener(BatteryTemperatureListener.INSTANCE);
        batteryVoltageUnit.setOnPreferenceChangeListener(BatteryVoltageListener.INSTANCE);
    }

    public void setupMemorySize() {
        memorySizeUnit = (ListPreference) fragment.findPreference("units_memory_size");
        memorySizeUnit.setOnPreferenceChangeListener(MemorySizeListener.INSTANCE);
    }

    public void setupProcessorFrequency() {
        processorFrequencyUnit = (ListPreference) fragment.findPreference("units_processor_frequency");
        processorFrequencyUnit.setOnPreferenceChangeListener(ProcessorFrequencyListener.INSTANCE);

    }

    public void setupDeviceDensity() {
        deviceScreenDensityUnit = (ListPreference) fragment.findPreference("units_device_density");
        deviceScreenDensityUnit.setOnPreferenceChangeListener(DeviceDensityListener.INSTANCE);
    }

    public void setupResetButton() {
        final Preference actionResetButton = fragment.findPreference("units_other_reset");
        // requireNonNull turns a missing reset key into an immediate NullPointerException during
        // construction.
        Objects.requireNonNull(actionResetButton).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                final AlertDialog dialog = AppDialogs.INSTANCE.showResetDialog(activity);
                // The click listener set here handles the positive button, and the dialog is
                // closed by the explicit dismiss below.
                DialogButtonsKt.getPositiveButton(dialog).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Restore the default unit selections
                        systemMemorySizeUnit.setValueIndex(1);
                        // Each index is a position in that list's entry values, so index 1 picks
                        // the second entry and reordering an entries array changes what reset
                        // restores; an index past the end of the array throws.
                        batteryTemperatureUnit.setValueIndex(0);
                        batteryVoltageUnit.setValueIndex(1);
                        memorySizeUnit.setValueIndex(1);
                        processorFrequencyUnit.setValueIndex(1);
                        deviceScreenDensityUnit.setValueIndex(0);
                        dialog.dismiss();
                    }
                });
                // Returning false reports the click to the preference framework as unhandled.
                return false;
            }
        });
    }
}
