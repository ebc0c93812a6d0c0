package app.cache2

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import app.ids.ResourceIds
import app.ids.ThemeManager

fun View.createCircleDrawable(color: Int) {
    val context = ThemeManager.INSTANCE.appContext
    // Loaded through the application context, not the view's, and mutated so that each view keeps
    // its own color. MULTIPLY turns white areas of the shape into exactly the given color.
    val figureDrawable: Drawable = (ContextCompat.getDrawable(context, ResourceIds.figure_circle) as Drawable).mutate()
    figureDrawable.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.MULTIPLY))
    background = figureDrawable
}
