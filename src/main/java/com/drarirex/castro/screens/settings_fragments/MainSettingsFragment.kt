/*
 * Builds the root settings menu from R.xml.preferences_main. Each of nine entries is found by key
 * and given a click listener that receives an integer index and the fragment. The three common
 * entries share CommonNavigationListener with indices 0 to 2. The five information entries and the
 * privacy policy share InformationNavigationListener with indices 0 to 5. The index alone
 * therefore tells a listener which entry was clicked.
 */
package com.drarirex.castro.screens.settings_fragments

import android.os.Bundle
import android.view.View
import androidx.preference.Preference
import com.drarirex.castro.R
import listeners.CommonNavigationListener
import listeners.InformationNavigationListener
import shared.application.main.base.PreferenceBaseFragment

class MainSettingsFragment : PreferenceBaseFragment(R.xml.preferences_main) {

    private lateinit var commonAppearance: Preference
    private lateinit var commonGeneral: Preference
    private lateinit var commonUnits: Preference

    private lateinit var informationLibraries: Preference
    private lateinit var informationChangelog: Preference
    private lateinit var informationLocalization: Preference
    private lateinit var informationTranslators: Preference
    private lateinit var informationFAQ: Preference

    private lateinit var privacyPolicy: Preference

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /** Initialization. */
        commonAppearance = findPreference("main_common_appearance")!!
        commonGeneral = findPreference("main_common_general")!!
        commonUnits = findPreference("main_common_units")!!

        /** Set listeners for common category. */
        commonAppearance.onPreferenceClickListener = CommonNavigationListener(0, this)
        commonGeneral.onPreferenceClickListener = CommonNavigationListener(1, this)
        commonUnits.onPreferenceClickListener = CommonNavigationListener(2, this)

        informationLibraries = findPreference("main_information_libraries")!!
        informationChangelog = findPreference("main_information_changelog")!!
        informationLocalization = findPreference("main_information_localization")!!
        informationTranslators = findPreference("main_information_translators")!!
        informationFAQ = findPreference("main_information_faq")!!

        // Its key carries the main_information prefix, and below it continues that listener's
        // numbering with 5.
        privacyPolicy = findPreference("main_information_privacy_policy")!!

        /** Set listeners for information category. */
        informationLibraries.onPreferenceClickListener = InformationNavigationListener(0, this)
        informationChangelog.onPreferenceClickListener = InformationNavigationListener(1, this)
        informationLocalization.onPreferenceClickListener = InformationNavigationListener(2, this)
        informationTranslators.onPreferenceClickListener = InformationNavigationListener(3, this)
        informationFAQ.onPreferenceClickListener = InformationNavigationListener(4, this)

        // When reordering or adding an entry, keep these numbers in step with how the listener
        // handles each index.
        privacyPolicy.onPreferenceClickListener = InformationNavigationListener(5, this)

    }

}
