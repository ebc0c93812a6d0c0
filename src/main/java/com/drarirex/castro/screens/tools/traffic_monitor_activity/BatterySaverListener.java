/*
 * Stateless shared listener that writes a switch's checked state straight into the battery-saver
 * setting. It ignores the button argument, so one instance can serve any switch.
 */
package com.drarirex.castro.screens.tools.traffic_monitor_activity;

import android.widget.CompoundButton;

import com.drarirex.castro.screens.tools.traffic_monitor_activity.settings.TrafficMonitorSettings;

final class BatterySaverListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * The single shared instance that the presenter installs on the battery-saver switch.
     */
    public static final BatterySaverListener instance = new BatterySaverListener();

    @Override
    public final void onCheckedChanged(CompoundButton it, boolean checked) {
        TrafficMonitorSettings.INSTANCE.setBatterySaverEnabled(checked);
    }
}
