/*
 * Logs each prediction and offers it to the channel without suspending; because the trySend result
 * is ignored, a full or closed channel drops the prediction.
 */
package com.dradavia.util.service.cough

import com.zalreza.coughdetector.tracker.model.PredictionResult
import com.dradavia.util.extension.logd
import kotlinx.coroutines.channels.Channel

internal suspend inline fun forwardPrediction(
    predictions: PredictionResult,
    coughsHandlingChannel: Channel<PredictionResult>,
) {
    logd(CoughTrackingService.TAG, "coughTracker.startCoughTracking detected predictions:\n$predictions")
    coughsHandlingChannel.trySend(predictions)
}
