/*
 * One shared, stateless listener: any click, from whichever view it is attached to, asks the
 * update checker singleton to check for updates.
 */
package com.drarirex.castro.screens.main_activity.fragments.other_fragment;

import android.view.View;

import com.drarirex.castro.export.status.UpdateChecker;

/**
 * Click listener for the "check for updates" entry
 */
final class CheckForUpdatesListener implements View.OnClickListener {

    public static final CheckForUpdatesListener instance = new CheckForUpdatesListener();

    @Override
    public final void onClick(View view) {
        UpdateChecker.INSTANCE.checkForUpdates();
    }

}
