/*
 * Shows the screen tester layout and builds its presenter, which sets up the window, the settings
 * button and the test surface. The presenter is not kept in a field; the settings click listener
 * holds a reference to it.
 */
package com.drarirex.castro.screens.tools.screen_tester_activity;

import android.os.Bundle;
import android.view.View;

import com.drarirex.castro.R;
import com.drarirex.castro.base.ThemedActivity;

import java.util.HashMap;

public final class ScreenTesterActivity extends ThemedActivity {

    private HashMap viewCache;

    @Override
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View item = (View) this.viewCache.get(id);

        if (item == null) {
            item = this.findViewById(id);
            this.viewCache.put(id, item);
        }

        return item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_tools_screen_tester);

        // Must come after setContentView, because the presenter looks up views by id while it is
        // being constructed.
        new ScreenTesterPresenter(this);
    }
}
