/*
 * Runs SendEventsUseCase against the DataLayerTest database and data.backend. The first run
 * registers the device and ends with NoDeviceIdException, and later runs upload ready coughs in
 * chunks and mark them sent. RemoveEventsUseCase then deletes the sent events up to the session
 * start. The second test shows that a failed upload still ends the run in Success and leaves the
 * events ready to send.
 */
package com.dradavia.domain.usecase.events

import com.dradavia.data.DataLayerTest
import com.dradavia.data.datasource.local.entity.EventEntity
import com.dradavia.data.datasource.local.entity.EventEntity.EventMetric
import com.dradavia.domain.Resource
import com.dradavia.domain.usecase.UseCase
import com.dradavia.exception.error.Exceptions
import com.dradavia.util.connectivity.ConnectivityProvider
import com.dradavia.util.device.DeviceDataProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SendEventsUseCaseTest : DataLayerTest() {

    private lateinit var sendEvents: SendEventsUseCase

    @Before
    fun setUp() {
        // Main is set to Unconfined before the use case is built, so work it starts on Main runs
        // at once; tearDown resets it.
        Dispatchers.setMain(Dispatchers.Unconfined)
        sendEvents = SendEventsUseCase(
            ConnectivityProvider(data.context), DeviceDataProvider(data.context), data.userRepository, data.eventsRepository
        )
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * With ready false, a cough is stored but never picked for upload.
     */
    private fun cough(timestamp: Long, ready: Boolean = true) =
        EventEntity(timestamp, "hyfe_alison_v1", EventMetric.COUGH, 0.9f, 300f, readyToSend = ready)

    @Test
    fun `the device is registered first, then ready coughs go out in chunks and are marked sent`() = runBlocking {
        val start = 1_700_000_000_000L
        // 150 ready coughs one second apart, plus one unready cough a second before the first.
        data.database.eventsDao.insertAll((0 until 150).map { cough(start + it * 1000L) } + cough(start - 1000, ready = false))

        // no device id yet: it is registered, and this run ends with that error
        val first = sendEvents.execute(UseCase.EmptyParams)
        assertTrue((first as Resource.Error).exception is Exceptions.NoDeviceIdException)
        // The registering run uploads nothing.
        assertEquals(0, data.backend.eventsOf(data.uid).size)

        assertTrue(sendEvents.execute(UseCase.EmptyParams) is Resource.Success)
        // All 150 ready coughs arrive, whatever the chunk size.
        assertEquals(150, data.backend.eventsOf(data.uid).count { it.metric == "cough" })
        // Every sent cough is marked; the unready one was never in this list.
        assertEquals(emptyList<EventEntity>(), data.database.eventsDao.getAllReadyToSendEvents())

        // nothing left to send: no second copy reaches the backend
        assertTrue(sendEvents.execute(UseCase.EmptyParams) is Resource.Success)
        // The total stays 150: marked coughs are not sent again.
        assertEquals(150, data.backend.eventsOf(data.uid).size)

        // the sent coughs up to the session start are removed, the unsent one stays
        data.sp.startTimestamp = start + 99_000
        assertTrue(RemoveEventsUseCase(data.sp, data.eventsRepository).execute(UseCase.EmptyParams) is Resource.Success)
        val left = data.database.eventsDao.getAllEvents()
        assertEquals(51, left.size)
        // The kept unsent cough is the earliest and is listed first.
        assertEquals(start - 1000, left.first().timestamp)
    }

    @Test
    fun `a failed upload leaves the events ready to send`() = runBlocking {
        data.database.eventsDao.insert(cough(1_700_000_000_000L))
        // This first run registers the device, so the next run tries the upload.
        sendEvents.execute(UseCase.EmptyParams)
        data.backend.close() // the backend goes away after the device was registered

        // a failed chunk is not an error of the run: it stays ready for a later one
        assertTrue(sendEvents.execute(UseCase.EmptyParams) is Resource.Success)
        // The cough is still ready to send, so a later run will retry it.
        assertEquals(1, data.database.eventsDao.getAllReadyToSendEvents().size)
    }
}
