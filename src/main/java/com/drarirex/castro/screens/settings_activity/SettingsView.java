/*
 * Lets the activity ask the settings view to reset its fragment stack.
 */
package com.drarirex.castro.screens.settings_activity;

public interface SettingsView {
    void refresh();
}
