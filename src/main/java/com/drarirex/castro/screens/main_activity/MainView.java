/*
 * Lets MainActivity ask its presenter to refresh whenever the activity resumes.
 */
package com.drarirex.castro.screens.main_activity;

public interface MainView {
    void refresh();
}
