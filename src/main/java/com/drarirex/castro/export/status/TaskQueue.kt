/*
 * Wraps one Firebase Remote Config instance, set up once when the object is first used. Fetched
 * values are kept for at least an hour, and the XML defaults answer until a fetch is activated.
 */
package com.drarirex.castro.export.status

import com.drarirex.castro.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * The sale flag from remote config (as services/checkers/SaleChecker reads it): a task handed to
 * run is run after each successful fetch, so it sees the fetched flag.
 */
object TaskQueue {

    @JvmField
    val instance = this

    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        remoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build())
        // Until fetched values are activated, the flag comes from this XML.
        remoteConfig.setDefaultsAsync(R.xml.config_firebase_remote)
    }

    fun run(task: () -> Unit) {
        // Each call starts its own fetch; a failed fetch drops the task without running it or
        // reporting anything.
        remoteConfig.fetch(3600).addOnCompleteListener {
            if (it.isSuccessful) {
                remoteConfig.activate()
                task.invoke()
            }
        }
    }

    fun isEnabled(): Boolean = remoteConfig.getBoolean("promotion_sale_enabled")
}
