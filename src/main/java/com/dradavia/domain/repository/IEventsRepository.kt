/*
 * Manages tracked events both locally and for upload. Events are added or upserted, then read back
 * as EventDTOs ready to send. They are sent for a device in chunks, marked sent, and removed by
 * metric, by list, by start timestamp or all at once. Flows expose event counts, heart-beat counts
 * and update notifications to live observers. Suspend queries return the total tracked time, the
 * nowadays recording time, streak counts, the latest burst and a month's streak calendar. Every
 * suspend call wraps its outcome in Result instead of returning bare values.
 */
package com.dradavia.domain.repository

import com.dradavia.data.datasource.local.entity.EventEntity
import com.dradavia.data.datasource.remote.remote.event.dto.EventDTO
import com.dradavia.domain.Result
import com.dradavia.domain.model.event.Event
import com.dradavia.domain.model.event.Metric

import java.time.YearMonth

import kotlinx.coroutines.flow.Flow

interface IEventsRepository {

    suspend fun getAllEvents(): Result<List<EventDTO>>

    suspend fun getUserTimeTracked(): Result<Long>

    suspend fun getNowadaysRecordingTime(): Result<Int>

    suspend fun getNowadaysStreakCount(): Result<Int>

    suspend fun sendEvents(
        deviceId: String,
        events: List<EventDTO>,
        chunkSize: Int
    ): Result<Unit>

    suspend fun removeEventsByMetric(
        eventsList: List<Event>,
        metric: Metric
    ): Result<Unit>

    suspend fun removeEvents(eventsList: List<Event>): Result<Unit>

    /**
     * Uses the data-layer EventEntity.EventMetric here, while removeEventsByMetric takes the
     * domain Metric.
     */
    suspend fun removeAllSentEventsFor(
        startTimestamp: Long,
        eventMetric: EventEntity.EventMetric
    ): Result<Unit>

    suspend fun removeAllEvents(): Result<Unit>

    suspend fun getReadyToSendEvents(): Result<List<EventDTO>>
    suspend fun setEventSent(userEvents: List<EventDTO>): Result<Unit>
    /**
     * Returns an Int-keyed map of Boolean flags for the given YearMonth.
     */
    suspend fun loadStreakCalendarForRange(yearMonth: YearMonth): Result<Map<Int, Boolean>>

    fun getHeartBeatCountByMetricAfterTimestampFlow(timestamp: Long): Flow<List<Long>>
    fun getEventsCountFlow(startTimestamp: Long): Flow<Int>
    fun subscribeOnEventUpdate(): Flow<Result<Unit>>
    suspend fun addEvent(event: Event): Result<Unit>
    suspend fun upsertAllEvents(events: List<Event>): Result<Unit>
    suspend fun getLatestBurst(): Result<Event?>
}
