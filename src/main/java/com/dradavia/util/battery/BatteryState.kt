/*
 * Classifies a battery snapshot: at or below 5 is critical, above 5 up to 15 is a warning, and
 * neither applies while charging.
 */
package com.dradavia.util.battery

data class BatteryState(val isCharging: Boolean, val batteryLevel: Float) {
    val isCriticLevel: Boolean
        get() = batteryLevel <= CRITIC_LEVEL && !isCharging
    val isWarningLevel: Boolean
        get() = batteryLevel > CRITIC_LEVEL && batteryLevel <= WARNING_LEVEL && !isCharging

    companion object {
        private const val CRITIC_LEVEL = 5.0f
        const val WARNING_LEVEL = 15.0f
    }
}
