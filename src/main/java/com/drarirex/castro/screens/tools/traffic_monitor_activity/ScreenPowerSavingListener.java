/*
 * Stateless shared listener that writes a switch's checked state straight into the screen
 * power-saving setting. It ignores the button argument, so one instance can serve any switch.
 */
package com.drarirex.castro.screens.tools.traffic_monitor_activity;

import android.widget.CompoundButton;

import com.drarirex.castro.screens.tools.traffic_monitor_activity.settings.TrafficMonitorSettings;

final class ScreenPowerSavingListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * The single shared instance that the presenter installs on the screen power-saving switch.
     */
    public static final ScreenPowerSavingListener instance = new ScreenPowerSavingListener();

    @Override
    public final void onCheckedChanged(CompoundButton it, boolean checked) {
        TrafficMonitorSettings.INSTANCE.setScreenPowerSavingEnabled(checked);
    }
}
