package com.dradavia.util.extension

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

/**
 * This suspend function sends the specified [element] to this channel after the element has been successfully
 * enqueued.
 */
suspend fun <E> SendChannel<E>.sendSafe(element: E) {
    if (isClosedForSend || !coroutineContext.isActive) return
    try {
        // A non-suspending attempt first; send only suspends when the buffer is full.
        if (!trySend(element).isSuccess) {
            send(element)
        }
    } catch (e: Exception) {
        loge(e)
    }
}

/**
 * This blocking function sends the specified [element] to this channel after the element has been successfully
 * enqueued or the channel has been closed.
 */
fun <E> SendChannel<E>.sendSafeBlocking(element: E) {
    // A closed channel quietly drops the element.
    if (isClosedForSend) return
    try {
        // This blocks the calling thread, so do not call it on the main thread.
        trySendBlocking(element)
    } catch (e: Exception) {
        loge(e)
    }
}
