/*
 * Drains prediction batches from the channel and records only the predictions flagged as coughs,
 * using each batch's recording end timestamp. It stops once the channel is closed and empty. A
 * closed result that carries an exception is sent to onAudioRecordingError and ends it at once.
 */
package com.dradavia.util.service.cough

import com.zalreza.coughdetector.tracker.model.Prediction
import com.zalreza.coughdetector.tracker.model.PredictionResult
import kotlinx.coroutines.channels.Channel

internal suspend fun CoughTrackingService.handleCoughs(
    coughsHandlingChannel: Channel<PredictionResult>,
) {
    // A channel that is already closed and drained gives no work.
    if (coughsHandlingChannel.isClosedForReceive) return

    var channelResult = coughsHandlingChannel.receiveCatching()
    while (true) {
        if (channelResult.isSuccess) {
            val predictionResult = channelResult.getOrThrow()
            val coughs = predictionResult.predictions.filter(Prediction::isCough)
            addCoughEvents(predictionResult.recordingEndTimestamp, coughs)
        } else {
            // A plain close has no exception, so the loop then leaves at the isClosedForReceive
            // check.
            channelResult.exceptionOrNull()?.also {
                onAudioRecordingError(it)
                return
            }
        }

        if (coughsHandlingChannel.isClosedForReceive) break
        channelResult = coughsHandlingChannel.receiveCatching()
    }
}
