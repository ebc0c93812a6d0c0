/*
 * Turns battery readings into text. The capacity is read through reflection on a hidden platform
 * class, and the status, charger source and health codes from BatteryManager are mapped to
 * localized strings through getStringRes.
 */
package app.device.info

import android.content.Context
import android.os.BatteryManager
import app.device.DeviceServices
import app.device.StringIds
import app.util.AppUtilsKt.getStringRes

object BatteryInfo {
    /**
     * Builds a PowerProfile with DeviceServices.context and reads its "battery.capacity" average
     * power. Any failure is caught and yields null, including a missing class or an uninitialized
     * context. The double is truncated, so 3000.0 gives 3000, while a result of exactly 1000 also
     * gives null.
     */
    fun getBatteryCapacity(): Int? {
        try {
            val powerProfile = Class.forName("com.android.internal.os.PowerProfile").getConstructor(Context::class.java).newInstance(DeviceServices.context)
            return (Class.forName("com.android.internal.os.PowerProfile").getMethod("getAveragePower", String::class.java).invoke(powerProfile, "battery.capacity") as Double).toInt().takeIf { it != 1000 }
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Codes outside the five listed give an empty string, not the unknown text.
     */
    fun getStatusText(status: Int) = when (status) {
        BatteryManager.BATTERY_STATUS_CHARGING -> getStringRes(StringIds.battery_general_status_charging)
        BatteryManager.BATTERY_STATUS_DISCHARGING -> getStringRes(StringIds.battery_general_status_discharging)
        BatteryManager.BATTERY_STATUS_FULL -> getStringRes(StringIds.battery_general_status_charged)
        BatteryManager.BATTERY_STATUS_NOT_CHARGING -> getStringRes(StringIds.battery_general_status_not_charging)
        BatteryManager.BATTERY_STATUS_UNKNOWN -> getStringRes(StringIds.helper_unknown)
        else -> ""
    }

    /**
     * Only exact matches count, so 0 (unplugged) or a combined flag value such as 3 falls through
     * to the accumulator string.
     */
    fun getSourceText(plugged: Int) = when (plugged) {
        BatteryManager.BATTERY_PLUGGED_AC -> getStringRes(StringIds.battery_general_source_ac)
        BatteryManager.BATTERY_PLUGGED_USB -> getStringRes(StringIds.battery_general_source_usb)
        BatteryManager.BATTERY_PLUGGED_WIRELESS -> getStringRes(StringIds.battery_general_source_wireless)
        else -> getStringRes(StringIds.battery_general_source_accumulator)
    }

    /**
     * BATTERY_HEALTH_DEAD is shown with the bad-health string, and unlisted codes give an empty
     * string.
     */
    fun getHealthText(health: Int) = when (health) {
        BatteryManager.BATTERY_HEALTH_GOOD -> getStringRes(StringIds.battery_general_health_good)
        BatteryManager.BATTERY_HEALTH_COLD -> getStringRes(StringIds.battery_general_health_cold)
        BatteryManager.BATTERY_HEALTH_OVERHEAT -> getStringRes(StringIds.battery_general_health_overheat)
        BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> getStringRes(StringIds.battery_general_health_over_voltage)
        BatteryManager.BATTERY_HEALTH_DEAD -> getStringRes(StringIds.battery_general_health_bad)
        BatteryManager.BATTERY_HEALTH_UNKNOWN -> getStringRes(StringIds.helper_unknown)
        BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> getStringRes(StringIds.battery_general_health_unexpected_failure)
        else -> ""
    }
}
