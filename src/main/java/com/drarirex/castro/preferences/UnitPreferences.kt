/*
 * Every apply function follows the same path: read a stored string, turn it into the matching enum
 * constant with valueOf, and hand that constant to a setter on UnitSettings.instance.
 * applyAllSettings runs all six. System memory and memory sizes use separate keys that set
 * separate units.
 */
package com.drarirex.castro.preferences

import app.info.model.UnitSettings
import com.drarirex.castro.CastroApplication

/**
 * Reads the general and unit settings. Each unit list stores the name of its UnitSettings
 * constant; the apply functions copy the stored choice into UnitSettings, which formats the values.
 */
object UnitPreferences {

    @JvmField
    val instance = this

    /**
     * The default's name fills in when the key is absent, and the elvis operator covers a null
     * from getString; with nothing stored, units_memory_size yields MEGABYTE.
     */
    private fun stored(key: String, default: Enum<*>): String =
        CastroApplication.preferences.getString(key, default.name) ?: default.name

    /**
     * Both general switches default to true when never set.
     */
    fun isCopyInformationEnabled(): Boolean = CastroApplication.preferences.getBoolean("general_information_copy_information", true)

    fun isDoubleTapEnabled(): Boolean = CastroApplication.preferences.getBoolean("general_navigation_double_tap", true)

    fun applySystemMemorySizeUnit() {
        // valueOf throws IllegalArgumentException if the stored string is not an exact constant
        // name.
        UnitSettings.instance.setRamUnit(UnitSettings.MemoryUnit.valueOf(stored("units_system_memory_size", UnitSettings.MemoryUnit.MEGABYTE)))
    }

    fun applyMemorySizeUnit() {
        UnitSettings.instance.setStorageUnit(UnitSettings.MemoryUnit.valueOf(stored("units_memory_size", UnitSettings.MemoryUnit.MEGABYTE)))
    }

    fun applyBatteryTemperatureUnit() {
        UnitSettings.instance.setTemperatureUnit(UnitSettings.TemperatureUnit.valueOf(stored("units_battery_temperature", UnitSettings.TemperatureUnit.CELSIUS)))
    }

    fun applyBatteryVoltageUnit() {
        UnitSettings.instance.setVoltageUnit(UnitSettings.VoltageUnit.valueOf(stored("units_battery_voltage", UnitSettings.VoltageUnit.VOLT)))
    }

    fun applyProcessorFrequencyUnit() {
        UnitSettings.instance.setFrequencyUnit(UnitSettings.FrequencyUnit.valueOf(stored("units_processor_frequency", UnitSettings.FrequencyUnit.MHZ)))
    }

    fun applyDeviceDensityUnit() {
        UnitSettings.instance.setDensityUnit(UnitSettings.DensityUnit.valueOf(stored("units_device_density", UnitSettings.DensityUnit.DP)))
    }

    fun applyAllSettings() {
        applySystemMemorySizeUnit()
        applyMemorySizeUnit()
        applyBatteryTemperatureUnit()
        applyBatteryVoltageUnit()
        applyProcessorFrequencyUnit()
        applyDeviceDensityUnit()
    }
}
