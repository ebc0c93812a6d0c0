/*
 * Each getter reads TrafficMonitorSettings when called and caches nothing, so the service sees a
 * settings change on its next call.
 */
package com.drarirex.castro.screens.tools.bandwidth_speed_activity.settings

import com.drarirex.castro.screens.tools.traffic_monitor_activity.settings.TrafficMonitorSettings

/**
 * The switches BandwidthSpeedService follows, under the names it asks for: the monitor's stored
 * on/off and the power-saving pauses of TrafficMonitorSettings.
 */
object MonitorTriggers {
    /**
     * Reads the same flag the bandwidth switch writes, so the switch and the service agree on
     * whether monitoring is on.
     */
    fun isNotificationEnabled() = TrafficMonitorSettings.isEnabled
    fun isScreenTriggerEnabled() = TrafficMonitorSettings.PowerSavingSettings.isScreenTrackingEnabled()
    fun isAirplaneTriggerEnabled() = TrafficMonitorSettings.PowerSavingSettings.isAirplaneModeTrackingEnabled()
    fun isBatteryTriggerEnabled() = TrafficMonitorSettings.PowerSavingSettings.isBatteryTrackingEnabled()
}
