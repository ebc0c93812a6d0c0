/*
 * Hosts the bandwidth speed screen: inflates its layout, creates the presenter, and forwards the
 * visible lifecycle to it as start and stop.
 */
package com.drarirex.castro.screens.tools.bandwidth_speed_activity

import android.os.Bundle
import com.drarirex.castro.R
import com.drarirex.castro.base.ThemedActivity

class BandwidthSpeedActivity: ThemedActivity() {

    private lateinit var mvpView: BandwidthSpeedView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tools_bandwidth_speed)

        mvpView = BandwidthSpeedPresenter(this)
    }

    /**
     * start runs on every onStart and stop on every onStop, so the presenter is active only while
     * the screen is visible.
     */
    override fun onStart() {
        super.onStart()
        mvpView.start()
    }
    override fun onStop() {
        super.onStop()
        mvpView.stop()
    }
}
