/*
 * Contract letting the main settings screen ask its presenter to refresh its title.
 */
package com.drarirex.castro.screens.settings_activity.main_settings_fragment;

public interface MainSettingsContract {

    void updateTitle();

}
