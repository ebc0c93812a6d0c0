/*
 * Keeps the traffic monitor's four on/off switches in the application's shared preferences, each
 * behind a property whose getter reads its key and whose setter writes it back. Every switch reads
 * false until it has been set once. Writes go through apply(), which updates the in-memory
 * preferences at once and writes to storage later, so a read straight after a set already sees the
 * new value. The nested object only gives the three pause switches the names the service calls.
 */
package com.drarirex.castro.screens.tools.traffic_monitor_activity.settings

import com.drarirex.castro.CastroApplication

/**
 * The traffic monitor's stored switches: the monitor itself and the power-saving pauses that its
 * service follows (screen off, airplane mode, low battery).
 */
object TrafficMonitorSettings {

    /**
     * The stored values live under these key strings; a renamed key starts out unset, so its
     * switch reads false again.
     */
    private const val KEY_ENABLED = "TRAFFIC_MONITOR_ENABLED"
    private const val KEY_SCREEN_POWER_SAVING = "TRAFFIC_MONITOR_SCREEN_POWER_SAVING"
    private const val KEY_AIRPLANE_MODE = "TRAFFIC_MONITOR_AIRPLANE_MODE"
    private const val KEY_BATTERY_SAVER = "TRAFFIC_MONITOR_BATTERY_SAVER"

    var isEnabled: Boolean
        get() = CastroApplication.preferences.getBoolean(KEY_ENABLED, false)
        set(value) = CastroApplication.preferences.edit().putBoolean(KEY_ENABLED, value).apply()

    var isScreenPowerSavingEnabled: Boolean
        get() = CastroApplication.preferences.getBoolean(KEY_SCREEN_POWER_SAVING, false)
        set(value) = CastroApplication.preferences.edit().putBoolean(KEY_SCREEN_POWER_SAVING, value).apply()

    var isAirplaneModeEnabled: Boolean
        get() = CastroApplication.preferences.getBoolean(KEY_AIRPLANE_MODE, false)
        set(value) = CastroApplication.preferences.edit().putBoolean(KEY_AIRPLANE_MODE, value).apply()

    var isBatterySaverEnabled: Boolean
        get() = CastroApplication.preferences.getBoolean(KEY_BATTERY_SAVER, false)
        set(value) = CastroApplication.preferences.edit().putBoolean(KEY_BATTERY_SAVER, value).apply()

    /** The same switches as the service asks for them. */
    object PowerSavingSettings {
        fun isScreenTrackingEnabled() = isScreenPowerSavingEnabled
        fun isAirplaneModeTrackingEnabled() = isAirplaneModeEnabled
        fun isBatteryTrackingEnabled() = isBatterySaverEnabled
    }
}
