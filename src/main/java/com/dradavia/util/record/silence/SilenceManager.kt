/*
 * Reports silencing from AudioManager's active recording configurations. isClientSilencedMode
 * reads them on every access, and the flow registers an AudioRecordingCallback per collector and
 * maps each reported list to a Boolean. One silenced configuration makes the answer true; an empty
 * list, or an API level below 29, gives false.
 */
package com.dradavia.util.record.silence

import android.content.Context
import android.media.AudioManager
import android.media.AudioRecordingConfiguration
import android.os.Build
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Tells whether the system silences this app's recording (the microphone privacy toggle, or
 * another app holding the microphone), from the app's own active recording configurations.
 */
class SilenceManager(context: Context) : ISilenceManager {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    override val isClientSilencedMode: Boolean
        get() = audioManager.activeRecordingConfigurations.isSilenced()

    override val isClientSilencedStateFlow: Flow<Boolean> = callbackFlow {
        val callback = object : AudioManager.AudioRecordingCallback() {
            override fun onRecordingConfigChanged(configs: List<AudioRecordingConfiguration>) {
                trySend(configs.isSilenced())
            }
        }
        audioManager.registerAudioRecordingCallback(callback, null)
        // Unregisters when the collector stops. distinctUntilChanged then turns reports true,
        // true, false into true, false.
        awaitClose { audioManager.unregisterAudioRecordingCallback(callback) }
    }.distinctUntilChanged()

    // isClientSilenced exists from API 29.
    private fun List<AudioRecordingConfiguration>.isSilenced(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && any { it.isClientSilenced }
}
