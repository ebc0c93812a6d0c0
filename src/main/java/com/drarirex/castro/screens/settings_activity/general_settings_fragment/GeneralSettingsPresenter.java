/*
 * Binds the general settings screen: the constructor looks up two checkbox preferences and a reset
 * entry by key in the fragment, and throws if any key is missing. The checkboxes are held in
 * fields so that the reset action can reach them. Confirming the reset dialog checks both boxes
 * again and dismisses the dialog. The constructor must bind the checkboxes before
 * bindOtherPreferences, because the reset listener reads those fields when it runs.
 */
package com.drarirex.castro.screens.settings_activity.general_settings_fragment;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;

import com.drarirex.castro.R;
import com.drarirex.castro.base.BasePreferencesFragment;
import com.drarirex.castro.base.ThemedActivity;
import com.drarirex.castro.dialogs.AppDialogs;

import kotlin.jvm.internal.Intrinsics;

import app.cache.DialogButtonsKt;

public final class GeneralSettingsPresenter implements GeneralSettingsContract {

    private final ThemedActivity activity;
    private final BasePreferencesFragment fragment;

    /**
     * Read by the reset button handler and assigned during construction.
     */
    private CheckBoxPreference informationCopyPreference;

    private CheckBoxPreference doubleTapPreference;

    public GeneralSettingsPresenter(ThemedActivity activity, BasePreferencesFragment fragment) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        this.activity = activity;
        this.fragment = fragment;
        bindNavigationPreferences();
        bindInformationPreferences();
        bindNavigationPreferences();
        bindOtherPreferences();
    }

    @Override
    public void updateTitle() {
        // With no action bar, the title is left unchanged.
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.settings_screen_general_title);
        }
    }

    public void bindInformationPreferences() {
        Preference informationCopy = fragment.findPreference("general_information_copy_information");
        if (informationCopy == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // This cast throws if the layout uses a type other than CheckBoxPreference for this key.
        this.informationCopyPreference = (CheckBoxPreference) informationCopy;
    }

    public void bindNavigationPreferences() {
        Preference navigationDoubleTap = fragment.findPreference("general_navigation_double_tap");
        if (navigationDoubleTap == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        this.doubleTapPreference = (CheckBoxPreference) navigationDoubleTap;
    }

    public void bindOtherPreferences() {
        Preference otherReset = fragment.findPreference("general_other_reset");
        if (otherReset == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // The dialog is created anew on each click, and its positive button is rewired each time.
        otherReset.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                AlertDialog dialog = AppDialogs.INSTANCE.showResetDialog(activity);

                // Setting a listener on the button view replaces the AlertDialog's own handler,
                // which would otherwise dismiss the dialog automatically, so dismiss is called
                // explicitly below.
                DialogButtonsKt.getPositiveButton(dialog).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        informationCopyPreference.setChecked(true);
                        doubleTapPreference.setChecked(true);

                        dialog.dismiss();
                    }
                });

                // Returning false reports the click as not handled by this listener.
                return false;
            }
        });
    }

}
