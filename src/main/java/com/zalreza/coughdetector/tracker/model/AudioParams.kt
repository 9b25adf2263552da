package com.zalreza.coughdetector.tracker.model

import android.media.AudioFormat
import com.zalreza.sdkbinding.Alison

/**
 * Audio recording parameters.
 */
data class AudioParams(
    val source: Int = 0, // For VOICE_RECOGNITION use 6
    val sampleRate: Int = Alison.getProcessingSampleRate(),
    val channelConfig: Int = AudioFormat.CHANNEL_IN_MONO,
    val encodingFormat: Int = AudioFormat.ENCODING_PCM_FLOAT,
    val durationMs: Long
)
