package com.drarirex.castro.screens.tools.cpu_monitor_activity;

import android.os.Bundle;
import android.view.View;

import com.drarirex.castro.R;
import com.drarirex.castro.base.ThemedActivity;

import java.util.HashMap;

public final class CPUMonitorActivity extends ThemedActivity {
    private HashMap _$_findViewCache;
    private CPUMonitorChartView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools_cpu_monitor);

        // The chart view is built first because the presenter takes it as an argument. Its
        // constructor also sets up the toolbar, so the layout must be set before this line.
        this.view = new CPUMonitorPresenter2(this);
        new CPUMonitorPresenter(
                view,
                this
        );
    }

    @Override
    public View findCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View cachedView = (View)this._$_findViewCache.get(id);
        if (cachedView == null) {
            cachedView = this.findViewById(id);
            this._$_findViewCache.put(id, cachedView);
        }

        return cachedView;
    }
}
