/*
 * Shows the appearance preferences and wires them to an AppearanceSettingsPresenter built from the
 * host activity and this fragment. The presenter is created in onCreatePreferences, and
 * onViewCreated then asks it to update the title.
 */
package com.drarirex.castro.screens.settings_activity.appearance_settings_fragment

import android.os.Bundle
import android.view.View
import com.drarirex.castro.R
import com.drarirex.castro.base.ThemedActivity
import com.drarirex.castro.base.BasePreferencesFragment

class AppearanceSettingsFragment : BasePreferencesFragment() {

    /**
     * A lateinit field, so reading it in onViewCreated before onCreatePreferences has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mvpView: AppearanceSettingsContract

    private lateinit var activity: ThemedActivity

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preferences_appearance)
        // The cast throws if the host activity is not a ThemedActivity.
        activity = getActivity() as ThemedActivity

        mvpView = AppearanceSettingsPresenter(activity, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mvpView.updateTitle()
    }

}
