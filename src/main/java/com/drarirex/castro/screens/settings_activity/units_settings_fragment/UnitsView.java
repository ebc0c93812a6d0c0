/*
 * Declares the one callback the units presenter uses to set the screen title.
 */
package com.drarirex.castro.screens.settings_activity.units_settings_fragment;

public interface UnitsView {

    void updateTitle();

}
