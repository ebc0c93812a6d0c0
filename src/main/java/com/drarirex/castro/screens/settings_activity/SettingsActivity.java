/*
 * Hosts the settings screen. It inflates the settings layout and creates a SettingsViewImpl, which
 * sets up the toolbar and shows the main settings fragment. After recreation from saved state, and
 * on configuration changes, it asks the view to refresh, which resets the fragment back stack.
 * Widgets are found through a lazily built id-to-view cache.
 */
package com.drarirex.castro.screens.settings_activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.drarirex.castro.R;
import com.drarirex.castro.base.ThemedActivity;

import java.util.HashMap;

public final class SettingsActivity extends ThemedActivity {
    private SettingsView view;
    private HashMap viewCache;

    /**
     * Lazy id-to-view cache: a miss calls findViewById and stores the result.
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

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs when the activity handles a configuration change itself instead of being recreated.
        SettingsView settingsView = this.view;

        settingsView.refresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_settings);
        this.view = new SettingsViewImpl(this);
        // On recreation the fragment manager restores earlier fragments and their back stack, so
        // refresh clears them and shows the main fragment again; a fresh start needs nothing more.
        if (savedInstanceState != null) {
            SettingsView settingsView = this.view;

            settingsView.refresh();
        }

    }
}
