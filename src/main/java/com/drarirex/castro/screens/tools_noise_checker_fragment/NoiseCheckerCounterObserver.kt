/*
 * Puts each observed sound level into the fragment's counter text and hides the error text, so a
 * working reading clears an earlier microphone error.
 */
package com.drarirex.castro.screens.tools_noise_checker_fragment

import android.view.View
import androidx.lifecycle.Observer
import com.drarirex.castro.R

/** Shows each new sound level; a level means the microphone works, so no error shows. */
class NoiseCheckerCounterObserver(private val fragment: NoiseCheckerFragment) : Observer<Int> {
    override fun onChanged(level: Int) {
        fragment.binding.noiseCheckerCounter.text = fragment.getString(R.string.noise_checker_counter, level)
        fragment.binding.noiseCheckerError.visibility = View.GONE
    }
}
