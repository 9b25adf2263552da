package com.dradavia.presentation.main.fragments.recording

/**
 * Collects cough count updates from the recording view model and hands them to the fragment.
 */
private class RecordingCoughUpdates(private val fragment: RecordingFragment) {

    /**
     * Suspends for as long as the flow keeps emitting, so the caller's coroutine scope decides
     * when collection stops.
     */
    suspend fun collectCoughUpdates() {
        with(fragment) {
            val coughUpdateFlow = viewModel.subscribeOnCoughUpdate()
            coughUpdateFlow.collect(CoughCounterCollector(fragment))
        }
    }

}
