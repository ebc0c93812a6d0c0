/*
 * Builds the settings screen from an XML preference resource and wires each entry to an action.
 * onCreatePreferences loads the resource, looks up entries by key and attaches listeners. Some
 * listeners start an activity, some open a dialog through DialogsUtils, and three open a fixed web
 * page through AppUtils.openLink. Every key looked up must exist in the resource, because each
 * result is used without a null check.
 */
package com.drarirex.castro.settings;

import android.content.Intent;
import android.os.Bundle;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.drarirex.castro.R;
import com.drarirex.castro.activity.AboutActivity;
import com.drarirex.castro.activity.TranslatorsActivity;
import com.drarirex.castro.utils.AppUtils;
import com.drarirex.castro.utils.DialogsUtils;

public class SettingsFragment extends PreferenceFragmentCompat {

    /**
     * Target pages for the changelog, privacy policy and FAQ entries.
     */
    private static final String PRIVACY_POLICY_URL = "https://project.example/blob/master/PRIVACY_POLICY.md",
            FAQ_URL = "https://project.example/blob/master/FAQ.md",
            CHANGELOG_URL =
                    "https://project.example/blob/master/CHANGELOG_RELEASE.md";

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Must run before the lookups below, which search only the loaded hierarchy.
        addPreferencesFromResource(R.xml.main_preferences);

        Preference licenses = findPreference("licenses");
        Preference translators = findPreference("translators");
        Preference changeLog = findPreference("changelog");
        Preference privacyPolicy = findPreference("privacyPolicy");
        Preference faq = findPreference("faq");

        Preference amoledMode = findPreference("nightMode");
        Preference about = findPreference("aboutCastro");

        // Disabled, so the user cannot change it from this screen. The change listener below stays
        // attached and would act if the entry were enabled again.
        amoledMode.setEnabled(false);

        about.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                startActivity(new Intent(getActivity(), AboutActivity.class));
                // Returning true tells the preference library the click was handled.
                return true;
            }
        });

        amoledMode.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Returning true below lets the new value be stored; the restart dialog opens
                // alongside that change.
                DialogsUtils.openRestartDialog(getActivity());
                return true;
            }
        });

        licenses.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                DialogsUtils.openLicensesDialog(getActivity());
                return true;
            }
        });

        translators.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                startActivity(
                        new Intent(getActivity(), TranslatorsActivity.class));
                return true;
            }
        });

        changeLog.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // The activity is passed as the context from which the page is opened.
                AppUtils.openLink(getActivity(), CHANGELOG_URL);
                return true;
            }
        });

        privacyPolicy.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                AppUtils.openLink(getActivity(), PRIVACY_POLICY_URL);
                return true;
            }
        });

        faq.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                AppUtils.openLink(getActivity(), FAQ_URL);
                return true;
            }
        });
    }
}
