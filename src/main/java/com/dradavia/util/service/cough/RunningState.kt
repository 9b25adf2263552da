/*
 * Describes the tracking service's state together with a start time that defaults to -1 when none
 * is given; RUNNING carries a session id.
 */
package com.dradavia.util.service.cough

data class RunningState(val state: State, val startTime: Long = -1) {

    sealed class State {
        object UNINITIALIZED : State()
        object STOPPED : State()
        object INTERRUPTED : State()
        object MUTED : State()
        object BATTERY_PAUSED : State()
        /**
         * When no timestamp is passed, the pause time is taken when the object is constructed.
         */
        data class PAUSED(val startedPauseTimestamp: Long = System.currentTimeMillis()) : State()
        data class RUNNING(val sessionId: String) : State()
    }
}
