/*
 * Names related store listings and gives fragments a helper that opens one, turning
 * ActivityNotFoundException into an optional snackbar instead of letting it propagate.
 */
package com.drarirex.castro.screens.other_apps_fragment

import android.content.ActivityNotFoundException
import androidx.fragment.app.Fragment
import app.cache.openGooglePlay
import com.drarirex.castro.R
import com.google.android.material.snackbar.Snackbar

/** Store listings of the developer's other apps. */
const val PACKAGE_SKIT = "com.drarirex.skit.pro"
const val PACKAGE_SKIT_FREE = "com.drarirex.skit"
const val PACKAGE_GRAPHIE = "com.drarirex.graphie"

/**
 * Opens the app's store page (or its web page); when neither can be opened, a snackbar says so if
 * [showMutableSnackbar] is set.
 */
fun Fragment.openGooglePlay(packageName: String, showMutableSnackbar: Boolean) {
    try {
        requireContext().openGooglePlay(packageName)
    } catch (e: ActivityNotFoundException) {
        // requireView throws when the fragment has no view; with the flag off, the failure passes
        // silently.
        if (showMutableSnackbar) Snackbar.make(requireView(), R.string.other_apps_store_unavailable, Snackbar.LENGTH_SHORT).show()
    }
}
