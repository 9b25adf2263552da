/*
 * Sends heartbeat events to data.backend through the app's remote data source. Then it runs
 * SyncStreakDataUseCase and UpdateTotalTrackedTimeUseCase and checks what they store in
 * streaksPreferences and data.sp. Each heartbeat stands for 180 seconds, so a day needs at least
 * 21 beats to pass an hour. The second test also closes the backend to show that failed reads
 * leave the stored values unchanged.
 */
package com.dradavia.domain.usecase.streaks

import com.dradavia.data.DataLayerTest
import com.dradavia.data.datasource.remote.remote.event.dto.EventDTO
import com.dradavia.data.mapper.BackendDateTimeFormatter
import com.dradavia.domain.Result
import com.dradavia.domain.usecase.UseCase
import com.dradavia.domain.usecase.achievements.UpdateTotalTrackedTimeUseCase
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SyncStreakDataUseCaseTest : DataLayerTest() {

    /** Heartbeats every three minutes from 01:00 of the given day, sent as the app sends events. */
    private fun heartbeats(day: LocalDate, count: Int): List<EventDTO> {
        val formatter = BackendDateTimeFormatter()
        // The local zone is used so the heartbeats fall on the same calendar days that the app
        // counts.
        val start = day.atTime(1, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        return (0 until count).map {
            EventDTO(formatter.timestampMillisToBackendTimestampString(start + it * 180_000L), "hyfe_alison_v1", "heartbeat", 0f, 0f)
        }
    }

    private fun send(events: List<EventDTO>) = runBlocking {
        // A device id is registered before sending, since addEvents needs one.
        val deviceId = (data.userRepository.addDeviceId("install") as Result.Success).data
        assertEquals(Result.Success(Unit), data.eventsRemoteDataSource.addEvents(deviceId, events))
    }

    @Test
    fun `the streak, today's tracked time and the total come from the backend`() = runBlocking {
        val today = LocalDate.now()
        // two full days (over an hour each), then a gap; the backend counts the days before today
        send(heartbeats(today, 25) + heartbeats(today.minusDays(1), 30) + heartbeats(today.minusDays(3), 40))

        SyncStreakDataUseCase(data.eventsRepository, data.streaksPreferences).execute(UseCase.EmptyParams)
        // Only yesterday counts: today is left out and the empty day two days ago ends the run, so
        // the streak is 1.
        assertEquals(1, data.streaksPreferences.getStreakCount())
        // Today's time is 25 times 180, which is 4500 seconds.
        assertEquals(25 * 180, data.streaksPreferences.getNowadaysSecondsTracked())

        UpdateTotalTrackedTimeUseCase(data.eventsRepository, data.sp).execute(UseCase.EmptyParams)
        // The total counts every day: 25 plus 30 plus 40 is 95 beats, or 17100 seconds.
        assertEquals(95 * 180L, data.sp.userTotalTrackedTime)
    }

    @Test
    fun `a day under an hour does not break yesterday's streak, and a failed read keeps the stored values`() = runBlocking {
        val today = LocalDate.now()
        // Today has 5 beats (15 min), under an hour; yesterday has 21 (63 min), just over it.
        send(heartbeats(today, 5) + heartbeats(today.minusDays(1), 21))

        val sync = SyncStreakDataUseCase(data.eventsRepository, data.streaksPreferences)
        sync.execute(UseCase.EmptyParams)
        assertEquals(1, data.streaksPreferences.getStreakCount())
        assertEquals(5 * 180, data.streaksPreferences.getNowadaysSecondsTracked())

        // Closing the backend makes both later reads fail.
        data.backend.close()
        sync.execute(UseCase.EmptyParams)
        UpdateTotalTrackedTimeUseCase(data.eventsRepository, data.sp).execute(UseCase.EmptyParams)
        assertEquals(1, data.streaksPreferences.getStreakCount())
        // The total was never written in this test, so the failed read leaves it at 0.
        assertEquals(0L, data.sp.userTotalTrackedTime)
    }
}
