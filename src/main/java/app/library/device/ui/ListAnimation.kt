/*
 * Sets a RecyclerView's item animator, replacing whichever one it held.
 */
package app.library.device.ui

import androidx.recyclerview.widget.RecyclerView

/** Animates the list's row changes with [animator]. */
fun RecyclerView.setupAnimation(animator: RecyclerView.ItemAnimator) {
    itemAnimator = animator
}
