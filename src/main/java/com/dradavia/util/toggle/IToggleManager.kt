/*
 * Reports whether the device offers microphone and camera privacy toggles.
 */
package com.dradavia.util.toggle

interface IToggleManager {
    val supportsMicrophoneToggle: Boolean
    val supportsCameraToggle: Boolean
}
