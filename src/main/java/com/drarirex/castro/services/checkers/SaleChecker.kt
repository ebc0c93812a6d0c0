/*
 * Wraps Firebase Remote Config for a lifecycle owner: setup in init, a fetch on each resume, and a
 * read of one boolean flag. The callback fires only after a successful fetch, so until then
 * isPromotionSaleEnabled reads defaults or previously activated values.
 */
package com.drarirex.castro.services.checkers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.drarirex.castro.R

class SaleChecker(val resultCallback: (() -> Unit)): LifecycleObserver {

    private val remoteConfig: FirebaseRemoteConfig

    init {
        remoteConfig = FirebaseRemoteConfig.getInstance()

        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)

        remoteConfig.setDefaultsAsync(R.xml.config_firebase_remote)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun fetchData() {
        // fetch(3600) reuses cached values younger than an hour, and a failed fetch calls nothing.
        remoteConfig.fetch(3600).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                remoteConfig.activate()
                resultCallback.invoke()
            }
        }
    }

    val isPromotionSaleEnabled: Boolean
        get() = remoteConfig.getBoolean("promotion_sale_enabled")
}
