package com.drarirex.castro.core.premium

import app.cache3.AppPreferences

/**
 * Premium state for the screens that label the app as premium (the feedback details).
 */
object PremiumHelper {

    /** The stored purchase flag; nothing in the app sets it. */
    fun isPremium(): Boolean = AppPreferences.isPremium()
}
