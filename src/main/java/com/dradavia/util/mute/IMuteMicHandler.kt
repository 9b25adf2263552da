/*
 * Contract for pushing a microphone mute state change to the device.
 */
package com.dradavia.util.mute

interface IMuteMicHandler {

    fun onMuteStateChanged(isMicrophoneMute: Boolean)
}
