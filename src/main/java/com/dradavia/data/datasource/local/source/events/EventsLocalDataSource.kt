/*
 * Implements IEventsLocalDataSource by passing each call on to EventsDao. The Flow queries are
 * returned straight from the DAO. Most suspend operations wrap their DAO call in try/catch: they
 * log any Exception with loge and return Result.Error, or return Result.Success once the call
 * completes. getLatestEventByMetric has no wrapper, so its failures reach the caller.
 */
package com.dradavia.data.datasource.local.source.events

import com.dradavia.data.datasource.local.dao.EventsDao
import com.dradavia.data.datasource.local.entity.EventEntity
import com.dradavia.data.datasource.local.entity.EventEntity.EventMetric
import com.dradavia.domain.Result
import com.dradavia.util.extension.loge
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class EventsLocalDataSource @Inject constructor(
    private val eventsDao: EventsDao
) : IEventsLocalDataSource {
    /**
     * A custom getter, so each read of this property calls the DAO again instead of keeping one
     * Flow.
     */
    override val eventsUpdate: Flow<List<EventEntity>>
        get() = eventsDao.getEventsUpdateFlow()

    override fun getHeartBeatCountByMetricAfterTimestampFlow(startTimestamp: Long) =
        eventsDao.getHeartBeatCountByMetricAfterTimestampFlow(startTimestamp)

    /**
     * The metric is fixed to COUGH. The window begins at whatever startTimestamp the caller
     * passes, so the caller must compute the one-hour bound.
     */
    override fun getCountEventsCountForLastHourFlow(startTimestamp: Long) =
        eventsDao.getEventsCountByMetricAfterTimestampFlow(startTimestamp, EventMetric.COUGH)

    override suspend fun addEvent(event: EventEntity): Result<Unit> {
        return try {
            eventsDao.insert(event)
            Result.Success(Unit)
        } catch (e: Exception) {
            loge(e)
            Result.Error(e)
        }
    }

    override suspend fun addAllEvents(events: List<EventEntity>): Result<Unit> {
        return try {
            eventsDao.insertAll(events)
            Result.Success(Unit)
        } catch (e: Exception) {
            loge(e)
            Result.Error(e)
        }
    }

    override suspend fun getAllEvents(): Result<List<EventEntity>> {
        return try {
            Result.Success(eventsDao.getAllEvents())
        } catch (e: Exception) {
            loge(e)
            Result.Error(e)
        }
    }

    /**
     * Unlike the other suspend methods there is no try/catch here, so a DAO exception propagates
     * to the caller instead of becoming Result.Error.
     */
    override suspend fun getLatestEventByMetric(eventMetric: EventMetric): EventEntity? =
        eventsDao.getLatestEventByMetric(eventMetric)

    override suspend fun getAllReadyToSendEvents(): Result<List<EventEntity>> {
        return try {
            Result.Success(eventsDao.getAllReadyToSendEvents())
        } catch (e: Exception) {
            loge(e)
            Result.Error(e)
        }
    }

    /**
     * Both arguments go to the DAO unchanged; which rows count as sent is decided by the DAO
     * query.
     */
    override suspend fun removeAllSentEventsFor(
        startTimestamp: Long,
        eventMetric: EventMetric
    ): Result<Unit> {
        return try {
            eventsDao.removeAllSentEventsFor(startTimestamp, eventMetric)
            Result.Success(Unit)
        } catch (e: Exception) {
            loge(e)
            Result.Error(e)
        }
    }

    /**
     * Only the event's timestamp and metric are passed, so the row is matched by that pair and the
     * entity's other fields are ignored.
     */
    override suspend fun setEventSent(event: EventEntity): Result<Unit> {
        return try {
            eventsDao.setEventSent(event.timestamp, event.metric)
            Result.Success(Unit)
        } catch (e: Exception) {
            loge(e)
            Result.Error(e)
        }
    }

    override suspend fun removeAllEvents(): Result<Unit> {
        return try {
            eventsDao.deleteAll()
            Result.Success(Unit)
        } catch (e: Exception) {
            loge(e)
            Result.Error(e)
        }
    }

    /**
     * Deletes only the given entities, unlike removeAllEvents, which clears everything through the
     * no-argument deleteAll.
     */
    override suspend fun removeEvents(eventsList: List<EventEntity>): Result<Unit> {
        return try {
            eventsDao.deleteAll(eventsList)
            Result.Success(Unit)
        } catch (e: Exception) {
            loge(e)
            Result.Error(e)
        }
    }

    override suspend fun removeEventsWithMetric(
        eventsList: List<EventEntity>,
        metric: EventMetric
    ): Result<Unit> {
        return try {
            // Maps each entity to its timestamp, so events at 100 and 200 give [100, 200] and an
            // empty list gives an empty array. Rows are matched by these timestamps together with
            // the metric argument, and the entities' own metric fields are not used.
            eventsDao.deleteAllByIdsWithMetric(
                Array(eventsList.size) { eventsList[it].timestamp },
                metric
            )
            Result.Success(Unit)
        } catch (e: Exception) {
            loge(e)
            Result.Error(e)
        }
    }
}
