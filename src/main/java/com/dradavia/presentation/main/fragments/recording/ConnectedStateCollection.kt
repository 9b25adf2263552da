package com.dradavia.presentation.main.fragments.recording

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle

import com.dradavia.util.connectivity.model.NetworkState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Re-checks the last streak update date for every connected state emitted while the
 * lifecycle is at least [minActiveState]; errors are ignored.
 */
internal suspend fun RecordingFragment.collectConnectedState(
    flow: Flow<NetworkState.ConnectedState.Connected>,
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State
) {
    // flowWithLifecycle stops collecting below minActiveState and restarts when it is reached
    // again, so a reconnect while stopped triggers no check.
    flow.flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState).onEach {
        viewModel.checkLastStreakUpdateDate()
    }.catch { }.collect()
}
