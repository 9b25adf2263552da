/*
 * Takes a caught throwable and the streak collector but emits no replacement model and rethrows
 * nothing, so collection just stops.
 */
package com.dradavia.presentation.main.fragments.recording

import com.dradavia.presentation.compound.streak.StreakUIModel
import kotlinx.coroutines.flow.FlowCollector

class RecordingFragmentStreakErrorHandler {

    // Errors from the flow are swallowed.
    suspend operator fun invoke(flowCollector: FlowCollector<StreakUIModel>, throwable: Throwable) = Unit

}
