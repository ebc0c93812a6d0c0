/*
 * Contract letting the appearance settings screen ask its presenter to refresh its title.
 */
package com.drarirex.castro.screens.settings_activity.appearance_settings_fragment;

public interface AppearanceSettingsContract {

    void updateTitle();

}
