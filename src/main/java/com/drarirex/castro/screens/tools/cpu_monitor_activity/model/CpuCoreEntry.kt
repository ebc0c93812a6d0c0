package com.drarirex.castro.screens.tools.cpu_monitor_activity.model

import com.drarirex.castro.R

/**
 * One legend row of a cluster's pie: the slice colour, the frequency in MHz and the time the
 * cluster spent at that frequency (time_in_state, in seconds).
 */
class CpuCoreEntry(val color: Int, val frequency: Int, val time: Long) {

    /** Whether the cluster ran at this frequency at all. */
    val titleRes: Int
        get() = if (time > 0) R.string.cpu_monitor_legend_used else R.string.cpu_monitor_legend_unused
}
