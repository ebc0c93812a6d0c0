/*
 * Turns either a colour resource id or a theme attribute id into an ARGB colour int. It asks the
 * resources what type the id is and uses the theme for anything that is not a colour resource.
 */
package app.cache3

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.drarirex.castro.R

/**
 * Colour lookups against a context's resources and theme.
 */
object ColorResolver {

    /** A colour resource, or a theme attribute resolved in the context's theme. */
    fun resolveColor(context: Context, id: Int): Int {
        // An id that names no resource makes getResourceTypeName throw Resources.NotFoundException
        // before the theme is consulted.
        if (context.resources.getResourceTypeName(id) == "color") return resolve(context, id)
        val value = TypedValue()
        context.theme.resolveAttribute(id, value, true)
        // A literal colour in the theme comes back directly in data. A reference to a colour
        // resource is read through its resourceId instead.
        return if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) value.data
        else resolve(context, value.resourceId)
    }

    fun getColor(context: Context, id: Int): Int = resolveColor(context, id)

    /** The attribute of the theme's accent colour. */
    fun resolveColorAttr(context: Context): Int = R.attr.colorAccent

    fun resolve(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    /** The warning colour, e.g. of the sale badge. */
    fun getRiskyColor(context: Context): Int = resolve(context, R.color.colorRisky)
}
