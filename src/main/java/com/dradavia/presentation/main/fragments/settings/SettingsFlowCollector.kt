package com.dradavia.presentation.main.fragments.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.NavDirections
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.`catch`
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Suspending function that collects the settings navigation flow
 * Whenever the lifecycle falls below [minActiveState], flow collection will halt.
 * Once [minActiveState] is reached, starts the collection again
 *
 */
suspend fun collectSettingsFlow(
    flow: Flow<NavDirections>,
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    fragment: SettingsFragment
) = flow
    .flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState)
    .onEach { SettingsNavigationAction(fragment)(it) }
    .catch { }
    .collect()
