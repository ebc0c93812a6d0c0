/*
 * Wires the appearance settings screen: once the view exists, it looks up four preferences from
 * R.xml.preferences_appearance by key and gives each a listener built with this fragment. Theme,
 * randomize and reset react to clicks, while the color picker reacts to value changes.
 */
package com.drarirex.castro.screens.settings_fragments

import android.os.Bundle
import android.view.View
import androidx.preference.Preference
import com.drarirex.castro.R
import com.ixnenia.penza.pickers.color.ColorPickerPreference
import shared.application.main.base.PreferenceBaseFragment
import shared.application.main.screens.settings.AppearanceResetListener
import shared.application.main.screens.settings.InterfaceColorListener
import shared.application.main.screens.settings.InterfaceThemeListener
import shared.application.main.screens.settings.RandomizeListener

class AppearanceSettingsFragment : PreferenceBaseFragment(R.xml.preferences_appearance) {

    /**
     * These lateinit fields are assigned in onViewCreated, and reading any of them before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var interfaceTheme: Preference
    private lateinit var interfaceColor: ColorPickerPreference
    private lateinit var randomizePreference: Preference

    private lateinit var resetPreference: Preference

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /** Initialization. */
        interfaceTheme = findPreference("appearance_interface_theme")!!
        interfaceColor = findPreference("appearance_interface_color")!!
        randomizePreference = findPreference("appearance_interface_randomize")!!

        /** Set listeners for interface category. */
        interfaceTheme.onPreferenceClickListener = InterfaceThemeListener(this)
        // This is a change listener, not a click listener; in androidx.preference its boolean
        // result decides whether the new color is stored.
        interfaceColor.onPreferenceChangeListener = InterfaceColorListener(this)
        randomizePreference.onPreferenceClickListener = RandomizeListener(this)

        /** Other preferences. */
        resetPreference = findPreference("appearance_other_reset")!!
        resetPreference.onPreferenceClickListener = AppearanceResetListener(this)

    }

}
