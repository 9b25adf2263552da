/*
 * Mutes or unmutes tracking when recording silence changes. If muted and sound returns, the
 * tracker unmutes and the service resumes. If running and silence starts, both are muted.
 */
package com.dradavia.util.service.cough

import com.dradavia.util.extension.logd

private suspend fun CoughTrackingService.onRecordingConfigChanged(isSilence: Boolean) {
    logd("SilenceManager", "isSilence = $isSilence isMuted = ${CoughTrackingService.isMuted}")
    // Any other combination, such as running with no silence, changes nothing.
    if (CoughTrackingService.isMuted && !isSilence) {
        coughTracker.unMuteTracking()
        CoughTrackingService.resume(applicationContext)
    } else if (CoughTrackingService.isRunning && isSilence) {
        coughTracker.muteTracking()
        CoughTrackingService.mute(applicationContext)
    }
}
