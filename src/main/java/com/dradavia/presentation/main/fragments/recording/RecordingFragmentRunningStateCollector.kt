/*
 * Keeps the recording screen in step with the service's running state. Each state from the flow
 * goes to a new RecordingFragmentRunningStateHandler, but only while the lifecycle owner is at
 * least minActiveState. Any failure is passed to RecordingFragmentRunningStateErrorHandler, and
 * then collection ends.
 */
package com.dradavia.presentation.main.fragments.recording

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.dradavia.util.service.cough.RunningState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class RecordingFragmentRunningStateCollector(
    private val flow: Flow<RunningState>,
    private val lifecycleOwner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val fragment: RecordingFragment
) {

    suspend operator fun invoke() {
        // flowWithLifecycle stops collecting the upstream flow when the lifecycle drops below
        // minActiveState and starts again when it returns. Because onEach sits before catch, an
        // exception thrown by the handler is also caught, and that ends collection too.
        flow.flowWithLifecycle(
            lifecycle = lifecycleOwner.lifecycle,
            minActiveState = minActiveState
        )
            .onEach { RecordingFragmentRunningStateHandler(fragment).invoke(it) }
            .catch { RecordingFragmentRunningStateErrorHandler().invoke(this, it) }
            .collect()
    }

}
