/*
 * Shows each emitted number in the fragment's cough counter view, truncated to an integer, so 3.7
 * shows as "3".
 */
package com.dradavia.presentation.main.fragments.recording

import kotlinx.coroutines.flow.FlowCollector

internal class CoughCounterCollector(
    private val fragment: RecordingFragment
) : FlowCollector<Number> {

    override suspend fun emit(value: Number) {
        fragment.viewBinding.tvCoughCounter.text = value.toInt().toString()
    }
}
