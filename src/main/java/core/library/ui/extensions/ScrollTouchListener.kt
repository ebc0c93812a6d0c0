/*
 * A touch listener for a field inside a NestedScrollView, plus a MaterialButton helper that zeroes
 * its top and bottom insets.
 */
package core.library.ui.extensions

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import com.google.android.material.button.MaterialButton

/**
 * Keeps [scrollView] from taking over a drag inside a text field, so the text scrolls in the field
 * (what enableInternalScroll sets up for the older feedback screen).
 */
class ScrollTouchListener(private val scrollView: NestedScrollView) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // This runs on every event of the gesture. The request goes to the scroll view and up
        // through its parents, and returning false leaves the touched view to handle the event as
        // usual.
        scrollView.requestDisallowInterceptTouchEvent(true)
        return false
    }
}

/** Drops the space a MaterialButton keeps above and below itself. */
fun MaterialButton.removeDefaultMargin() {
    insetTop = 0
    insetBottom = 0
}
