/*
 * Shows the hub screen: onCreate sets its layout, then creates a presenter that wires the toolbar
 * and store buttons through the id-to-view cache defined here.
 */
package com.drarirex.castro.screens.hub_activity;

import android.os.Bundle;
import android.view.View;

import com.drarirex.castro.R;
import com.drarirex.castro.base.ThemedActivity;

import java.util.HashMap;

/**
 * Activity that contains our other apps buy buttons.
 *
 */
public final class HubActivity extends ThemedActivity {

    private HashMap<Integer, View> viewCache;

    // Looks views up once and keeps them by id
    @Override
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // Null results are stored as null and looked up again on the next call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hub);
        new HubPresenter(this);
    }

}
