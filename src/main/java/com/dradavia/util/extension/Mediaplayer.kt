/*
 * Turns MediaPlayer's asynchronous prepare into a suspend call. Listeners are set before
 * prepareAsync starts, and the coroutine resumes with the player or throws IllegalStateException.
 */
package com.dradavia.util.extension

import android.media.MediaPlayer
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Prepare and await
 */
suspend fun MediaPlayer.prepareAwait(): MediaPlayer = suspendCoroutine { continuation ->
    this.setOnPreparedListener {
        // Clearing the error listener keeps a later error from resuming this continuation a second
        // time.
        this@prepareAwait.setOnErrorListener(null)
        continuation.resume(this@prepareAwait)
    }
    this.setOnErrorListener { _, what, extra ->
        this@prepareAwait.setOnErrorListener(null)
        continuation.resumeWithException(IllegalStateException("MediaPlayer prepare failed: what=$what extra=$extra"))
        true
    }
    prepareAsync()
}
