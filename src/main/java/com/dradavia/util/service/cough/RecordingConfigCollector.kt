/*
 * Collects this flow only while the lifecycle is at least minActiveState, passing each value to
 * the service's change handler and any error to its error handler.
 */
package com.dradavia.util.service.cough

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

internal suspend fun <T> Flow<T>.collectRecordingConfig(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    service: CoughTrackingService
) {
    // The catch sits after onEach, so it also catches exceptions thrown by the change handler, and
    // collection then ends instead of resuming.
    flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState)
        .onEach(service.recordingConfigChangeHandler())
        .catch(service.recordingConfigErrorHandler())
        .collect()
}
