/*
 * Feeds streak models into the recording screen while the lifecycle owner is at least
 * minActiveState. Each model is handed to a new RecordingFragmentStreakHandler. An error goes to
 * RecordingFragmentStreakErrorHandler, and after that no more streak updates arrive.
 */
package com.dradavia.presentation.main.fragments.recording

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.dradavia.presentation.compound.streak.StreakUIModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class RecordingFragmentStreakCollector(
    private val flow: Flow<StreakUIModel>,
    private val lifecycleOwner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val fragment: RecordingFragment
) {

    suspend operator fun invoke() {
        // Collection pauses below minActiveState and resumes above it, which may collect the flow
        // again. Handler exceptions are also caught, because onEach runs upstream of catch.
        flow.flowWithLifecycle(
            lifecycle = lifecycleOwner.lifecycle,
            minActiveState = minActiveState
        )
            .onEach { RecordingFragmentStreakHandler(fragment).invoke(it) }
            .catch { RecordingFragmentStreakErrorHandler().invoke(this, it) }
            .collect()
    }
}
