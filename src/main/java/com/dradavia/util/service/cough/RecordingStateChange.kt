/*
 * Starts the device router when recording begins and stops it otherwise.
 */
package com.dradavia.util.service.cough

internal suspend inline fun CoughTrackingService.recordingStateChanged(isRecording: Boolean) {
    return if (isRecording) recordingDeviceRouter.onStart() else recordingDeviceRouter.onStop()
}
