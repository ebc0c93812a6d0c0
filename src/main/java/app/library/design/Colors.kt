package app.library.design

import android.content.Context
import app.cache3.ColorResolver

/** A colour resource, or a theme attribute resolved in this context's theme. */
fun Context.resolveColor(id: Int): Int = ColorResolver.resolveColor(this, id)
