/*
 * Converts epoch milliseconds to and from second-precision timestamp strings without an offset,
 * reading and writing them in the device's default time zone.
 */
package com.dradavia.data.mapper

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

import javax.inject.Inject

class StreaksBackendDateTimeFormatter @Inject constructor() {
    private val BACKEND_TIMESTAMP_FORMATTER = DateTimeFormatter
        .ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        .withZone(ZoneOffset.systemDefault())

    fun timestampMillisToBackendTimestampString(millis: Long): String =
        BACKEND_TIMESTAMP_FORMATTER.format(Instant.ofEpochMilli(millis))

    /**
     * With no offset in the string, the attached zone resolves the instant; the result has whole
     * seconds.
     */
    fun backendTimestampStringToMillis(timestamp: String) =
        Instant.from(BACKEND_TIMESTAMP_FORMATTER.parse(timestamp)).toEpochMilli()
}
