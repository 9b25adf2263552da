/*
 * Mirrors the recording flag onto the device router while the lifecycle owner is at least in the
 * given state: true starts it and false stops it. Errors are swallowed, which quietly ends
 * collection.
 */
package com.dradavia.util.service.cough

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend inline fun CoughTrackingService.collectRecordingState(
    recordingState: Flow<Boolean>,
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
) {
    recordingState
        .flowWithLifecycle(
            lifecycle = lifecycleOwner.lifecycle,
            minActiveState = minActiveState,
        )
        .onEach { recordingStateChanged(it) }
        .catch { ignoreCollectError(it) }
        .collect()
}
