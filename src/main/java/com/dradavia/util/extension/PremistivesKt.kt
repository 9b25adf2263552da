/*
 * Provides time-unit conversions, day arithmetic on epoch-millisecond values, percentage-change
 * helpers and conversions between short, byte and float arrays. The functions are independent of
 * each other. ShortArray.toByteArray and ByteArray.toShortArray both use little-endian order, so
 * one reverses the other.
 */
package com.dradavia.util.extension

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.experimental.and
import kotlin.math.abs
import kotlin.math.absoluteValue

private const val MAX_DIFFERENCE = 1000
const val DAY_IN_MILLIS = 86_400_000L
const val WEEK_IN_MILLIS = 604_800_000L
const val HOUR_IN_MILLIS = 3_600_000L
const val MINUTE_IN_MILLIS = 60_000L
/**
 * Fraction of an hour per minute, used by minutesToHour.
 */
const val MINUTE_IN_HOUR = 1F / 60F

fun Long.millisToSeconds(): Long = TimeUnit.MILLISECONDS.toSeconds(this)
fun Long.millisToMinutes(): Long = TimeUnit.MILLISECONDS.toMinutes(this)
fun Long.millisToHours(): Long = TimeUnit.MILLISECONDS.toHours(this)

fun Long.minutesToMillis(): Long = TimeUnit.MINUTES.toMillis(this)
fun Long.hoursToMillis(): Long = TimeUnit.HOURS.toMillis(this)

/**
 * Works in the system default zone and replaces only the hour, keeping date, minutes and seconds,
 * then shifts by offset hours; an hour outside 0..23 makes withHour throw.
 */
inline fun Long.hoursOfDateToMillis(hour: Int, offset: Int = 0): Long {
    val dateZoned = Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault())
        .withHour(hour)
    val start = when {
        offset > 0 -> dateZoned.plusHours(
            offset.absoluteValue.toLong()
        )
        offset < 0 -> dateZoned.minusHours(
            offset.absoluteValue.toLong()
        )
        else -> dateZoned
    }
    return start.toInstant().toEpochMilli()
}

fun Long.daysToMillis(): Long = TimeUnit.DAYS.toMillis(this)
fun Long.rollDaysDown(days: Long): Long = this - days.daysToMillis()
/**
 * Produces one entry per day starting at this, with whole days truncated, so a 2.5-day span gives
 * 3 entries; if to is before this the range is empty.
 */
fun Long.toDaysList(to: Long): List<Calendar> {
    val diff = Duration.of(to - this, ChronoUnit.MILLIS)
    return (0..diff.toDays()).map {
        (it * DAY_IN_MILLIS + this).toCalendar()
    }
}
/**
 * Adding 1 counts both ends, so equal timestamps give 1.
 */
fun Long.daysBetween(to: Long): Long =
    TimeUnit.MILLISECONDS.toDays(to - this) + 1

/**
 * Integer percentage change from this to value, truncated: 50.difference(75) is 50; a non-positive
 * base gives 0 or 100.
 */
fun Int.difference(value: Int): Int =
    when {
        this <= 0 -> if (value <= 0) 0 else 100
        else -> ((value - this) * 100) / this
    }

/**
 * Appends a percent sign: 25 gives "+25%" and -5 gives "-5%", or "5%" when signs are disallowed.
 */
fun Int.formatDifference(allowPositiveNegative: Boolean = true): String {
    return String.format(
        "%s%%",
        when {
            this > MAX_DIFFERENCE -> ">1000"
            else -> if (allowPositiveNegative) {
                if (this > 0) "+$this" else "$this"
            } else abs(this).toString()
        }
    )
}

fun Boolean?.isNullOrFalse(): Boolean = this == null || this == false

/**
 * Converts to little-endian bytes and clears the source array.
 */
fun ShortArray.toByteArray(): ByteArray {
    val size = this.size
    val byteArray = ByteArray(2 * size)
    for (i in 0 until size) {
        // Due to the lossy conversion, use of a bitwise AND (&) with 0xFF will remove the sign,
        // and keep only the eight bits that represent your original byte
        byteArray[i * 2] = (this[i] and 0xFF).toByte()
        // The low byte goes first; shifting the high byte down and keeping its low eight bits
        // turns 0x1234 into 0x34, 0x12.
        byteArray[i * 2 + 1] = (this[i].toInt() shr 8).toByte()
        this[i] = 0
    }
    return byteArray
}

fun ByteArray.toShortArray(): ShortArray {
    // An odd trailing byte is dropped.
    val shorts = ShortArray(this.size/2)
    ByteBuffer.wrap(this)
        .order(ByteOrder.LITTLE_ENDIAN)
        .asShortBuffer()
        .get(shorts)
    return shorts
}

fun ShortArray.toFloatArray(): FloatArray {
    val floats = FloatArray(this.size)
    var index = 0
    for (b in this) {
        floats[index++] = b.toFloat()
    }
    return floats
}

fun FloatArray.toByteArray(): ByteArray {
    // ByteBuffer defaults to big-endian, so each float becomes four bytes in that order.
    val bb = ByteBuffer.allocate(this.size * 4)
    for (f in this) {
        bb.putFloat(f)
    }
    return bb.array()
}

fun Float.difference(value: Float): Float =
    when {
        this <= 0F -> if (value > 0F) 100F else 0F
        else -> (((value - this) * 100) / this)
    }

/**
 * 90 minutes gives 1.5.
 */
fun Long.minutesToHour(): Float = this.toFloat() * MINUTE_IN_HOUR
