/*
 * Checks EventsLocalDataSource over a new in-memory Room database per test under Robolectric. Five
 * fixed rows trace each query: heartbeats after a time, the ready-to-send set, marking one sent
 * and removing sent rows of a metric. A second test shows that a repeated timestamp is refused
 * with the same metric and accepted with another metric.
 */
package com.dradavia.data.datasource.local

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.dradavia.data.datasource.local.database.Database
import com.dradavia.data.datasource.local.database.migrations.Migration10to11
import com.dradavia.data.datasource.local.entity.EventEntity
import com.dradavia.data.datasource.local.entity.EventEntity.EventMetric.COUGH
import com.dradavia.data.datasource.local.entity.EventEntity.EventMetric.HEARTBEAT
import com.dradavia.data.datasource.local.source.events.EventsLocalDataSource
import com.dradavia.domain.Result
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventsLocalDataSourceTest {

    private lateinit var database: Database
    private lateinit var source: EventsLocalDataSource

    @Before
    fun setUp() {
        // built as AppModule.provideDatabase builds it, in memory
        database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), Database::class.java)
            .addMigrations(Migration10to11())
            .fallbackToDestructiveMigration()
            .build()
        source = EventsLocalDataSource(database.eventsDao)
    }

    @After
    fun tearDown() = database.close()

    private fun event(timestamp: Long, metric: EventEntity.EventMetric, ready: Boolean = true) =
        EventEntity(timestamp, "hyfe_alison_v1", metric, readyToSend = ready)

    /**
     * Unwraps a Result.Success; a Result.Error fails the test with ClassCastException.
     */
    private fun <T> Result<T>.data(): T = (this as Result.Success).data

    @Test
    fun `coughs and heartbeats go in and the DAO queries read them out`() = runBlocking {
        source.addAllEvents(
            listOf(
                event(1000, COUGH), event(2000, COUGH, ready = false), event(3000, COUGH),
                event(2000, HEARTBEAT), event(4000, HEARTBEAT)
            )
        )

        assertEquals(2, source.getCountEventsCountForLastHourFlow(2000).first())
        // Both heartbeats, 2000 and 4000, lie after 1500. Sorting makes the check independent of
        // query order.
        assertEquals(listOf(2000L, 4000L), source.getHeartBeatCountByMetricAfterTimestampFlow(1500).first().sorted())

        val ready = source.getAllReadyToSendEvents().data()
        // Only coughs 1000 and 3000 return. The cough at 2000 was added not ready, and neither
        // heartbeat appears though both were added ready.
        assertEquals(listOf(1000L, 3000L), ready.map { it.timestamp }.sorted())

        source.setEventSent(ready.first { it.timestamp == 1000L })
        assertEquals(listOf(3000L), source.getAllReadyToSendEvents().data().map { it.timestamp })

        // only sent rows of the metric up to the timestamp go
        source.removeAllSentEventsFor(5000, COUGH)
        // Only cough 1000 had been sent, so removing up to 5000 drops just that row. The sort key
        // timestamp * 10 + ordinal, e.g. 2000 * 10 + COUGH's ordinal, orders by time and then
        // metric.
        assertEquals(
            listOf(2000L to COUGH, 2000L to HEARTBEAT, 3000L to COUGH, 4000L to HEARTBEAT),
            source.getAllEvents().data().map { it.timestamp to it.metric }.sortedBy { it.first * 10 + it.second.ordinal }
        )
    }

    @Test
    fun `a second event with the same timestamp and metric is refused, another metric is not`() = runBlocking {
        assertTrue(source.addEvent(event(1000, COUGH)) is Result.Success)
        // The duplicate comes back as Result.Error rather than an exception.
        assertTrue(source.addEvent(event(1000, COUGH)) is Result.Error)
        assertTrue(source.addEvent(event(1000, HEARTBEAT)) is Result.Success)
        assertEquals(2, source.getAllEvents().data().size)
    }
}
