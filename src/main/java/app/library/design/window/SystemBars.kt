package app.library.design.window

import android.app.Activity
import app.cache3.ColorResolver
import app.cache3.TaskDescriptionHelper

/** The status bar takes the colour resource [colorRes]. */
fun Activity.tintStatusBar(colorRes: Int) = TaskDescriptionHelper.setStatusBarColor(this, ColorResolver.resolve(this, colorRes))

/** The navigation bar takes [color]. */
fun Activity.tintNavigationBar(color: Int) = TaskDescriptionHelper.setNavigationBarColor(this, color)

/** Full screen: the system bars hidden until swiped in. */
fun Activity.applySystemBarsStyle() = TaskDescriptionHelper.setSystemUiFlags(window.decorView)
