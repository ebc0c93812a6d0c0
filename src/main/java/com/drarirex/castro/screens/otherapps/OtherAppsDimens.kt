/*
 * Keeps the other-apps screen's padding in one shared constant.
 */
package com.drarirex.castro.screens.otherapps

/** Sizes of the other-apps screen, in dp. */
object OtherAppsDimens {
    const val LAYOUT_PADDING = 16
}
