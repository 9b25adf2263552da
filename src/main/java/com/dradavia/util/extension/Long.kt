/*
 * Extensions that treat a Long as milliseconds. Two of them format a duration as zero-padded clock
 * text. The other three read the value as an epoch instant in the device's default time zone and
 * return local time, date-time or date values.
 */
package com.dradavia.util.extension

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

/**
 * Minutes and seconds are remainders after removing whole hours and whole minutes, so hours are
 * dropped: 3,725,000 ms (1 h 2 min 5 s) gives "02:05".
 */
fun Long.toMinuteFormat():  String = String.format(
    "%02d:%02d",
    TimeUnit.MILLISECONDS.toMinutes(this) -
            TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(
                    this
                )
            ),
    TimeUnit.MILLISECONDS.toSeconds(this) -
            TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    this
                )
            )
)

/**
 * Same remainder scheme one level up, with whole days removed from hours: 90,061,000 ms (1 day 1 h
 * 1 min 1 s) gives "01:01:01".
 */
fun Long.toHoursFormat():  String = String.format(
    "%02d:%02d:%02d",
    TimeUnit.MILLISECONDS.toHours(this) -
            TimeUnit.DAYS.toHours(
                TimeUnit.MILLISECONDS.toDays(
                    this
                )
            ),
    TimeUnit.MILLISECONDS.toMinutes(this) -
            TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(
                    this
                )
            ),
    TimeUnit.MILLISECONDS.toSeconds(this) -
            TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    this
                )
            )
)

/**
 * Minutes, seconds and nanoseconds are cut off, so any instant from 14:00 up to 14:59:59.999 local
 * time becomes 14:00.
 */
fun Long.toLocalTime(): LocalTime = Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).
    toLocalTime().
    truncatedTo(ChronoUnit.HOURS)

fun Long.toLocalDateTime(): LocalDateTime = Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).
toLocalDateTime()

fun Long.toLocalDate(): LocalDate = Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).
toLocalDate()
