/*
 * Date helpers based on epoch milliseconds, plus conversions between LocalDateTime and Firebase
 * Timestamp. The isCurrent* checks build two Calendars in the default time zone and locale and
 * compare calendar fields. The conversions use the system default zone unless another one is
 * given.
 */
package com.dradavia.util.extension

import com.google.firebase.Timestamp
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date

fun Long.isCurrentWeek(): Boolean {
    val calendar = Calendar.getInstance()
    val otherCalendar = Calendar.getInstance().apply { time = Date(this@isCurrentWeek) }

    // Week numbers depend on the default locale's first day of the week and minimal-days rules, so
    // equality uses those locale settings.
    return calendar.get(Calendar.YEAR) == otherCalendar.get(Calendar.YEAR) &&
            calendar.get(Calendar.WEEK_OF_YEAR) == otherCalendar.get(Calendar.WEEK_OF_YEAR)
}

fun Long.isCurrentMonth(): Boolean {
    val calendar = Calendar.getInstance()
    val otherCalendar = Calendar.getInstance().apply { time = Date(this@isCurrentMonth) }

    return calendar.get(Calendar.YEAR) == otherCalendar.get(Calendar.YEAR) &&
            calendar.get(Calendar.MONTH) == otherCalendar.get(Calendar.MONTH)
}

fun Long.isCurrentYear(): Boolean {
    val calendar = Calendar.getInstance()
    val otherCalendar = Calendar.getInstance().apply { time = Date(this@isCurrentYear) }

    return calendar.get(Calendar.YEAR) == otherCalendar.get(Calendar.YEAR)
}

fun getCurrentTimestamp(): Long {
    return System.currentTimeMillis()
}

val currentTimestamp: Long
    /**
     * The JvmName gives the getter a distinct name for Java callers instead of
     * getCurrentTimestamp, which would clash with the function above.
     */
    @JvmName("currentTimestamp") get() = getCurrentTimestamp()

fun LocalDateTime.toTimestamp(): Timestamp {
    // The LocalDateTime is read as wall-clock time in the system default zone before taking epoch
    // seconds. The nano field carries the sub-second part.
    val zdt = ZonedDateTime.of(this, ZoneOffset.systemDefault())
    return Timestamp(zdt.toEpochSecond(), this.nano)
}

fun Timestamp.toLocalDateTime(zone: ZoneId = ZoneOffset.systemDefault()): LocalDateTime {
    // Sub-millisecond precision is dropped: seconds = 10 and nanoseconds = 1_500_999 give 10001
    // ms.
    return LocalDateTime.ofInstant(
        Instant.ofEpochMilli(seconds * 1000 + nanoseconds / 1_000_000),
        zone
    )
}
