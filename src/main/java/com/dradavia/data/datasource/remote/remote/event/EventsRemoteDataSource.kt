/*
 * Talks to the events backend through one Retrofit proxy built at construction, turning HTTP
 * replies into Result values. Every public method runs its request inside
 * executeSafeWithResultAsync, returns Result.Success on a 2xx status and throws UnknownException
 * otherwise. Where a body is read, a missing body or field becomes zero or an empty list. Today's
 * recording time and the calendar range share the daily heartbeat query.
 */
package com.dradavia.data.datasource.remote.remote.event

import com.dradavia.data.datasource.remote.helper.INetworkHelper
import com.dradavia.data.datasource.remote.remote.core.BaseRemoteDataSource
import com.dradavia.data.datasource.remote.remote.event.dto.AddEventRequest
import com.dradavia.data.datasource.remote.remote.event.dto.EventDTO
import com.dradavia.data.datasource.remote.remote.event.dto.GetEventsResponse
import com.dradavia.data.datasource.remote.remote.event.dto.RemoteEventDTO
import com.dradavia.data.datasource.remote.remote.event.dto.StreakCountDTO
import com.dradavia.data.datasource.remote.remote.event.dto.UsersStatsResponse
import com.dradavia.domain.Result
import com.dradavia.exception.error.Exceptions
import com.dradavia.util.extension.executeSafeWithResultAsync

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

import javax.inject.Inject

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class EventsRemoteDataSource @Inject constructor(
    helper: INetworkHelper,
) : BaseRemoteDataSource(), IEventsRemoteDataSource {

    /**
     * Built once in init; the helper is not kept, so every request goes through this single proxy.
     */
    private val apiGetaway: API

    init {
        apiGetaway =
            helper.build(baseUrl = "https://api.vendor.example").create(API::class.java)
    }

    /**
     * Sends the whole batch in one POST tagged with installId; the reply body is ignored and only
     * the status decides success.
     */
    override suspend fun addEvents(
        installId: String,
        eventsList: List<EventDTO>,
    ): Result<Unit> {
        return executeSafeWithResultAsync {
            val response = apiGetaway.addEvents(AddEventRequest(installId, eventsList))
            if (response.isSuccessful) {
                Result.Success(Unit)
            } else {
                throw Exceptions.UnknownException()
            }
        }
    }

    /**
     * Queries today's heartbeat events from local midnight to the last second of the day and takes
     * the first entry's timeTracked, or 0 when there is none.
     */
    override suspend fun getNowadaysRecordingTime(): Result<Int> {
        return executeSafeWithResultAsync {
            val now = LocalDate.now()
            val startDate = now.atTime(LocalTime.MIN)
            // LocalTime.MAX ends in .999999999 seconds; truncating makes the upper bound 23:59:59
            // instead.
            val endDate = now.atTime(LocalTime.MAX).truncatedTo(ChronoUnit.SECONDS)

            val events = apiGetaway.getEvents(
                startDate = startDate,
                endDate = endDate,
                metric = "heartbeat"
            )
            if (events.isSuccessful) {
                val contentTime = events.body()?.events?.firstOrNull()?.timeTracked ?: 0
                Result.Success(contentTime)
            } else {
                throw Exceptions.UnknownException()
            }
        }
    }

    override suspend fun getNowadaysStreakCount(): Result<Int> {
        return executeSafeWithResultAsync {
            // Local midnight today, formatted as an ISO date-time ending in T00:00:00, is the only
            // argument, so the 60-minute threshold default applies.
            val start =
                LocalDate.now().atStartOfDay().format(DateTimeFormatter.ISO_DATE_TIME)

            val events = apiGetaway.getNowadaysStreakCount(start = start)
            if (events.isSuccessful) {
                val contentTime = events.body()?.streakCount ?: 0
                Result.Success(contentTime)
            } else {
                throw Exceptions.UnknownException()
            }
        }
    }

    /**
     * Passes the caller's bounds unchanged to the same heartbeat query; nothing here checks that
     * startDate precedes endDate.
     */
    override suspend fun loadStreakCalendarForRange(
        startDate: LocalDateTime,
        endDate: LocalDateTime,
    ): Result<List<RemoteEventDTO>> {
        return executeSafeWithResultAsync {
            val events = apiGetaway.getEvents(
                startDate = startDate,
                endDate = endDate,
                metric = "heartbeat"
            )

            if (events.isSuccessful)
                Result.Success(events.body()?.events ?: listOf())
            else
                throw Exceptions.UnknownException()

        }
    }

    override suspend fun getUserTimeTracked(): Result<Long> {
        return executeSafeWithResultAsync {
            val stats = apiGetaway.getUserStats()

            if (stats.isSuccessful)
                // The seconds total is widened to Long; a missing body or field yields 0L rather
                // than an error.
                Result.Success(stats.body()?.totalTimeTrackedInSec?.toLong() ?: 0L)
            else
                throw Exceptions.UnknownException()

        }
    }

    interface API {
        @POST("/events")
        suspend fun addEvents(@Body body: AddEventRequest): Response<Unit>

        @GET("/insights/streak")
        suspend fun getNowadaysStreakCount(
            @Query("start") start: String,
            @Query("tracking_threshold_minutes") threshold: Int = 60,
        ): Response<StreakCountDTO>

        /**
         * Without a leading slash Retrofit resolves this path against the base URL's path, while
         * the slash-prefixed paths resolve from the host root.
         */
        @GET("events/v2")
        suspend fun getEvents(
            @Query("aggregation") aggregation: String = Aggregation.DAILY.type,
            @Query("start_date") startDate: LocalDateTime,
            @Query("end_date") endDate: LocalDateTime,
            @Query("metric") metric: String,
        ): Response<GetEventsResponse>

        @GET("/user/stats")
        suspend fun getUserStats(): Response<UsersStatsResponse>

    }
}
