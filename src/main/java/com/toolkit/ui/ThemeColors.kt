package com.toolkit.ui

import android.content.Context
import app.cache3.ColorResolver

/** A colour attribute resolved in this context's theme. */
fun Context.getThemeColor(attr: Int): Int = ColorResolver.resolveColor(this, attr)
