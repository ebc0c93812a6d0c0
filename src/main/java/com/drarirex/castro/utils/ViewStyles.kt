package com.drarirex.castro.utils

import android.view.View
import dev.chrisbanes.insetter.InsetterDsl
import dev.chrisbanes.insetter.applyInsetter

/** Applies a window-insets style (which bars, which sides) to this view. */
fun View.applyStyle(style: (InsetterDsl) -> Unit) = applyInsetter(style)
