/*
 * Lets the activity forward runtime permission results to the onboarding view.
 */
package com.drarirex.castro.screens.onboard_activity;

public interface OnboardView {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
