/*
 * Shows trial expiry details on the recording screen while the lifecycle owner is at least
 * minActiveState. Each trial value goes to a new RecordingFragmentTrialHandler. A failure is
 * routed to RecordingFragmentTrialErrorHandler, after which collection completes.
 */
package com.dradavia.presentation.main.fragments.recording

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.dradavia.presentation.main.model.TrialExpirationUIModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class RecordingFragmentTrialCollector(
    private val flow: Flow<TrialExpirationUIModel.Trial>,
    private val lifecycleOwner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val fragment: RecordingFragment
) {

    suspend operator fun invoke() {
        // Collection stops below minActiveState and resumes above it. Because catch follows
        // onEach, it also catches exceptions thrown by the handler.
        flow.flowWithLifecycle(
            lifecycle = lifecycleOwner.lifecycle,
            minActiveState = minActiveState
        )
            .onEach { RecordingFragmentTrialHandler(fragment).invoke(it) }
            .catch { RecordingFragmentTrialErrorHandler().invoke(this, it) }
            .collect()
    }

}
