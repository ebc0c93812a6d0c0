package app.kit.common.views

import android.view.View

/** Has [listener] match the toolbar's elevation to this content whenever it is laid out. */
fun View.linkElevationToToolbar(listener: View.OnLayoutChangeListener) = addOnLayoutChangeListener(listener)
