/*
 * Loads the general preferences screen and hands it, with the host activity, to a
 * GeneralSettingsPresenter. The presenter is stored during onCreatePreferences so that
 * onViewCreated can tell it to update the title.
 */
package com.drarirex.castro.screens.settings_activity.general_settings_fragment

import android.os.Bundle
import android.view.View
import com.drarirex.castro.R
import com.drarirex.castro.base.ThemedActivity
import com.drarirex.castro.base.BasePreferencesFragment

class GeneralSettingsFragment : BasePreferencesFragment() {

    /**
     * Set only in onCreatePreferences; being lateinit, any earlier read throws instead of
     * returning null.
     */
    private lateinit var mvpView: GeneralSettingsContract

    private lateinit var activity: ThemedActivity

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preferences_general)
        // The cast throws if the host activity is not a ThemedActivity.
        activity = getActivity() as ThemedActivity

        mvpView = GeneralSettingsPresenter(activity, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mvpView.updateTitle()
    }
}
