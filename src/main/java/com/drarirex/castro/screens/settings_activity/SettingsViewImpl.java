/*
 * Manages the settings screen's toolbar and fragment container. The constructor gives the toolbar
 * a finish action and places a MainSettingsFragment in the holder. refresh pops the whole back
 * stack and places a new main fragment, but only when the stack has entries. Each placement is a
 * fade-animated replace, so any fragment already in the holder is removed.
 */
package com.drarirex.castro.screens.settings_activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarirex.castro.R;
import com.drarirex.castro.ViewIds;
import com.drarirex.castro.base.ThemedActivity;
import com.drarirex.castro.screens.settings_activity.main_settings_fragment.MainSettingsFragment;

import app.cache.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsViewImpl implements SettingsView {
    private final ThemedActivity activity;

    @Override
    public void refresh() {
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        // This does nothing unless the back stack has entries. When it has, it is popped first and
        // showMainFragment runs after it, so the main fragment is added last.
        if(fragmentManager.getBackStackEntryCount() > 0) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, back to the state before
            // the first addToBackStack.
            this.activity.getSupportFragmentManager().popBackStack((String)null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            this.showMainFragment();
        }

    }

    public void showMainFragment() {
        // commit only schedules the transaction, so the new fragment appears after the current
        // main-thread work finishes.
        FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        transaction.replace(R.id.settingsLayoutHolder, new MainSettingsFragment());
        transaction.commit();
    }

    public void setupToolbar() {
        ThemedActivity themedActivity = this.activity;
        Toolbar toolbar = (Toolbar)themedActivity.findCachedView(com.drarirex.castro.ViewIds.settingsLayoutToolbar);
        Function0<Unit> finishAction = new Function0<Unit>() {
            public final void invokeAction() {
                activity.finish();
            }

            @Override
            public Unit invoke() {
                this.invokeAction();
                return Unit.INSTANCE;
            }
        };
        ViewExtensionsKt.setToolbar(themedActivity, toolbar, finishAction);
    }

    /**
     * Must run after setContentView, since the toolbar lookup and the fragment holder need the
     * inflated layout.
     */
    public SettingsViewImpl(ThemedActivity activity) {
        this.activity = activity;
        this.setupToolbar();
        this.showMainFragment();
    }

}
