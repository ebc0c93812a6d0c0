/*
 * Hosts the premium purchase screen. It inflates the premium layout and creates a PremiumViewImpl,
 * which wires the toolbar, buy button and promotion label. It asks that view to refresh each time
 * the activity resumes. Widgets are found through a lazily built id-to-view cache.
 */
package com.drarirex.castro.screens.premium_activity;

import android.os.Bundle;
import android.view.View;

import com.drarirex.castro.R;
import com.drarirex.castro.base.ThemedActivity;

import java.util.HashMap;

public final class PremiumActivity extends ThemedActivity  {
    private PremiumView view;
    private HashMap viewCache;

    /**
     * Same lazy id-to-view cache as the other screens: each id is searched with findViewById until
     * a non-null view is stored.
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
        this.setContentView(R.layout.activity_premium);
        PremiumViewImpl premiumView = new PremiumViewImpl(this);
        this.view = premiumView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        PremiumView premiumView = this.view;

        // onCreate always runs before onResume, so the view exists here, and the price label is
        // recomputed whenever the user comes back to this screen.
        premiumView.refresh();
    }
}
