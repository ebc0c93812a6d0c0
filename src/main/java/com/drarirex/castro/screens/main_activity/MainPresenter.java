/*
 * Drives the main activity's bottom navigation: it swaps a fresh fragment into the holder for each
 * selected tab and keeps a badge on the other tab in step with TaskQueue. The constructor wires
 * navigation and sets the badge at once, so the activity's layout must already be set. Later,
 * refresh re-checks the badge through the queue for non-premium users.
 */
package com.drarirex.castro.screens.main_activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.drarirex.castro.R;
import com.drarirex.castro.ViewIds;
import com.drarirex.castro.base.BaseFragment;
import com.drarirex.castro.base.ThemedActivity;
import com.drarirex.castro.preferences.NavigationHelper;
import com.drarirex.castro.export.status.TaskQueue;
import com.drarirex.castro.screens.main_activity.fragments.information_fragment.InformationFragment;
import com.drarirex.castro.screens.main_activity.fragments.other_fragment.OtherFragment;
import com.drarirex.castro.screens.main_activity.fragments.tools_fragment.ToolsFragment;

import kotlin.Unit;

import app.cache3.ColorResolver;

public final class MainPresenter implements MainView {

    private final ThemedActivity activity;
    private final Bundle savedState;

    public MainPresenter(ThemedActivity activity, Bundle savedState) {
        this.activity = activity;
        this.savedState = savedState;
        setupNavigation();
        updateOtherTab();
    }

    @Override
    public void refresh() {
        // Premium users get no refresh here; the badge keeps the state set in the constructor.
        if (!NavigationHelper.INSTANCE.isPremium()) {
            TaskQueue.INSTANCE.run(() -> {
                updateOtherTab();
                // The queued block is a Kotlin function, so it must return Unit.
                return Unit.INSTANCE;
            });
        }
    }

    public void setupNavigation() {
        // Only a first launch shows the information tab explicitly; on recreation the restored
        // fragment and selection are left as they are.
        if (savedState == null) {
            showFragment(R.id.navigation_information);
            // The item is selected before the listener is attached, so this does not start a
            // second transaction for the same tab.
            BottomNavigationView navigation = (BottomNavigationView) activity.findCachedViewById(ViewIds.mainLayoutNavigation);
            navigation.setSelectedItemId(R.id.navigation_information);
        }
        ((BottomNavigationView) activity.findCachedViewById(ViewIds.mainLayoutNavigation))
                .setOnNavigationItemSelectedListener(it -> {
                    showFragment(it.getItemId());
                    // Returning true marks the tapped item as selected.
                    return true;
                });
        ((BottomNavigationView) activity.findCachedViewById(ViewIds.mainLayoutNavigation))
                .setOnNavigationItemReselectedListener(NoOpReselectListener.INSTANCE);
    }

    // Shows or removes the badge on the "other" tab
    public void updateOtherTab() {
        // getOrCreateBadge reuses an existing badge, so repeated calls only recolor it.
        if (TaskQueue.INSTANCE.isEnabled()) {
            ((BottomNavigationView) activity.findCachedViewById(ViewIds.mainLayoutNavigation))
                    .getOrCreateBadge(R.id.navigation_other).setBackgroundColor(ColorResolver.INSTANCE.getRiskyColor(activity));
        } else {
            ((BottomNavigationView) activity.findCachedViewById(ViewIds.mainLayoutNavigation))
                    .removeBadge(R.id.navigation_other);
        }
    }

    private void showFragment(int itemId) {
        BaseFragment mainFragment;
        // For example, navigation_tools yields a new ToolsFragment; any other id leaves
        // mainFragment null and nothing changes.
        switch (itemId) {
            case R.id.navigation_information:
                mainFragment = new InformationFragment();
                break;
            case R.id.navigation_tools:
                mainFragment = new ToolsFragment();
                break;
            case R.id.navigation_other:
                mainFragment = new OtherFragment();
                break;
            default:
                mainFragment = null;
                break;
        }
        if (mainFragment != null) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
            // replace removes whatever fragment is in the holder, so only one tab's fragment is
            // attached at a time.
            transaction.replace(R.id.mainLayoutHolder, mainFragment);
            transaction.commit();
        }
    }
}
