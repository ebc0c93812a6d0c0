/*
 * Recomputes the action bar's elevation after a view's layout changes, based on whether that
 * view's parent can still scroll up. The object holds no state, so one instance can serve any
 * number of views.
 */
package app.castro.core.screens.about

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.cache2.ElevationUtils

/**
 * Sets the action bar's elevation to match the content once it is laid out again (after a rotation,
 * say): raised while the scrolling parent is away from the top, flat at the top.
 */
object ElevationListener : View.OnLayoutChangeListener {

    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // A view whose context is not itself an AppCompatActivity, such as one with a wrapped
        // context, leaves the elevation unchanged.
        val activity = view.context as? AppCompatActivity ?: return
        val scrolled = (view.parent as? View)?.canScrollVertically(-1) == true
        // 3 dp is converted with the display density, so it becomes 9 px at density 3.
        activity.supportActionBar?.elevation = if (scrolled) ElevationUtils.toPixels(3f, activity) else 0f
    }
}
