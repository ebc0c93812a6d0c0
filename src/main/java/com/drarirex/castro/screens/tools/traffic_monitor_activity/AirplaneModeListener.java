/*
 * Stateless shared listener that writes a switch's checked state straight into the airplane-mode
 * setting. It ignores the button argument, so one instance can serve any switch.
 */
package com.drarirex.castro.screens.tools.traffic_monitor_activity;

import android.widget.CompoundButton;

import com.drarirex.castro.screens.tools.traffic_monitor_activity.settings.TrafficMonitorSettings;

final class AirplaneModeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * The single shared instance that the presenter installs on the airplane-mode switch.
     */
    public static final AirplaneModeListener instance = new AirplaneModeListener();

    @Override
    public final void onCheckedChanged(CompoundButton it, boolean checked) {
        TrafficMonitorSettings.INSTANCE.setAirplaneModeEnabled(checked);
    }
}
