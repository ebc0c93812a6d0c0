/*
 * Shows details for one sensor whose id arrives as the KEY_SELECTED_SENSOR int extra, defaulting
 * to 0 when the extra is absent. onCreate sets the layout and then builds SensorDetailsPresenter
 * with the looked-up sensor. onStop stops the presenter's updates and onRestart starts them again.
 * findCachedView keeps each findViewById result in a map keyed by id.
 */
package com.drarirex.castro.screens.information.sensor_details_activity;

import android.os.Bundle;
import android.view.View;

import app.camera.info.SensorsModule;

import com.drarirex.castro.R;
import com.drarirex.castro.base.ThemedActivity;

import java.util.HashMap;

public final class SensorDetailsActivity extends ThemedActivity {

    private HashMap viewCache;

    private SensorDetailsView mvpView;

    @Override
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensor_details);

        mvpView = new SensorDetailsPresenter(this, SensorsModule.INSTANCE.findSensorById(getIntent().getIntExtra("KEY_SELECTED_SENSOR", 0)));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only when the activity returns after onStop, so this restarts updates
        // that the matching onStop halted.
        mvpView.startUpdates();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mvpView.stopUpdates();
    }

}
