/*
 * Binds the units settings screen. Five list preferences from R.xml.preferences_units each get a
 * matching change listener from UnitsChangeListeners, and the reset entry gets a click listener
 * built with this fragment. All lookups run after super.onViewCreated and use !!, so a key missing
 * from the XML throws NullPointerException while the view is being created.
 */
package com.drarirex.castro.screens.settings_fragments

import android.os.Bundle
import android.view.View
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.drarirex.castro.R
import listeners.UnitsChangeListeners
import shared.application.main.base.PreferenceBaseFragment
import shared.application.main.screens.settings.UnitsResetListener

class UnitsSettingsFragment : PreferenceBaseFragment(R.xml.preferences_units) {

    private lateinit var generalMemory: ListPreference
    private lateinit var generalTemperature: ListPreference
    private lateinit var generalVoltage: ListPreference
    private lateinit var generalFrequency: ListPreference
    private lateinit var generalDensity: ListPreference

    private lateinit var resetPreference: Preference

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /** Initialization. */
        generalMemory = findPreference("units_general_memory")!!
        generalTemperature = findPreference("units_general_temperature")!!
        generalVoltage = findPreference("units_general_voltage")!!
        generalFrequency = findPreference("units_general_frequency")!!
        generalDensity = findPreference("units_general_density")!!

        /** Set listeners for general category. */
        generalMemory.onPreferenceChangeListener = UnitsChangeListeners.memory
        generalTemperature.onPreferenceChangeListener = UnitsChangeListeners.temperature
        generalVoltage.onPreferenceChangeListener = UnitsChangeListeners.voltage
        generalFrequency.onPreferenceChangeListener = UnitsChangeListeners.frequency
        generalDensity.onPreferenceChangeListener = UnitsChangeListeners.density

        /** Other preferences. */
        resetPreference = findPreference("units_other_reset")!!
        // Reset is the only preference here whose listener is handed the fragment.
        resetPreference.onPreferenceClickListener = UnitsResetListener(this)

    }

}
