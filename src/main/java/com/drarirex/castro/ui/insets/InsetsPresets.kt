/*
 * Holds a shared insetter block that pads a view's bottom by the navigation bar inset, for use
 * with applyInsetter.
 */
package com.drarirex.castro.ui.insets

import dev.chrisbanes.insetter.InsetterDsl

/** Window-insets styles that several screens share. */
object InsetsPresets {

    /** Content that runs under the navigation bar: its bottom padding takes the bar's height. */
    val bottom: InsetterDsl.() -> Unit = {
        type(navigationBars = true) {
            padding(bottom = true)
        }
    }

}
