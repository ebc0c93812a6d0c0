/*
 * Small view helpers over the insetter library and the theme: the ripple helper resolves
 * selectableItemBackground to its resource id and sets that drawable as the foreground, so it
 * draws above the view's content.
 */
package com.drarirex.castro.utils

import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import dev.chrisbanes.insetter.InsetterDsl
import dev.chrisbanes.insetter.applyInsetter

/** Applies a window-insets style (which bars, which sides) to this view. */
fun View.applyStyle(style: (InsetterDsl) -> Unit) = applyInsetter(style)

/** Gives this view the theme's touch ripple, drawn over its content. */
fun View.setRippleEffect() {
    val value = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
    foreground = ContextCompat.getDrawable(context, value.resourceId)
}
