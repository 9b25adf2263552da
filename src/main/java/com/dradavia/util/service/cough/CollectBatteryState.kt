/*
 * Forwards each battery state to onBatteryStateChanged only while the owner's lifecycle is at
 * least minActiveState. Below that state, collection stops, and it starts again when the state
 * returns. The call suspends until the flow ends.
 */
package com.dradavia.util.service.cough

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.dradavia.util.battery.BatteryState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun CoughTrackingService.collectBatteryState(
    batteryStateFlow: Flow<BatteryState>,
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
) {
    batteryStateFlow
        .flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState)
        .onEach(::onBatteryStateChanged)
        .catch { }
        .collect()
}
