/*
 * Streams cough predictions into the handling channel, but only while the lifecycle owner is at
 * least in the given state. Each prediction goes through forwardPrediction, and any upstream or
 * forwarding exception goes to handleTrackingError and ends collection.
 */
package com.dradavia.util.service.cough

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.zalreza.coughdetector.tracker.model.PredictionResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend inline fun CoughTrackingService.collectPredictions(
    predictions: Flow<PredictionResult>,
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    coughsHandlingChannel: Channel<PredictionResult>,
) {
    // collect() suspends until the flow completes, fails or its coroutine is cancelled.
    predictions
        .flowWithLifecycle(
            lifecycle = lifecycleOwner.lifecycle,
            minActiveState = minActiveState,
        )
        .onEach { forwardPrediction(it, coughsHandlingChannel) }
        .catch { handleTrackingError(it) }
        .collect()
}
