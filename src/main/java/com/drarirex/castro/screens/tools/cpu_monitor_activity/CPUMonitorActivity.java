/*
 * Shows the CPU monitor screen. It inflates the layout, builds the chart view and passes it, with
 * this activity, to a presenter that is not kept in a field.
 */
package com.drarirex.castro.screens.tools.cpu_monitor_activity;

import android.os.Bundle;
import android.view.View;

import com.drarirex.castro.R;
import com.drarirex.castro.base.ThemedActivity;

import java.util.HashMap;

public final class CPUMonitorActivity extends ThemedActivity {
    private HashMap viewCache;
    private CPUMonitorChartView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools_cpu_monitor);

        this.view = new CPUMonitorChartViewImpl(this);
        new CPUMonitorPresenter(
                view,
                this
        );
    }

    /**
     * Builds the map on first use and caches views by id. A null lookup is stored too, but it
     * reads back as null, so that id is searched again on every call.
     */
    @Override
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView = (View)this.viewCache.get(id);
        if (cachedView == null) {
            cachedView = this.findViewById(id);
            this.viewCache.put(id, cachedView);
        }

        return cachedView;
    }
}
