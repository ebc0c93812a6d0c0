/*
 * Runs a caller's configuration block on a RecyclerView, immediately and once.
 */
package com.shared.core.extensions

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setupRecycler(configuration: (RecyclerView) -> Unit) = configuration(this)
