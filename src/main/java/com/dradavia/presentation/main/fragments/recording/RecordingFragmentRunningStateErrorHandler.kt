/*
 * Receives the caught throwable and the running-state collector but neither emits nor rethrows, so
 * collection just completes.
 */
package com.dradavia.presentation.main.fragments.recording

import com.dradavia.util.service.cough.RunningState
import kotlinx.coroutines.flow.FlowCollector

class RecordingFragmentRunningStateErrorHandler {

    // Errors from the flow are swallowed.
    suspend operator fun invoke(flowCollector: FlowCollector<RunningState>, throwable: Throwable) = Unit

}
