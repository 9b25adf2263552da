/*
 * Feeds a Boolean flow into the settings fragment's Bluetooth tracking toggle, and collects only
 * while the owner's lifecycle is at least the given state.
 */
package com.dradavia.presentation.main.fragments.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

private suspend fun SettingsFragment.collectBluetoothTracking(
    stateFlow: Flow<Boolean>,
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
) {
    stateFlow
        .flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState)
        .onEach { enabled -> setBluetoothTrackingEnabled(enabled) }
        .catch {}
        .collect()
}
