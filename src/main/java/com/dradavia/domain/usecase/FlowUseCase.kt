/*
 * Generic contract that maps parameters to a flow of results.
 */
package com.dradavia.domain.usecase

import kotlinx.coroutines.flow.Flow

interface FlowUseCase<P, R> {

    object EmptyParams

    fun execute(params: P): Flow<R>
}
