/*
 * Translates events between three layers: the backend DTO, whose metric is a lowercase string and
 * whose time is a formatted timestamp, the Room entity, and the domain model, both of which keep
 * epoch milliseconds and enum metrics. Entity and DTO conversions route time through
 * BackendDateTimeFormatter, so a timestamp survives a round trip at millisecond precision.
 * Send-state flags pass between entity and domain but are not carried to or from the DTO.
 */
package com.dradavia.data.mapper

import com.dradavia.data.datasource.local.entity.EventEntity
import com.dradavia.data.datasource.local.entity.EventEntity.EventMetric
import com.dradavia.data.datasource.remote.remote.event.dto.EventDTO
import com.dradavia.domain.model.event.Event
import com.dradavia.domain.model.event.Metric

// Room entity -> Backend DTO
internal fun EventEntity.toDTO(
    backendTimestampFormatter: BackendDateTimeFormatter,
): EventDTO {
    // The string codes here must match the ones accepted by EventDTO.toEntity, e.g. BURST becomes
    // "cough_burst".
    val metric = when (this.metric) {
        EventMetric.HEARTBEAT -> "heartbeat"
        EventMetric.COUGH -> "cough"
        EventMetric.BURST -> "cough_burst"
    }
    return EventDTO(
        timestamp = backendTimestampFormatter.timestampMillisToBackendTimestampString(this.timestamp),
        sensor = this.sensor,
        metric = metric,
        value1 = this.value1,
        value2 = this.value2,
    )
}

internal fun Iterable<EventEntity>.toDTO(
    backendTimestampFormatter: BackendDateTimeFormatter,
): List<EventDTO> = this.map { it.toDTO(backendTimestampFormatter) }

// Backend DTO -> Room entity
internal fun EventDTO.toEntity(
    backendTimestampFormatter: BackendDateTimeFormatter,
): EventEntity {
    // Any metric string outside the three known codes, including a differently cased one, makes
    // the mapping throw, and so does the list overload below.
    val metric = when (this.metric) {
        "cough" -> EventMetric.COUGH
        "heartbeat" -> EventMetric.HEARTBEAT
        "cough_burst" -> EventMetric.BURST
        else -> throw IllegalArgumentException("Metric \"${this.metric}\" is not supported or incorrect")
    }
    // readyToSend and isSent are not set, so they take EventEntity's defaults.
    return EventEntity(
        timestamp = backendTimestampFormatter.backendTimestampStringToMillis(this.timestamp),
        sensor = this.sensor,
        metric = metric,
        value1 = this.value1,
        value2 = this.value2,
    )
}

internal fun Iterable<EventDTO>.toEntity(
    backendTimestampFormatter: BackendDateTimeFormatter,
): List<EventEntity> = this.map { it.toEntity(backendTimestampFormatter) }

// Domain model -> Room Entity
internal fun Metric.toEntity(): EventMetric {
    return when (this) {
        Metric.COUGH -> EventMetric.COUGH
        Metric.HEARTBEAT -> EventMetric.HEARTBEAT
        Metric.BURST -> EventMetric.BURST
    }
}
/**
 * Copies all fields one to one; only the metric enum is translated.
 */
internal fun Event.toEntity(): EventEntity {
    return EventEntity(
        timestamp = this.timestamp,
        sensor = this.sensor,
        metric = this.metric.toEntity(),
        value1 = this.value1,
        value2 = this.value2,
        readyToSend = this.readyToSend,
        isSent = this.isSent,
    )
}

internal fun Iterable<Event>.toEntity(): List<EventEntity> {
    return this.map { it.toEntity() }
}

// Room entity -> Domain model
internal fun EventMetric.toDomain(): Metric {
    return when (this) {
        EventMetric.HEARTBEAT -> Metric.HEARTBEAT
        EventMetric.COUGH -> Metric.COUGH
        EventMetric.BURST -> Metric.BURST
    }
}
internal fun EventEntity.toDomain(): Event {
    return Event(
        timestamp = this.timestamp,
        sensor = this.sensor,
        metric = this.metric.toDomain(),
        value1 = this.value1,
        value2 = this.value2,
        readyToSend = this.readyToSend,
        isSent = this.isSent,
    )
}
