/*
 * Collects the premium and beta checks along with helpers that start other screens from a given
 * activity. openOnboardingIfNeeded reads the first-start flag from AppPreferences and starts
 * onboarding only while that flag is false.
 */
package com.drarirex.castro.preferences

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.drarirex.castro.CastroApplication
import com.drarirex.castro.screens.main_activity.MainActivity
import com.drarirex.castro.screens.onboard_activity.OnboardActivity

/**
 * Premium state and the app's ways out: web links, the main screen and the first-start onboarding.
 */
object NavigationHelper {

    @JvmField
    val instance = this

    /** The stored purchase flag; nothing in the app sets it. */
    fun isPremium(): Boolean = app.cache3.AppPreferences.isPremium()

    /** True for a beta build, whose version name says so. */
    fun isBetaEnabled(): Boolean {
        val context = CastroApplication.context
        // Matching ignores case, and a null version name counts as false, so a name like 2.0-Beta1
        // returns true.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName?.contains("beta", true) == true
    }

    fun openUrl(activity: Activity, url: String) {
        // No handler check is made; startActivity throws ActivityNotFoundException when nothing
        // can view the link.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Starts the main screen afresh in a new task, so every open screen is rebuilt. */
    fun openMainScreen(activity: Activity) {
        // Clearing the task finishes every activity in it, including the caller.
        activity.startActivity(Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Opens onboarding over the main screen until onboarding has stored the first-start flag. */
    fun openOnboardingIfNeeded(activity: Activity) {
        if (!AppPreferences.isFirstStart()) {
            activity.startActivity(Intent(activity, OnboardActivity::class.java))
        }
    }
}
