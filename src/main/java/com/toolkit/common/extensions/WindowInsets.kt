/*
 * Converts a dp padding to pixels and sets it on all sides, then has Insetter add the navigation
 * bars' inset at the bottom.
 */
package com.toolkit.common.extensions

import android.view.View
import app.cache.dpToPx
import dev.chrisbanes.insetter.applyInsetter

/** Pads this view by [padding] dp on every side, and by the navigation bar's height more at the bottom. */
fun View.applyWindowInsets(padding: Int) {
    val pixels = padding.dpToPx(context)
    setPadding(pixels, pixels, pixels, pixels)
    // setPadding comes first so that Insetter takes the dp padding as the view's starting padding.
    applyInsetter { type(navigationBars = true) { padding(bottom = true) } }
}
