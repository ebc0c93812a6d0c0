/*
 * Lets the onboarding fragments share two things: prepare starts a background prefetch and returns
 * at once, and onboardStatus carries a stored flag to its observers.
 */
package com.drarirex.castro.screens.onboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drarirex.castro.preferences.AppPreferences
import com.drarirex.castro.screens.onboard_activity.OnboardPresenterImpl

/**
 * Shared by the host activity's fragments: the onboarding prefetch and whether the onboarding is over.
 */
class OnboardViewModel : ViewModel() {

    /** True once the onboarding has finished (its first-start flag is stored). */
    val onboardStatus = MutableLiveData<Boolean>()

    /** Prefetches the slowest module while the onboarding shows, as the onboarding presenter does. */
    fun prepare() = OnboardPresenterImpl().cacheData()

    /**
     * Uses setValue, so it must run on the main thread; observers are notified even when the flag
     * has not changed.
     */
    fun onboardSnowbarsStatus() {
        onboardStatus.value = AppPreferences.isFirstStart()
    }
}
