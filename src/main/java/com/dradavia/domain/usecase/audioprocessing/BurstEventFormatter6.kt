/*
 * Renders an event as its timestamp in ISO-8601 UTC form, a dash, then its string.
 */
package com.dradavia.domain.usecase.audioprocessing

import com.dradavia.domain.model.event.Event
import java.time.Instant

private val burstEventToCharSequence: (Event) -> CharSequence = {
    val readableTimestamp = Instant.ofEpochMilli(it.timestamp)
    "$readableTimestamp - $it"
}
