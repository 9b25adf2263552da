/*
 * Converts epoch milliseconds to and from backend timestamp strings with millisecond precision and
 * a UTC offset, formatting in the device's default time zone.
 */
package com.dradavia.data.mapper

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

import javax.inject.Inject

class BackendDateTimeFormatter @Inject constructor() {
    private val BACKEND_TIMESTAMP_FORMATTER = DateTimeFormatter
        .ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
        .withZone(ZoneOffset.systemDefault())

    fun timestampMillisToBackendTimestampString(millis: Long): String =
        BACKEND_TIMESTAMP_FORMATTER.format(Instant.ofEpochMilli(millis))


    /**
     * Parsing reads the offset written in the string itself.
     */
    fun backendTimestampStringToMillis(timestamp: String) =
        Instant.from(BACKEND_TIMESTAMP_FORMATTER.parse(timestamp)).toEpochMilli()
}
