/*
 * Collects a flow in the owner's lifecycle scope, pausing collection while the lifecycle is below
 * the given state and restarting it when the state is reached again.
 */
package com.dradavia.util.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

inline fun <T> Flow<T>.collectWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    crossinline onError: (Throwable) -> Unit = { },
    crossinline action: suspend (T) -> Unit
): Job = lifecycleOwner.lifecycleScope.launch {
    // Because catch follows onEach, an exception from action or upstream goes to onError and ends
    // collection; cancelling the returned Job stops it early.
    flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState)
        .onEach { action(it) }
        .catch { onError(it) }
        .collect()
}
