package app.library.utils.extensions

import android.view.View

/** Hands this surface to [setup], which lays it out. */
fun View.setupSurface(setup: (View) -> Unit) = setup(this)
