/*
 * Declares the prefetch that the onboarding presenter runs in the background.
 */
package com.drarirex.castro.screens.onboard_activity

/**
 * What the onboarding presenter does in the background while the user reads the screens.
 */
interface OnboardContract {
    fun cacheData()
}
