/*
 * Binds one switch in the activity layout to a stored flag and a background service. The switch is
 * looked up when the presenter is built, so the activity's layout must be set first, and start and
 * stop must then come in pairs.
 */
package com.drarirex.castro.screens.tools.bandwidth_speed_activity

import android.content.Intent
import android.widget.Switch
import com.drarirex.castro.R
import com.drarirex.castro.base.ThemedActivity
import com.drarirex.castro.screens.tools.bandwidth_speed_activity.services.BandwidthSpeedService
import com.drarirex.castro.screens.tools.bandwidth_speed_activity.settings.MonitorTriggers
import com.drarirex.castro.screens.tools.traffic_monitor_activity.settings.TrafficMonitorSettings

/**
 * The bandwidth monitor's switch, stored as the monitor's notification setting: turning it on
 * starts BandwidthSpeedService, whose notification shows the speeds, and turning it off stops it.
 * The switch shows the stored state and is listened to while the screen is visible.
 */
class BandwidthSpeedPresenter(private val activity: ThemedActivity) : BandwidthSpeedView {

    private val enabledSwitch = activity.findViewById<Switch>(R.id.bandwidthSpeedEnabledSwitch)

    override fun start() {
        // The stored state is shown before the listener is attached, so restoring it neither
        // rewrites the flag nor starts or stops the service.
        enabledSwitch.isChecked = MonitorTriggers.isNotificationEnabled()
        enabledSwitch.setOnCheckedChangeListener { _, isChecked ->
            TrafficMonitorSettings.isEnabled = isChecked
            val service = Intent(activity, BandwidthSpeedService::class.java)
            // Stopping a service that is not running does nothing, and starting one that is
            // already running only delivers another start command.
            if (isChecked) activity.startService(service) else activity.stopService(service)
        }
    }

    override fun stop() {
        enabledSwitch.setOnCheckedChangeListener(null)
    }
}
