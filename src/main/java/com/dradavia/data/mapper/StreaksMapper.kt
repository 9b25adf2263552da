/*
 * Builds a day-of-month to flag map, true where an event's timeTracked is at least 3600; a later
 * event on the same day replaces earlier ones.
 */
package com.dradavia.data.mapper

import com.dradavia.data.datasource.remote.remote.event.dto.RemoteEventDTO
import com.dradavia.util.extension.toLocalDate

internal fun Collection<RemoteEventDTO>.toMap(
    backendTimestampFormatter: StreaksBackendDateTimeFormatter,
): Map<Int, Boolean> =
    associate { event ->
        backendTimestampFormatter.backendTimestampStringToMillis(event.timestamp).toLocalDate().dayOfMonth to
                (event.timeTracked >= 3600)
    }
