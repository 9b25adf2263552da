/*
 * Times a block, reports its elapsed milliseconds or nanoseconds to a callback, and returns the
 * block's result.
 */
package com.dradavia.util.extension

inline fun <T> measureTimeMillis(loggingFunction: (Long) -> Unit, function: () -> T): T {
    val currentTimeMillis = System.currentTimeMillis()
    // A throwing block skips the callback.
    return function().also { loggingFunction(System.currentTimeMillis() - currentTimeMillis) }
}

inline fun <T> measureTimeNanos(loggingFunction: (Long) -> Unit, function: () -> T): T {
    val currentTimeNanos = System.nanoTime()
    return function().also { loggingFunction(System.nanoTime() - currentTimeNanos) }
}
