/*
 * Hosts the onboarding screen. It inflates the onboarding layout, builds a presenter, and hands
 * it, with the activity itself, to an OnboardViewImpl that wires the widgets. Runtime permission
 * results from the system are forwarded to that view, and widgets are looked up through a
 * per-activity id-to-view cache.
 */
package com.drarirex.castro.screens.onboard_activity;

import android.os.Bundle;
import android.view.View;

import com.drarirex.castro.R;
import com.drarirex.castro.base.ThemedActivity;

import java.util.HashMap;

public final class OnboardActivity extends ThemedActivity {
    private HashMap viewCache;
    private OnboardView view;
    private OnboardPresenter presenter;

    /**
     * Looks up a view by id once and reuses it afterwards, creating the map on first use. A null
     * lookup result is stored too, but get then returns null, so the next call searches again.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_onboard);
        OnboardPresenter onboardPresenter = new OnboardPresenterImpl();
        this.presenter = onboardPresenter;

        // Must follow setContentView, because the view's constructor reads widgets at once through
        // findCachedView.
        this.view = new OnboardViewImpl(this, onboardPresenter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        OnboardView onboardView = this.view;

        // Passes every request code through, and the view decides which one it reacts to.
        onboardView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
