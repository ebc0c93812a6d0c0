/*
 * Caps a LinearLayout's layout width at a dp limit, and only when the display's pixel width
 * exceeds that limit; narrower screens keep the existing width.
 */
package shared.library.utils.extensions

import android.widget.LinearLayout
import app.cache.dpToPx

/** On a screen wider than [maxWidthDp], this container keeps that width. */
fun LinearLayout.setupContainer(maxWidthDp: Int) {
    val maxWidth = maxWidthDp.dpToPx(context)
    if (resources.displayMetrics.widthPixels > maxWidth) {
        layoutParams = layoutParams.apply { width = maxWidth }
    }
}
