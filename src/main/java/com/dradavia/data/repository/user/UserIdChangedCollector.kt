/*
 * Adapts a stream of nullable user ids into Results for a downstream collector: null, empty or
 * blank ids become a NoUserIdException error, and others pass as Success.
 */
package com.dradavia.data.repository.user

import com.dradavia.domain.Result
import com.dradavia.exception.error.Exceptions

import kotlinx.coroutines.flow.FlowCollector

internal class UserIdChangedCollector(
    private val downstream: FlowCollector<Result<String>>,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val result = if (value.isNullOrBlank()) {
            Result.Error(Exceptions.NoUserIdException())
        } else {
            Result.Success(value)
        }
        downstream.emit(result)
    }
}
