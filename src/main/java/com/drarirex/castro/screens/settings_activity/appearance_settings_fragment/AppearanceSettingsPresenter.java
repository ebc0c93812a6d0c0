/*
 * Wires the appearance preference screen to its actions: the constructor looks up four preferences
 * by key in the given fragment and attaches listeners, so the fragment's preferences must already
 * be loaded before the presenter is built. Picking a theme in the picker fragment or changing the
 * color asks for confirmation and then reopens the main screen. The randomize and reset entries
 * apply the dark or light theme configuration through ThemeManager before reopening it. Theme
 * picking swaps the settings container to a picker fragment on the back stack, and the picker's
 * premium button starts the premium activity.
 */
package com.drarirex.castro.screens.settings_activity.appearance_settings_fragment;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.drarirex.castro.R;
import com.drarirex.castro.base.ThemedActivity;
import com.drarirex.castro.screens.premium_activity.PremiumActivity;
import com.drarirex.castro.preferences.NavigationHelper;
import com.ixnenia.penza.pickers.color.ColorPickerPreference;
import com.ixnenia.penza.pickers.theme.ThemePickerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.cache.ContextActionsKt;
import app.ids.ThemeManager;
import app.ui.theme.config.ThemeChange;
import app.cache3.ConfirmDialogHelper;

public final class AppearanceSettingsPresenter implements AppearanceSettingsContract {

    /**
     * Host activity, which supplies the fragment manager, the action bar and the context for
     * dialogs and navigation.
     */
    private final ThemedActivity activity;
    /**
     * Preference screen whose keys are looked up during construction.
     */
    private final PreferenceFragmentCompat fragment;

    /**
     * These entries are assigned during construction and are non-null afterwards, because a
     * missing key throws instead of being assigned.
     */
    private Preference interfaceTheme;
    private ColorPickerPreference interfaceColor;
    private Preference interfaceRandomize;

    private Preference otherReset;

    /**
     * Binding runs inside the constructor, so building the presenter before the fragment's
     * preferences are inflated fails on the first missing key.
     */
    public AppearanceSettingsPresenter(ThemedActivity activity, PreferenceFragmentCompat fragment) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        this.activity = activity;
        this.fragment = fragment;
        bindInterfacePreferences();
        bindOtherPreferences();
    }

    /**
     * Shows the given fragment in the settings container in place of the current one, and pushes
     * the transaction on the back stack so Back returns to this screen.
     */
    private final void openFragment(Fragment themePicker) {
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        // Animations must be set before replace so that they apply to it.
        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        fragmentTransaction.replace(R.id.settingsLayoutHolder, themePicker);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Asks for confirmation and passes a callback that reopens the main screen to the confirm
     * helper.
     */
    private final void showResetDialog() {
        ConfirmDialogHelper.INSTANCE.showConfirmDialog(activity, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                NavigationHelper.INSTANCE.openMainScreen(activity);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void updateTitle() {
        // The action bar may be absent, so the title is only set when one exists.
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.settings_screen_appearance_title);
        }
    }

    public void bindInterfacePreferences() {
        // One picker instance is built per call and reused by every click on the theme entry.
        ThemePickerFragment themePicker = new ThemePickerFragment();
        // The reported ThemeChange is ignored, so every pick leads to the same confirm-and-reopen
        // step.
        themePicker.setClickListener(new Function1<ThemeChange, Unit>() {
            @Override
            public Unit invoke(ThemeChange themeChange) {
                showResetDialog();
                return Unit.INSTANCE;
            }
        });
        themePicker.setPremiumClickListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ContextActionsKt.startActivity(activity, Reflection.getOrCreateKotlinClass(PremiumActivity.class));
                return Unit.INSTANCE;
            }
        });

        // Each lookup throws when its key is absent, so the layout's keys must match these strings
        // exactly.
        Preference interfaceTheme = fragment.findPreference("appearance_interface_theme");
        if (interfaceTheme == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.interfaceTheme = interfaceTheme;
        Preference interfaceColor = fragment.findPreference("appearance_interface_color");
        if (interfaceColor == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The color entry must be a ColorPickerPreference in the layout, otherwise this cast
        // throws ClassCastException.
        this.interfaceColor = (ColorPickerPreference) interfaceColor;
        Preference interfaceRandomize = fragment.findPreference("appearance_interface_randomize");
        if (interfaceRandomize == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.interfaceRandomize = interfaceRandomize;

        this.interfaceTheme.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                openFragment(themePicker);
                // Returning true marks the click as handled.
                return true;
            }
        });

        // Returning true lets the new color be stored, and the confirm dialog is shown on every
        // change.
        this.interfaceColor.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object o) {
                showResetDialog();
                return true;
            }
        });

        this.interfaceRandomize.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Action handed to the confirm dialog, which applies the dark configuration before
                // reopening the main screen.
                class RandomizeConfirmAction extends Lambda<Unit> implements Function0<Unit> {
                    RandomizeConfirmAction() {
                        super(0);
                    }

                    @Override
                    public final Unit invoke() {
                        ThemeManager.INSTANCE.applyDarkConfig();
                        NavigationHelper.INSTANCE.openMainScreen(activity);
                        return Unit.INSTANCE;
                    }
                }

                ConfirmDialogHelper.INSTANCE.showConfirmDialog(activity, new RandomizeConfirmAction());

                return true;
            }
        });

    }

    /**
     * Binds the reset entry, whose confirmed action matches randomize except that it applies the
     * light configuration.
     */
    public void bindOtherPreferences() {
        Preference otherReset = fragment.findPreference("appearance_other_reset");
        if (otherReset == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.otherReset = otherReset;

        this.otherReset.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                class OtherResetConfirmAction extends Lambda<Unit> implements Function0<Unit> {
                    OtherResetConfirmAction() {
                        super(0);
                    }

                    @Override
                    public final Unit invoke() {
                        ThemeManager.INSTANCE.applyLightConfig();
                        NavigationHelper.INSTANCE.openMainScreen(activity);
                        return Unit.INSTANCE;
                    }
                }

                ConfirmDialogHelper.INSTANCE.showConfirmDialog(activity, new OtherResetConfirmAction());

                return true;
            }
        });

    }

}
