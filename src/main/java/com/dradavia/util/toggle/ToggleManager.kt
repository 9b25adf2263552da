package com.dradavia.util.toggle

import android.content.Context
import android.hardware.SensorPrivacyManager

import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Allows to check if microphone and cameras toggle exist on the device
 * Only available on Android 12 (API 31) and above
 */
class ToggleManager(@ApplicationContext context: Context) : IToggleManager {
    /**
     * The cast fails at construction if the service is absent, so only build this on API 31 and
     * above.
     */
    private val sensorPrivacyManager: SensorPrivacyManager = context.getSystemService(SensorPrivacyManager::class.java) as SensorPrivacyManager
    /**
     * Microphone privacy toggle is supported.
     */
    override val supportsMicrophoneToggle: Boolean
        get() = sensorPrivacyManager.supportsSensorToggle(SensorPrivacyManager.Sensors.MICROPHONE)
    /**
     * Camera privacy toggle is supported.
     */
    override val supportsCameraToggle: Boolean
        get() = sensorPrivacyManager.supportsSensorToggle(SensorPrivacyManager.Sensors.CAMERA)
}
