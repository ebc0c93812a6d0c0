/*
 * Re-exports the figure_circle drawable id from the app's R class as a constant.
 */
package app.ids;

import com.drarirex.castro.R;

/**
 * Drawable ids that the shared helpers draw with.
 */
public final class ResourceIds {
    public static final int figure_circle = R.drawable.figure_circle;

    private ResourceIds() {
    }
}
