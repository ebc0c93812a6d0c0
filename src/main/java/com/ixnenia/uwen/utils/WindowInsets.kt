/*
 * Hands each window-insets dispatch for a view to a caller's callback and returns the insets
 * unchanged, so child views still receive them. It then requests a dispatch at once.
 */
package com.ixnenia.uwen.utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Calls [apply] with this view and the window insets each time the insets reach it, e.g. to pad
 * the view by the height of the system bars.
 */
fun View.applyFullPadding(apply: (View, WindowInsetsCompat) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        apply(view, insets)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}
