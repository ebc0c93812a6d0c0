/*
 * Two lifecycle hooks that the host calls in pairs: start to bind and stop to release.
 */
package com.drarirex.castro.screens.tools.bandwidth_speed_activity

/** What BandwidthSpeedActivity asks of its presenter over its visible lifetime. */
interface BandwidthSpeedView {
    fun start()
    fun stop()
}
