/*
 * Drives the traffic monitor settings screen. The constructor sets up the toolbar, then loads four
 * switches from the stored settings and attaches their listeners. The main switch enables or
 * disables the power-saving card, saves the flag, and starts or stops the monitoring service. The
 * three power-saving switches only save their own flags, through shared listeners. Service control
 * goes through intents sent to the service class, each carrying either a start action or a stop
 * action.
 */
package com.drarirex.castro.screens.tools.traffic_monitor_activity;

import android.content.Intent;
import android.os.Build;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;

import app.cache.ViewExtensionsKt;

import com.google.android.material.card.MaterialCardView;
import com.drarirex.castro.ViewIds;
import com.drarirex.castro.base.ThemedActivity;
import com.drarirex.castro.screens.tools.traffic_monitor_activity.services.TrafficMonitorService;
import com.drarirex.castro.screens.tools.traffic_monitor_activity.settings.TrafficMonitorSettings;
import com.ixnenia.penza.widgets.ElevationScrollView;

import kotlin.Unit;

public final class TrafficMonitorPresenter implements TrafficMonitorView {

    private final ThemedActivity activity;

    public TrafficMonitorPresenter(ThemedActivity activity) {
        this.activity = activity;

        this.setupToolbar();
        this.setupCategories();
    }

    private final void startService() {
        Intent it = new Intent(this.activity, TrafficMonitorService.class);

        it.setAction("ACTION_START_SERVICE");

        // On API 26 and later startForegroundService is used, and the platform then expects the
        // service to call startForeground soon after it starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.activity.startForegroundService(it);
        } else {
            this.activity.startService(it);
        }
    }

    private final void stopService() {
        // Sends nothing when the service does not report itself as running, so switching off with
        // no service running only saves the setting.
        if (TrafficMonitorService.Companion.isRunning()) {

            Intent it = new Intent(this.activity, TrafficMonitorService.class);

            it.setAction("ACTION_STOP_SERVICE");

            // The stop request reaches the service as a command carrying the stop action, using
            // the same API-level split as startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this.activity.startForegroundService(it);
            } else {
                this.activity.startService(it);
            }
        }
    }

    public void setupCategories() {

        MaterialCardView powerSavingCard = (MaterialCardView) activity.findCachedView(ViewIds.liveMonitorLayoutCategoryPowerSaving);

        // The power-saving card and all of its children are usable only while monitoring is
        // enabled.
        ViewExtensionsKt.setEnabledHierarchically(powerSavingCard, TrafficMonitorSettings.INSTANCE.isEnabled());

        Switch enabledSwitch = (Switch) activity.findCachedView(ViewIds.liveMonitorCategoryStateEnabledSwitch);

        // Initial states are set before any listener is attached, so these setChecked calls
        // neither start nor stop the service nor rewrite the settings.
        boolean checked = TrafficMonitorSettings.INSTANCE.isEnabled();
        enabledSwitch.setChecked(checked);

        Switch screenSwitch = (Switch) activity.findCachedView(ViewIds.liveMonitorCategoryPowerSavingScreenSwitch);

        checked = TrafficMonitorSettings.INSTANCE.isScreenPowerSavingEnabled();
        screenSwitch.setChecked(checked);


        Switch airplaneSwitch = (Switch) activity.findCachedView(ViewIds.liveMonitorCategoryPowerSavingAirplaneSwitch);

        boolean optionChecked = TrafficMonitorSettings.INSTANCE.isAirplaneModeEnabled();
        airplaneSwitch.setChecked(optionChecked);


        Switch batterySaverSwitch = (Switch) activity.findCachedView(ViewIds.liveMonitorCategoryPowerSavingBatterySaverSwitch);

        optionChecked = TrafficMonitorSettings.INSTANCE.isBatterySaverEnabled();
        batterySaverSwitch.setChecked(optionChecked);


        ((Switch) activity.findCachedView(ViewIds.liveMonitorCategoryStateEnabledSwitch))
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    // Runs on every toggle of the main switch: the card follows the switch first,
                    // then the setting is saved, then the service is asked to start or stop.
                    @Override
                    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        MaterialCardView liveMonitorLayoutCategoryPowerSaving = (MaterialCardView) getActivity(TrafficMonitorPresenter.this)
                                .findCachedView(ViewIds.liveMonitorLayoutCategoryPowerSaving);

                        ViewExtensionsKt.setEnabledHierarchically(liveMonitorLayoutCategoryPowerSaving,
                                isChecked);
                        TrafficMonitorSettings.INSTANCE.setEnabled(isChecked);

                        // Example: switching on saves true and sends ACTION_START_SERVICE;
                        // switching off saves false and sends ACTION_STOP_SERVICE only if the
                        // service is running.
                        if (isChecked) {
                            TrafficMonitorPresenter.onStartRequested(TrafficMonitorPresenter.this);
                        } else {
                            TrafficMonitorPresenter.onStopRequested(TrafficMonitorPresenter.this);
                        }

                    }
                });
        ((Switch) activity.findCachedView(ViewIds.liveMonitorCategoryPowerSavingScreenSwitch))
                .setOnCheckedChangeListener(ScreenPowerSavingListener.instance);
        ((Switch) activity.findCachedView(ViewIds.liveMonitorCategoryPowerSavingAirplaneSwitch))
                .setOnCheckedChangeListener(AirplaneModeListener.instance);
        ((Switch) activity.findCachedView(ViewIds.liveMonitorCategoryPowerSavingBatterySaverSwitch))
                .setOnCheckedChangeListener(BatterySaverListener.instance);
    }

    public void setupToolbar() {
        ThemedActivity activity = this.activity;

        Toolbar trafficMonitorToolbar = (Toolbar) activity.findCachedView(ViewIds.liveMonitorLayoutToolbar);

        // The navigation action closes the screen.
        ViewExtensionsKt.setToolbar(activity, trafficMonitorToolbar, () -> {
            getActivity(TrafficMonitorPresenter.this).finish();
            // Returns Unit because the toolbar callback is a Kotlin function type.
            return Unit.INSTANCE;
        });

        ((ElevationScrollView) activity.findCachedView(ViewIds.liveMonitorLayoutScroll)).setInstance(activity);
    }

    /**
     * These static accessors let the anonymous listener and the lambda reach the private field and
     * methods.
     */
    public static final ThemedActivity getActivity(TrafficMonitorPresenter presenter) {
        return presenter.activity;
    }

    public static final void onStartRequested(TrafficMonitorPresenter presenter) {
        presenter.startService();
    }

    public static final void onStopRequested(TrafficMonitorPresenter presenter) {
        presenter.stopService();
    }
}
