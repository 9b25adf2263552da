/*
 * Accepts the caught throwable and the trial collector, then returns without emitting or
 * rethrowing, so collection just completes.
 */
package com.dradavia.presentation.main.fragments.recording

import com.dradavia.presentation.main.model.TrialExpirationUIModel
import kotlinx.coroutines.flow.FlowCollector

class RecordingFragmentTrialErrorHandler {

    // Errors from the flow are swallowed.
    suspend operator fun invoke(flowCollector: FlowCollector<TrialExpirationUIModel.Trial>, throwable: Throwable) = Unit

}
