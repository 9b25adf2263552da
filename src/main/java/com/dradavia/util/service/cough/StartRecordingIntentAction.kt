/*
 * Marks an intent as a start-recording command by adding a command extra.
 */
package com.dradavia.util.service.cough

import android.content.Intent

object StartRecordingIntentAction : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra(
            "EXTRA_COMMAND",
            "EXTRA_START_RECORDING"
        )
    }
}
