/*
 * Starts an endless alpha pulse on a view.
 */
package app.library.extensions.animation

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/** Fades this view out and in again, endlessly. */
fun View.blink() {
    val animation = AlphaAnimation(1f, 0.3f)
    animation.duration = 800
    // REVERSE with INFINITE runs from full to 30% opacity and back, 800 ms each way, until the
    // animation is cleared.
    animation.repeatMode = Animation.REVERSE
    animation.repeatCount = Animation.INFINITE
    startAnimation(animation)
}
