/*
 * Installs a touch listener that calls the action on each ACTION_UP and returns false, so the
 * view's own press and click handling still runs; it replaces any earlier touch listener.
 */
package core.library.info.utils

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Runs [action] each time this view is released after a press, besides its click listener. */
@SuppressLint("ClickableViewAccessibility")
fun View.click(action: (View) -> Unit) = setOnTouchListener { view, event ->
    if (event.action == MotionEvent.ACTION_UP) action(view)
    false
}
