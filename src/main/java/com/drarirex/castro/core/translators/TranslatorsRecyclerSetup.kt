/*
 * Holds a function that adds a vertical divider decoration to a RecyclerView; each call adds
 * another, so applying it twice doubles the dividers.
 */
package com.drarirex.castro.core.translators

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

object TranslatorsRecyclerSetup {
    /** A divider between the translators. */
    val configuration: (RecyclerView) -> Unit = { it.addItemDecoration(DividerItemDecoration(it.context, DividerItemDecoration.VERTICAL)) }
}
