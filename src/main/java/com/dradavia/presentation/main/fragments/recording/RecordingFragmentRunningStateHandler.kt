/*
 * Turns one running state into a call to the fragment's matching init method. Running, paused,
 * muted and battery-paused states each get their own screen setup. Every other state except
 * UNINITIALIZED shows the stopped screen.
 */
package com.dradavia.presentation.main.fragments.recording

import com.dradavia.util.service.cough.RunningState
import com.dradavia.util.service.cough.RunningState.State

class RecordingFragmentRunningStateHandler(
    private val fragment: RecordingFragment
) {

    suspend operator fun invoke(state: RunningState) {
        // Returning early leaves the screen as it is. Without this check, UNINITIALIZED would fall
        // into the else branch and show the stopped state.
        if (state.state is State.UNINITIALIZED) return
        when (state.state) {
            is State.RUNNING -> fragment.initRunningState()
            is State.PAUSED -> fragment.initServicePauseState(state.state as State.PAUSED)
            is State.MUTED -> fragment.initMuteState()
            is State.BATTERY_PAUSED -> fragment.initBatteryPauseState()
            else -> fragment.initServiceStoppedState()
        }
    }

}
