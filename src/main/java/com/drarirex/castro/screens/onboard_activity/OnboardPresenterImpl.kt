/*
 * Prefetches one module's sections into a shared list store off the main thread, both when the
 * presenter starts and when cacheData is called directly.
 */
package com.drarirex.castro.screens.onboard_activity

import app.camera.info.DrmModule
import app.system.SharedListStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OnboardPresenterImpl : OnboardPresenter, OnboardContract {

    // Starting the onboarding prefetches the DRM module, the slowest one to read.
    override fun start() = cacheData()

    override fun cacheData() {
        // Runs on a new scope that nothing cancels, so the save continues after the screen closes.
        CoroutineScope(Dispatchers.Default).launch {
            // The module's simple class name is the key its sections are saved under.
            val sms = DrmModule.javaClass.simpleName
            // getSections runs inside the coroutine, so callers return at once, and each repeated
            // call starts another read.
            SharedListStore.INSTANCE.saveList(sms, DrmModule.getSections())
        }
    }

}
