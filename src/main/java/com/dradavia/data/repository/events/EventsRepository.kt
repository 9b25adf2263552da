/*
 * Bridges the event domain layer to a local store and a remote service, converting between domain
 * events, database entities and transfer objects along the way. Local events are read out as
 * transfer objects and uploaded in chunks, and each chunk the remote side accepts is then marked
 * sent locally. Most suspend calls switch to the IO dispatcher, and flows use flowOn(IO) so their
 * upstream work runs there. Data-source errors come back as Result.Error values, and
 * getLatestBurst also catches exceptions and wraps them the same way.
 */
package com.dradavia.data.repository.events

import com.dradavia.data.datasource.local.entity.EventEntity
import com.dradavia.data.datasource.local.source.events.IEventsLocalDataSource
import com.dradavia.data.datasource.remote.remote.event.IEventsRemoteDataSource
import com.dradavia.data.datasource.remote.remote.event.dto.EventDTO
import com.dradavia.data.mapper.BackendDateTimeFormatter
import com.dradavia.data.mapper.StreaksBackendDateTimeFormatter
import com.dradavia.data.mapper.toDTO
import com.dradavia.data.mapper.toDomain
import com.dradavia.data.mapper.toEntity
import com.dradavia.data.mapper.toMap
import com.dradavia.domain.Result
import com.dradavia.domain.model.event.Event
import com.dradavia.domain.model.event.Metric
import com.dradavia.domain.repository.IEventsRepository
import com.dradavia.util.extension.loge
import java.time.LocalTime
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class EventsRepository @Inject constructor(
  private val backendTimestampFormatter: BackendDateTimeFormatter,
  private val streaksBackendTimestampFormatter: StreaksBackendDateTimeFormatter,
  private val eventsLocalDataSource: IEventsLocalDataSource,
  private val eventsRemoteDataSource: IEventsRemoteDataSource,
) : IEventsRepository {
  override fun getEventsCountFlow(startTimestamp: Long): Flow<Int> {
    return eventsLocalDataSource.getCountEventsCountForLastHourFlow(startTimestamp).flowOn(IO)
  }

  override fun getHeartBeatCountByMetricAfterTimestampFlow(
    timestamp: Long
  ): Flow<List<@JvmSuppressWildcards Long>> =
    eventsLocalDataSource.getHeartBeatCountByMetricAfterTimestampFlow(timestamp).flowOn(IO)

  /**
   * Each emission of the local update stream becomes Result.Success(Unit), so collectors learn
   * only that something changed, not what changed.
   */
  override fun subscribeOnEventUpdate() =
    eventsLocalDataSource.eventsUpdate.map { Result.Success(Unit) }.flowOn(IO)

  override suspend fun addEvent(event: Event): Result<Unit> =
    withContext(IO) {
      val entity = event.toEntity()
      return@withContext eventsLocalDataSource.addEvent(entity)
    }

  override suspend fun upsertAllEvents(events: List<Event>): Result<Unit> {
    return eventsLocalDataSource.addAllEvents(events.toEntity())
  }

  /**
   * The list is split only when it exceeds chunkSize; for example, 250 events with chunkSize 100
   * go out as chunks of 100, 100 and 50. chunkSize must be at least 1 in that case, because
   * chunked rejects smaller sizes. The returned value is Success whatever each chunk's outcome.
   */
  override suspend fun sendEvents(deviceId: String, events: List<EventDTO>, chunkSize: Int) =
    withContext(IO) {
      if (events.size > chunkSize) events.chunked(chunkSize).forEach { sendEvents(deviceId, it) }
      else sendEvents(deviceId, events)

      return@withContext Result.Success(Unit)
    }

  /**
   * Events are marked sent only after the remote reports Success; a chunk it does not accept stays
   * unmarked in the local store.
   */
  private suspend fun sendEvents(deviceId: String, events: List<EventDTO>) {
    val addEventsResult = eventsRemoteDataSource.addEvents(deviceId, events)
    if (addEventsResult is Result.Success) {
      setEventSent(events)
    }
  }

  override suspend fun loadStreakCalendarForRange(
    yearMonth: YearMonth
  ): Result<Map<Int, Boolean>> =
    withContext(IO) {
      // The range spans the whole month, from midnight on day 1 to 23:59:59 on the last day;
      // truncating LocalTime.MAX to seconds drops its nanosecond part.
      val fromDate = yearMonth.atDay(1).atStartOfDay()
      val toDate =
        yearMonth.atEndOfMonth().atTime(LocalTime.MAX.truncatedTo(ChronoUnit.SECONDS))
      when (val res = eventsRemoteDataSource.loadStreakCalendarForRange(fromDate, toDate)) {
        is Result.Success -> {
          // Streak responses use their own timestamp formatter, not the one used for event
          // uploads.
          val calendarMap = res.data.toMap(streaksBackendTimestampFormatter)
          return@withContext Result.Success(calendarMap)
        }

        is Result.Error -> return@withContext Result.Error(res.exception)
      }
    }

  override suspend fun getAllEvents(): Result<List<EventDTO>> =
    withContext(IO) {
      when (val res = eventsLocalDataSource.getAllEvents()) {
        is Result.Success -> {
          // Entities become transfer objects with backendTimestampFormatter, the same formatter
          // setEventSent uses to turn them back into entities.
          val eventsList = res.data.toDTO(backendTimestampFormatter)
          return@withContext Result.Success(eventsList)
        }

        is Result.Error -> return@withContext Result.Error(res.exception)
      }
    }



  override suspend fun getLatestBurst(): Result<Event> {
    try {
      val metric = EventEntity.EventMetric.BURST
      // The !! turns a missing latest BURST event into a NullPointerException, which the catch
      // below logs and returns as Result.Error.
      val eventEntity = eventsLocalDataSource.getLatestEventByMetric(metric)!!.toDomain()
      return Result.Success(eventEntity)
    } catch (e: Exception) {
      loge(e)
      return Result.Error(e)
    }
  }

  override suspend fun getNowadaysStreakCount(): Result<Int> {
    return withContext(IO) { eventsRemoteDataSource.getNowadaysStreakCount() }
  }

  override suspend fun getNowadaysRecordingTime(): Result<Int> =
    withContext(IO) { eventsRemoteDataSource.getNowadaysRecordingTime() }

  override suspend fun getReadyToSendEvents(): Result<List<EventDTO>> =
    withContext(IO) {
      // Only the entities the local source reports as ready are converted; an error result is
      // rewrapped with the same exception.
      when (val res = eventsLocalDataSource.getAllReadyToSendEvents()) {
        is Result.Success<List<EventEntity>> -> {
          val entities = res.data
          return@withContext Result.Success(
            entities.toDTO(backendTimestampFormatter)
          )
        }

        is Result.Error -> return@withContext Result.Error(res.exception)
      }
    }

  override suspend fun removeEvents(eventsList: List<Event>) =
    withContext(IO) { return@withContext eventsLocalDataSource.removeEvents(eventsList.toEntity()) }

  /**
   * The metric is converted to its entity form, so the local source filters on the stored metric
   * type.
   */
  override suspend fun removeEventsByMetric(eventsList: List<Event>, metric: Metric) =
    eventsLocalDataSource.removeEventsWithMetric(eventsList.toEntity(), metric.toEntity())

  override suspend fun removeAllSentEventsFor(
    startTimestamp: Long,
    eventMetric: EventEntity.EventMetric
  ) = withContext(IO) { return@withContext eventsLocalDataSource.removeAllSentEventsFor(startTimestamp, eventMetric) }

  override suspend fun removeAllEvents(): Result<Unit> =
    withContext(IO) { return@withContext eventsLocalDataSource.removeAllEvents() }

  /**
   * Each event is marked individually and the per-call results are not checked, so the method
   * returns Success even when the list is empty.
   */
  override suspend fun setEventSent(userEvents: List<EventDTO>): Result<Unit> =
    withContext(IO) {
      userEvents.forEach {
        val entity = it.toEntity(backendTimestampFormatter)
        eventsLocalDataSource.setEventSent(entity)
      }
      return@withContext Result.Success(Unit)
    }

  override suspend fun getUserTimeTracked() = withContext(IO) {
    eventsRemoteDataSource.getUserTimeTracked()
  }
}
