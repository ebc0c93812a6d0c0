/*
 * Puts the string resource it receives into the fragment's error text and makes that text visible.
 */
package com.drarirex.castro.screens.tools_noise_checker_fragment

import android.view.View
import androidx.lifecycle.Observer

/** Shows what went wrong with the microphone. */
class NoiseCheckerErrorObserver(private val fragment: NoiseCheckerFragment) : Observer<Int> {
    override fun onChanged(message: Int) {
        fragment.binding.noiseCheckerError.setText(message)
        fragment.binding.noiseCheckerError.visibility = View.VISIBLE
    }
}
