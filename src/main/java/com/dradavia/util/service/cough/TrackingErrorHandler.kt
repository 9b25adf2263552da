/*
 * Logs a tracking failure, then passes the same throwable on to onAudioRecordingError.
 */
package com.dradavia.util.service.cough

import com.dradavia.util.extension.loge

internal suspend inline fun CoughTrackingService.handleTrackingError(coughTrackError: Throwable) {
    loge(CoughTrackingService.TAG, "coughTracker.startCoughTracking onError, error = $coughTrackError")
    onAudioRecordingError(coughTrackError)
}
