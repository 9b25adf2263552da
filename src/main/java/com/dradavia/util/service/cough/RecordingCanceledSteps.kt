/*
 * Stops the heart beat, cough session and pause work and records the reason state, then, unless
 * muted, cancels the tracking job and suspends until it finishes.
 */
package com.dradavia.util.service.cough

import com.dradavia.util.extension.logd
import kotlinx.coroutines.cancelAndJoin

internal suspend inline fun CoughTrackingService.recordingCanceledSteps(reasonState: RunningState) {
    logd(CoughTrackingService.TAG, "onRecordingCanceled reasonStater = $reasonState")
    cancelHeartBeat()
    cancelCoughSession()
    pauseJob?.cancel()
    setRunningState(reasonState)
    // A muted state keeps the tracking job alive
    if (reasonState.state != RunningState.State.MUTED) {
        coughTrackingJob?.cancelAndJoin()
    }
}
