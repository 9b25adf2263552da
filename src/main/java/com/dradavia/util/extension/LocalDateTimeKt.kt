/*
 * Converts between LocalDateTime and epoch time; toEpochMilli assumes UTC unless given a zone,
 * while toLocalDateTime uses the device's default zone.
 */
package com.dradavia.util.extension

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset

inline fun LocalDateTime.toEpochMilli(zoneId: ZoneId = ZoneOffset.UTC): Long =
    atZone(zoneId).toInstant().toEpochMilli()

fun Instant.toLocalDateTime(): LocalDateTime = LocalDateTime.ofInstant(this, ZoneId.systemDefault())
