/*
 * Receives the number to show in the screen tester's counter.
 */
package com.drarirex.castro.screens.tools.screen_tester_activity;

public interface ScreenTesterView {

    void updateCounter(int pressCount);
}
