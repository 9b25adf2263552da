/*
 * Applies a mute state to the system microphone through AudioManager, then logs the requested
 * value and the value read back.
 */
package com.dradavia.util.mute

import android.content.Context
import android.media.AudioManager
import com.dradavia.util.extension.logd
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class MuteMicHandler @Inject constructor(
    @ApplicationContext
    private val context: Context
) : IMuteMicHandler {

    /**
     * Looked up on first use, so constructing the handler never touches the system service.
     */
    private val audioManager by lazy { context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }

    override fun onMuteStateChanged(isMicrophoneMute: Boolean) {
        audioManager.isMicrophoneMute = isMicrophoneMute
        logd(TAG, "isMicrophoneMute= $isMicrophoneMute", true)
        // Reading the value back shows whether the system accepted the change.
        logd(TAG, "audioManager.isMicrophoneMute= ${audioManager.isMicrophoneMute}", true)
    }

    companion object {

        private val TAG: String = MuteMicHandler::class.java.name
    }
}
