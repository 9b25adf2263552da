/*
 * Blocks the calling thread until a Play services task completes, wrapping its value or failure in
 * a Result.
 */
package com.dradavia.util.extension

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.TimeUnit

fun <T> Task<T>.get(timeoutMillis: Long = 10_000): Result<T> =
    try {
        Result.success(Tasks.await(this, timeoutMillis, TimeUnit.MILLISECONDS))
    } catch (e: Exception) {
        loge(e)
        Result.failure(e)
    }
