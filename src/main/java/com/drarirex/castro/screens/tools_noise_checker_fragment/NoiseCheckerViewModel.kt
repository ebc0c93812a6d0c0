/*
 * Reads 16-bit mono samples from the microphone on an IO coroutine, turns each block into a level
 * posted to counter, and posts a string resource to error when recording fails. The fragment calls
 * start, which either asks for the record permission through the fragment's launcher or launches
 * measure, with at most one running job. The loop ends when viewModelScope is cancelled as the
 * view model is cleared, and the finally block stops and releases the recorder.
 */
package com.drarirex.castro.screens.tools_noise_checker_fragment

import android.Manifest
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drarirex.castro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext
import kotlin.math.log10
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Measures the sound level at the microphone, ten times a second, until the view model is
 * cleared.
 */
class NoiseCheckerViewModel : ViewModel() {

    /** The last sound level, in dB of the 16-bit sample scale. */
    val counter = MutableLiveData<Int>()

    /** The text of what went wrong with the microphone. */
    val error = MutableLiveData<Int>()

    private var job: Job? = null

    /** Starts measuring, once the microphone may be used: without that, asks for it first. */
    fun start(fragment: NoiseCheckerFragment) {
        // A start while measuring keeps the running job; after a read error the job has ended, so
        // a later start opens a new recorder.
        if (job?.isActive == true) return
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            fragment.permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            return
        }
        job = viewModelScope.launch(Dispatchers.IO) { measure() }
    }

    private suspend fun measure() {
        val minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        // One tenth of a second of samples: 44100 / 10 = 4410 shorts, so a new level comes every
        // 0.1 s.
        val buffer = ShortArray(SAMPLE_RATE / 10)
        // The buffer size is in bytes, at least one block (4410 * 2 = 8820) and at least the
        // device minimum; getMinBufferSize reports errors as values of zero or below, and then no
        // recorder is made.
        val recorder = if (minSize > 0) AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT, maxOf(minSize, buffer.size * 2)) else null
        if (recorder == null || recorder.state != AudioRecord.STATE_INITIALIZED) {
            recorder?.release()
            error.postValue(R.string.noise_checker_error)
            return
        }
        try {
            recorder.startRecording()
            while (coroutineContext.isActive) {
                val read = recorder.read(buffer, 0, buffer.size)
                if (read < 0) {
                    error.postValue(R.string.noise_checker_error)
                    break
                }
                var squares = 0.0
                for (i in 0 until read) squares += buffer[i].toDouble() * buffer[i]
                // Root mean square of the block: samples all at ±1000 give rms 1000, and 20 *
                // log10(1000) = 60 dB. An rms of 1 or less posts 0, so the level is never
                // negative.
                val rms = if (read > 0) sqrt(squares / read) else 0.0
                counter.postValue(if (rms > 1) (20 * log10(rms)).roundToInt() else 0)
            }
        } finally {
            if (recorder.recordingState == AudioRecord.RECORDSTATE_RECORDING) recorder.stop()
            recorder.release()
        }
    }

    private companion object {
        const val SAMPLE_RATE = 44100
    }
}
