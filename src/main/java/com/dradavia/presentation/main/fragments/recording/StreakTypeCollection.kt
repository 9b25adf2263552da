/*
 * Turns a stream of streak types into navigation, collecting it only while the owner's lifecycle
 * is at least the given state.
 */
package com.dradavia.presentation.main.fragments.recording

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController

import com.dradavia.presentation.main.fragments.dashboard.DashboardFragmentDirections
import com.dradavia.presentation.main.fragments.streaks.model.StreakType
import com.dradavia.util.extension.logd
import com.dradavia.util.extension.navigateSafe

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Logs each streak type and opens the congratulation screen for congratulation types;
 * errors are ignored.
 */
internal suspend fun RecordingFragment.collectStreakType(
    flow: Flow<StreakType>,
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State
) {
    // flowWithLifecycle stops upstream collection when the lifecycle drops below minActiveState
    // and restarts it when it rises again, so values emitted in between are not seen here.
    flow.flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState).onEach { streakType ->
        logd(RecordingFragment.TAG, "streakType = $streakType")
        // Other streak types are only logged.
        if (streakType is StreakType.StreakCongratulationType) {
            // The matched congratulation type is passed as the navigation argument.
            findNavController().navigateSafe(DashboardFragmentDirections.actionDashboardFragmentToStreakCongratulationFragment(streakType))
        }
    }.catch { }.collect()
}
