/*
 * Runs when cough tracking finishes. It logs the cause and closes the prediction channel so the
 * handleCoughs loop can end. Any failure other than cancellation is passed to the service as an
 * audio recording error.
 */
package com.dradavia.util.service.cough

import com.zalreza.coughdetector.tracker.model.PredictionResult
import com.dradavia.util.extension.logd
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel

class CoughTrackingCompletionHandler(
    private val coughsHandlingChannel: Channel<PredictionResult>,
    private val service: CoughTrackingService,
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        logd(CoughTrackingService.TAG, "coughTracker.startCoughTracking invokeOnCompletion, err = $cause")
        // Closing lets buffered predictions still be received before receivers see the end,
        // whatever the cause.
        coughsHandlingChannel.close()
        cause?.also {
            // Cancellation is a normal stop, so it is not reported.
            if (it !is CancellationException) {
                service.onAudioRecordingError(it)
            }
        }
    }
}
