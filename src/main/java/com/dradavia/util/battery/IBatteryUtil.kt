/*
 * Contract for a live battery-state stream and one-off plug and state reads.
 */
package com.dradavia.util.battery

import kotlinx.coroutines.flow.Flow

interface IBatteryUtil {
    val batteryStateFlow: Flow<BatteryState>
    val isPlugged: Boolean
    val batteryState: BatteryState
}
