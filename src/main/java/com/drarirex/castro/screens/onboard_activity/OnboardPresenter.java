/*
 * Presenter contract for onboarding; the view calls start while wiring its start button.
 */
package com.drarirex.castro.screens.onboard_activity;

public interface OnboardPresenter {
    void start();
}
