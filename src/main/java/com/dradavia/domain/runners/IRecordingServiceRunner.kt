/*
 * Contract for starting and stopping a recording service, exposing whether it runs and a flow of
 * its running states.
 */
package com.dradavia.domain.runners

import com.dradavia.domain.Result
import com.dradavia.util.service.cough.RunningState
import kotlinx.coroutines.flow.Flow

interface IRecordingServiceRunner {

    val isRecordingServiceRunning: Boolean
    val runningStateFlow: Flow<RunningState>

    fun startRecordingService(): Result<Unit>
    fun stopRecordingService()
}
