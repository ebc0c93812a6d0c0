/*
 * Binds the top-level settings screen: the constructor looks up nine preferences by key and
 * attaches a click listener to each, and throws if any key is absent. The three category entries
 * swap the settings container to a new general, appearance or units settings fragment on the back
 * stack. The link entries open a libraries dialog, the translators activity or an external web
 * page through NavigationHelper. Each listener returns true, marking the click as handled.
 */
package com.drarirex.castro.screens.settings_activity.main_settings_fragment;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;

import com.drarirex.castro.R;
import com.drarirex.castro.base.BasePreferencesFragment;
import com.drarirex.castro.base.ThemedActivity;
import com.drarirex.castro.screens.settings_activity.appearance_settings_fragment.AppearanceSettingsFragment;
import com.drarirex.castro.screens.settings_activity.general_settings_fragment.GeneralSettingsFragment;
import com.drarirex.castro.screens.settings_activity.units_settings_fragment.UnitsSettingsFragment;
import com.drarirex.castro.activity.TranslatorsActivity;
import com.drarirex.castro.dialogs.AppDialogs;
import com.drarirex.castro.preferences.NavigationHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.cache.ContextActionsKt;

public final class MainSettingsPresenter implements MainSettingsContract {

    private final ThemedActivity activity;
    /**
     * Source of every preference lookup, so its preferences must be loaded before the presenter is
     * built.
     */
    private final BasePreferencesFragment fragment;

    /**
     * Category entries, each of which opens a nested settings fragment.
     */
    private Preference generalGroup;
    private Preference appearanceGroup;
    private Preference unitsGroup;

    /**
     * Link entries, each of which opens a dialog, an activity or a web page.
     */
    private Preference licensesGroup;
    private Preference changelogGroup;
    private Preference faqGroup;
    private Preference localizationGroup;
    private Preference translatorsGroup;
    private Preference privacyPolicyGroup;

    /**
     * Categories are bound before links, so if a category key is missing the constructor throws
     * and no link listener is attached.
     */
    public MainSettingsPresenter(ThemedActivity activity, BasePreferencesFragment fragment) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.activity = activity;
        this.fragment = fragment;
        bindCategoryPreferences();
        bindLinkPreferences();
    }

    /**
     * Replaces whatever sits in settingsLayoutHolder with the given screen and fades between them.
     * addToBackStack lets Back restore the previous screen, for example returning from general
     * settings to this list.
     */
    private final void openFragment(Fragment screen) {
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        fragmentTransaction.replace(R.id.settingsLayoutHolder, screen);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void updateTitle() {
        // When the action bar is null, the title is left unchanged.
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.navigation_settings);
        }
    }

    public void bindCategoryPreferences() {
        // Keys must match the preference layout, and a mismatch throws before any listener is
        // attached.
        Preference generalGroup = fragment.findPreference("main_settings_category_general");
        if (generalGroup == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.generalGroup = generalGroup;

        Preference appearanceGroup = fragment.findPreference("main_settings_category_appearance");
        if (appearanceGroup == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.appearanceGroup = appearanceGroup;

        Preference unitsGroup = fragment.findPreference("main_settings_category_units");
        if (unitsGroup == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.unitsGroup = unitsGroup;

        this.generalGroup.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // A new fragment is created on every click, so no screen instance is shared
                // between visits.
                openFragment(new GeneralSettingsFragment());
                return true;
            }
        });

        this.appearanceGroup.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                openFragment(new AppearanceSettingsFragment());
                return true;
            }
        });

        this.unitsGroup.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                openFragment(new UnitsSettingsFragment());
                return true;
            }
        });

    }

    public void bindLinkPreferences() {
        // Looks up the six link entries in an order that differs from the field order, but each
        // key is checked on its own.
        Preference licensesGroup = fragment.findPreference("main_settings_licenses");
        if (licensesGroup == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.licensesGroup = licensesGroup;

        Preference changelogGroup = fragment.findPreference("main_settings_changelog");
        if (changelogGroup == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.changelogGroup = changelogGroup;

        Preference localizationGroup = fragment.findPreference("main_settings_localization");
        if (localizationGroup == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.localizationGroup = localizationGroup;

        Preference translatorsGroup = fragment.findPreference("main_settings_translators");
        if (translatorsGroup == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.translatorsGroup = translatorsGroup;

        Preference faqGroup = fragment.findPreference("main_settings_faq");
        if (faqGroup == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.faqGroup = faqGroup;

        Preference privacyPolicyGroup = fragment.findPreference("main_settings_privacy_policy");
        if (privacyPolicyGroup == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.privacyPolicyGroup = privacyPolicyGroup;

        this.licensesGroup.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Shows the libraries dialog over the settings screen.
                AppDialogs.INSTANCE.showLibrariesDialog(activity);
                return true;
            }
        });

        this.changelogGroup.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // The beta flag chooses the page: with beta enabled the beta changelog opens,
                // otherwise the release changelog opens.
                if (NavigationHelper.INSTANCE.isBetaEnabled()) {
                    NavigationHelper.INSTANCE.openUrl(activity, "https://developer.example/castro/changelog_beta/");
                } else {
                    NavigationHelper.INSTANCE.openUrl(activity, "https://developer.example/castro/changelog_release/");
                }
                return true;
            }
        });

        this.localizationGroup.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Opens the external localization project page.
                NavigationHelper.INSTANCE.openUrl(activity, "https://developer.oneskyapp.example/collaboration/project?id=PROJECT_ID");
                return true;
            }
        });

        this.translatorsGroup.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Starts TranslatorsActivity as a separate activity rather than a fragment, so it
                // does not enter this fragment back stack.
                ContextActionsKt.startActivity(activity, Reflection.getOrCreateKotlinClass(TranslatorsActivity.class));
                return true;
            }
        });

        this.faqGroup.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // The FAQ and privacy policy entries both open fixed web pages through the same
                // helper as the changelog.
                NavigationHelper.INSTANCE.openUrl(activity, "https://developer.example/castro/faq/");
                return true;
            }
        });

        this.privacyPolicyGroup.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                NavigationHelper.INSTANCE.openUrl(activity, "https://developer.example/castro/privacy_policy/");
                return true;
            }
        });

    }

}
