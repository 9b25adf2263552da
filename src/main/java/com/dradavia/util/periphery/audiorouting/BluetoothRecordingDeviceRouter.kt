/*
 * Two flags record whether recording has started and whether starting is allowed; whichever of
 * onStart and onRecordingCanScheduleStart comes second starts Bluetooth SCO. onStop stops SCO when
 * both had been set and clears both, so the next recording needs onRecordingCanScheduleStart
 * again.
 */
package com.dradavia.util.periphery.audiorouting

import android.content.Context
import android.media.AudioManager

/**
 * Routes the recording to a Bluetooth headset's microphone (SCO) while recording runs, once the
 * Bluetooth tracking setting allows it (onRecordingCanScheduleStart).
 */
class BluetoothRecordingDeviceRouter(context: Context) : AudioRecordingDeviceRouter {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var isStartAllowed = false
    private var isRecordingStarted = false

    override fun onRecordingCanScheduleStart() {
        isStartAllowed = true
        if (isRecordingStarted) startBluetoothRouting()
    }

    override fun onStart() {
        isRecordingStarted = true
        if (isStartAllowed) startBluetoothRouting()
    }

    override fun onStop() {
        if (isRecordingStarted && isStartAllowed) audioManager.stopBluetoothSco()
        isRecordingStarted = false
        isStartAllowed = false
    }

    private fun startBluetoothRouting() {
        // Skipped when SCO is unavailable outside calls.
        if (audioManager.isBluetoothScoAvailableOffCall) audioManager.startBluetoothSco()
    }
}
