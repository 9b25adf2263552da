/*
 * Filters an untyped upstream flow down to Connected network states, passing each match on
 * unchanged and in upstream order.
 */
package com.dradavia.presentation.main.fragments.recording

import com.dradavia.util.connectivity.model.NetworkState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectedStateFilterFlow(
    private val upstream: Flow<Any>
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        // Each collection of this flow starts a fresh collection of upstream, so nothing is
        // cached.
        upstream.collect { connectedState ->
            if (connectedState is NetworkState.ConnectedState.Connected) {
                collector.emit(connectedState)
            }
        }
    }
}
