package com.drarirex.castro.screens.onboard_activity

import app.device.core.modules.DRMModule
import app.system.SharedListStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OnboardPresenter : OnboardContract {

    override fun cacheData() {
        // Runs on a new scope that nothing cancels, so the save continues after the screen closes.
        CoroutineScope(Dispatchers.Default).launch {
            // The module's simple class name is the key its sections are saved under.
            val sms = DRMModule.javaClass.simpleName
            SharedListStore.saveList(sms, DRMModule.getSections())
        }
    }

}
