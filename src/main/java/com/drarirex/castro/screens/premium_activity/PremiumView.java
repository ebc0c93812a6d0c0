/*
 * Lets the activity request a refresh of the premium screen's price display.
 */
package com.drarirex.castro.screens.premium_activity;

public interface PremiumView {
    void refresh();
}
