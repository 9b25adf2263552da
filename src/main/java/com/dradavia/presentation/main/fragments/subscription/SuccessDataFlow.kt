/*
 * Wraps a flow of Result.Success values so that collectors receive the bare data. Every item is
 * routed through SuccessDataCollector, but only when the returned flow is collected.
 */
package com.dradavia.presentation.main.fragments.subscription

import com.dradavia.domain.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SuccessDataFlow<T : Any>(private val flow: Flow<Result.Success<T>>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(collector = SuccessDataCollector(collector))
    }
}

internal fun <T : Any, R : Result.Success<T>> Flow<R>.asSuccessDataFlow(): Flow<T> {
    return SuccessDataFlow(this)
}
