/*
 * Hosts the main screen: it may open onboarding first, inflates the main layout and builds a
 * MainPresenter that wires the bottom navigation, then asks that presenter to refresh on every
 * resume. Back presses can require a second tap, and view lookups go through a lazily built per-id
 * cache.
 */
package com.drarirex.castro.screens.main_activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.drarirex.castro.R;
import com.drarirex.castro.base.ThemedActivity;
import com.drarirex.castro.preferences.NavigationHelper;
import com.drarirex.castro.preferences.UnitPreferences;

import java.util.HashMap;

import app.cache.NavigationUtils;

public final class MainActivity extends ThemedActivity {

    private HashMap<Integer, View> viewCache;

    private MainView mvpView;

    private boolean exitHintShown;

    /**
     * Found views are kept by id; a lookup that returns null is stored too, but reads as a miss,
     * so it is retried on the next call.
     */
    @Override
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onBackPressed() {
        if (UnitPreferences.INSTANCE.isDoubleTapEnabled()) {
            if (exitHintShown) {
                super.onBackPressed();
            } else {
                exitHintShown = true;
                // The hint text matches the device's navigation mode, gestures or buttons.
                int exitHintRes = NavigationUtils.isGestureNavigationEnabled(this) ? R.string.navigation_exit_hint_gestures : R.string.navigation_exit_hint_buttons;
                Toast.makeText(this, exitHintRes, Toast.LENGTH_SHORT).show();
                // A second press within two seconds closes the activity
                new Handler().postDelayed(() -> exitHintShown = false, 2000L);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedState) {
        NavigationHelper.INSTANCE.openOnboardingIfNeeded(this);
        super.onCreate(savedState);
        setContentView(R.layout.activity_main);
        // Built after setContentView because the presenter's constructor looks up the navigation
        // view at once.
        mvpView = new MainPresenter(this, savedState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mvpView.refresh();
    }
}
