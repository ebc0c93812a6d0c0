/*
 * Contract letting the general settings screen ask its presenter to refresh its title.
 */
package com.drarirex.castro.screens.settings_activity.general_settings_fragment;

public interface GeneralSettingsContract {

    void updateTitle();

}
