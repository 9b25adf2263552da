/*
 * Declares the contract for local event storage. It offers Flow queries for watching stored events
 * and counts, plus suspend operations that insert, read, mark as sent and delete EventEntity rows.
 * Every suspend method except getLatestEventByMetric reports failure through Result instead of
 * throwing.
 */
package com.dradavia.data.datasource.local.source.events

import com.dradavia.data.datasource.local.entity.EventEntity
import com.dradavia.domain.Result
import kotlinx.coroutines.flow.Flow

interface IEventsLocalDataSource {
    val eventsUpdate: Flow<List<EventEntity>>

    fun getHeartBeatCountByMetricAfterTimestampFlow(startTimestamp: Long): Flow<List<Long>>

    /**
     * The method name says last hour, but the start of the window is whatever startTimestamp the
     * caller passes.
     */
    fun getCountEventsCountForLastHourFlow(startTimestamp: Long): Flow<Int>

    suspend fun addEvent(event: EventEntity): Result<Unit>

    suspend fun addAllEvents(events: List<EventEntity>): Result<Unit>

    suspend fun getAllEvents(): Result<List<EventEntity>>

    /**
     * Returns a nullable entity rather than a Result, so callers must handle exceptions
     * themselves.
     */
    suspend fun getLatestEventByMetric(eventMetric: EventEntity.EventMetric): EventEntity?

    suspend fun getAllReadyToSendEvents(): Result<List<EventEntity>>

    suspend fun removeAllSentEventsFor(
        startTimestamp: Long,
        eventMetric: EventEntity.EventMetric
    ): Result<Unit>

    suspend fun setEventSent(event: EventEntity): Result<Unit>

    suspend fun removeAllEvents(): Result<Unit>

    suspend fun removeEvents(eventsList: List<EventEntity>): Result<Unit>

    suspend fun removeEventsWithMetric(
        eventsList: List<EventEntity>,
        metric: EventEntity.EventMetric
    ): Result<Unit>
}
