/*
 * Unwraps each Result.Success passed to it and forwards only its data to the wrapped collector.
 */
package com.dradavia.presentation.main.fragments.subscription

import com.dradavia.domain.Result
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessDataCollector<T : Any>(private val collector: FlowCollector<T>): FlowCollector<Result.Success<T>> {
    override suspend fun emit(value: Result.Success<T>) {
        collector.emit(value.data)
    }
}
