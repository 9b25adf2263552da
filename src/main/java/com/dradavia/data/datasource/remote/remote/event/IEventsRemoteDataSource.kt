/*
 * Declares the remote operations for sending events and reading today's recording time, streak
 * count, a calendar range and total tracked time, each wrapped in Result.
 */
package com.dradavia.data.datasource.remote.remote.event

import com.dradavia.data.datasource.remote.remote.event.dto.EventDTO
import com.dradavia.data.datasource.remote.remote.event.dto.RemoteEventDTO
import com.dradavia.domain.Result

import java.time.LocalDateTime

interface IEventsRemoteDataSource {

    suspend fun addEvents(
        installId: String,
        eventsList: List<EventDTO>,
    ): Result<Unit>

    suspend fun getNowadaysRecordingTime(): Result<Int>

    suspend fun getNowadaysStreakCount(): Result<Int>

    /**
     * The bounds go to the server as given.
     */
    suspend fun loadStreakCalendarForRange(
        startDate: LocalDateTime,
        endDate: LocalDateTime,
    ): Result<List<RemoteEventDTO>>

    suspend fun getUserTimeTracked(): Result<Long>

}
