/*
 * Supplies one shared, stateless reselect listener for the bottom navigation, so tapping the tab
 * already shown leaves its fragment in place.
 */
package com.drarirex.castro.screens.main_activity;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

// Ignores reselection of the current tab
final class NoOpReselectListener implements BottomNavigationView.OnNavigationItemReselectedListener {

    public static final NoOpReselectListener INSTANCE = new NoOpReselectListener();

    @Override
    public final void onNavigationItemReselected(MenuItem menuItem) {
    }
}
