package com.dradavia.data.repository.user

import com.dradavia.domain.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Wraps each user id in a Result, turning null or blank ids into an error.
internal fun Flow<String?>.emitOnlyNotNullUserId(): Flow<Result<String>> = UserIdChangedFlow(this)

/**
 * Each collection runs the upstream anew, mapping every value through UserIdChangedCollector.
 */
private class UserIdChangedFlow(
    private val upstream: Flow<String?>,
) : Flow<Result<String>> {
    override suspend fun collect(collector: FlowCollector<Result<String>>) {
        upstream.collect(UserIdChangedCollector(collector))
    }
}
