/*
 * Sets up the general settings screen from R.xml.preferences_general. It binds seven preferences
 * by key and hides the notifications category unless the service availability check returns 0. It
 * then attaches a change listener to the promotional toggle and a click listener to reset. All
 * lookups run after super.onViewCreated, so the fields are usable only from that point on.
 */
package com.drarirex.castro.screens.settings_fragments

import android.os.Bundle
import android.view.View
import androidx.preference.CheckBoxPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import com.drarirex.castro.CastroApplication
import com.drarirex.castro.R
import shared.application.main.base.PreferenceBaseFragment
import shared.application.main.screens.settings.GeneralResetListener
import shared.application.main.screens.settings.NotificationsPromotionalChangeListener
import shared.services.platform.common.availability.ServiceAvailability

class GeneralSettingsFragment : PreferenceBaseFragment(R.xml.preferences_general) {

    private lateinit var refreshRate: ListPreference
    private lateinit var sensorsRefreshRate: ListPreference

    private lateinit var copyInformation: CheckBoxPreference
    private lateinit var doubleTap: CheckBoxPreference

    private lateinit var notificationsCategory: PreferenceCategory
    private lateinit var notificationsPromotional: CheckBoxPreference

    private lateinit var resetPreference: Preference

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /** Initialization. */
        refreshRate = findPreference("general_information_refresh_rate")!!
        sensorsRefreshRate = findPreference("general_information_sensors_refresh_rate")!!

        copyInformation = findPreference("general_information_copy_information")!!
        doubleTap = findPreference("general_navigation_double_tap")!!

        notificationsCategory = findPreference("general_notifications")!!
        notificationsPromotional = findPreference("general_notifications_promotional")!!

        /** Show notifications category only when the services availability check succeeds. */
        notificationsCategory.isVisible = ServiceAvailability.instance.checkAvailability(CastroApplication.context, ServiceAvailability.versionCode) == 0

        /** Set listeners for notifications category. */
        notificationsPromotional.onPreferenceChangeListener = NotificationsPromotionalChangeListener

        /** Other preferences. */
        resetPreference = findPreference("general_other_reset")!!
        resetPreference.onPreferenceClickListener = GeneralResetListener(this)

    }

}
