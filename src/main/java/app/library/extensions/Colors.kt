package app.library.extensions

import android.content.Context
import app.cache3.ColorResolver

/** A colour resource or theme attribute as a colour. */
fun Context.getColorById(id: Int): Int = ColorResolver.getColor(this, id)

/** The attribute of the theme's accent colour. */
fun Context.getThemeAttrColor(): Int = ColorResolver.resolveColorAttr(this)
