/*
 * Android screen that shows the live monitor layout, passes itself to a TrafficMonitorPresenter
 * when created, and caches view lookups by id.
 */
package com.drarirex.castro.screens.tools.live_monitor_activity;

import com.drarirex.castro.base.ThemedActivity;
import com.drarirex.castro.screens.tools.traffic_monitor_activity.TrafficMonitorPresenter;

import java.util.HashMap;

public final class LiveMonitorActivity extends ThemedActivity
{
    private HashMap viewCache;

    // Looks up a view by id, remembering the result for later calls
    @Override
    public android.view.View findCachedView(int id)
    {
        // The cache is built on the first lookup, so it stays null until a view is requested.
        if (viewCache == null) viewCache = new java.util.HashMap();

        android.view.View resultView = (android.view.View) viewCache.get(id);

        // A missing view is stored as null, which reads back as a miss, so later calls retry
        // findViewById.
        if (resultView == null)
        {
            resultView = findViewById(id);
            viewCache.put(id, resultView);
        }

        return resultView;
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(com.drarirex.castro.R.layout.activity_tools_live_monitor);
        
        // This runs after setContentView, so the layout is already set when the presenter gets
        // this activity.
        new TrafficMonitorPresenter(this);
    }
}
