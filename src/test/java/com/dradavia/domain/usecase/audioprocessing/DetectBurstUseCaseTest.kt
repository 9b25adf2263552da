/*
 * Runs DetectBurstUseCase on a fresh in-memory Room database through a real EventsRepository whose
 * remote source throws on any call, so burst detection must work from local data alone. Coughs
 * whose gap after the previous cough's end is at most 5000 ms join one burst. value1 holds the
 * cough count and value2 the span from the first start to the last end. A burst becomes
 * readyToSend once a later call shows the recording has moved past it, and a finalized burst of
 * fewer than three coughs is deleted.
 */
package com.dradavia.domain.usecase.audioprocessing

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.dradavia.data.datasource.local.database.Database
import com.dradavia.data.datasource.local.source.events.EventsLocalDataSource
import com.dradavia.data.datasource.remote.remote.event.IEventsRemoteDataSource
import com.dradavia.data.mapper.BackendDateTimeFormatter
import com.dradavia.data.mapper.StreaksBackendDateTimeFormatter
import com.dradavia.data.repository.events.EventsRepository
import com.dradavia.data.datasource.local.entity.EventEntity
import com.dradavia.domain.model.event.Event
import com.dradavia.domain.model.event.Metric
import com.dradavia.domain.usecase.audioprocessing.DetectBurstUseCase.DetectBurstParams
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DetectBurstUseCaseTest {

    private lateinit var database: Database
    private lateinit var repository: EventsRepository
    private lateinit var useCase: DetectBurstUseCase

    @Before
    fun setUp() {
        // A new in-memory database per test keeps tests apart; tearDown closes it.
        database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), Database::class.java).build()
        // the burst rules never reach the backend
        val remote = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IEventsRemoteDataSource::class.java)) { _, m, _ ->
            error("backend called: ${m.name}")
        } as IEventsRemoteDataSource
        repository = EventsRepository(
            BackendDateTimeFormatter(), StreaksBackendDateTimeFormatter(), EventsLocalDataSource(database.eventsDao), remote
        )
        useCase = DetectBurstUseCase(repository)
    }

    @After
    fun tearDown() = database.close()

    /**
     * A cough ends at timestamp plus value2, 300 ms by default; cough(1000) spans 1000 to 1300.
     */
    private fun cough(timestamp: Long, duration: Float = 300f) = Event(timestamp, metric = Metric.COUGH, value2 = duration)

    /**
     * Reads every stored event, keeps only bursts and sorts them by start, so the destructuring
     * below gets the oldest first.
     */
    private suspend fun bursts() =
        database.eventsDao.getAllEvents().filter { it.metric == EventEntity.EventMetric.BURST }.sortedBy { it.timestamp }

    @Test
    fun `coughs within five seconds make one burst, finalized once the recording has moved on`() = runBlocking {
        // 1000..1300, 4000..4300 (gap 2700), 9300..9600 (gap exactly 5000 continues)
        useCase.execute(DetectBurstParams(listOf(cough(1000), cough(4000), cough(9300)), recordingEndTimestamp = 9600))
        val open = bursts().single()
        assertEquals(1000L, open.timestamp)
        // Three coughs make value1 3; value2 is 9600 minus 1000, which is 8600.
        assertEquals(3f, open.value1)
        assertEquals(8600f, open.value2)
        // The recording ended at 9600, the end of the last cough, so the burst could still grow
        // and stays open.
        assertEquals(false, open.readyToSend)

        // the next call extends nothing (gap > 5 s): the stored burst is closed, the new one stays open
        useCase.execute(DetectBurstParams(listOf(cough(20_000)), recordingEndTimestamp = 20_300))
        val (closed, second) = bursts()
        assertEquals(true, closed.readyToSend)
        assertEquals(3f, closed.value1)
        assertEquals(1f, second.value1)
        assertEquals(false, second.readyToSend)
    }

    @Test
    fun `a finalized burst with fewer than three coughs is removed`() = runBlocking {
        // Two coughs 700 ms apart make an open burst with a count of 2.
        useCase.execute(DetectBurstParams(listOf(cough(1000), cough(2000)), recordingEndTimestamp = 2300))
        assertEquals(2f, bursts().single().value1)

        // An empty cough list with the recording at 60000 finalizes the burst, and with only two
        // coughs it is deleted.
        useCase.execute(DetectBurstParams(emptyList(), recordingEndTimestamp = 60_000))
        assertEquals(emptyList<EventEntity>(), bursts())
    }
}
