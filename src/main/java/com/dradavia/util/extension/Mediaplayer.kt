package com.dradavia.util.extension

import android.media.MediaPlayer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Prepare and await
 */
suspend fun MediaPlayer.prepareAwait(): MediaPlayer = suspendCoroutine { continuation ->
    this.setOnPreparedListener {
        // Resumes with the same player once it is prepared.
        continuation.resume(this@prepareAwait)
    }
    // The listener is set before prepareAsync so the prepared callback cannot be missed.
    prepareAsync()
}
