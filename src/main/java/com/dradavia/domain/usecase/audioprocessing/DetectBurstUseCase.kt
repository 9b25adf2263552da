/*
 * Groups cough events into burst events and stores them. The walk starts from the latest stored
 * burst, so a burst can grow across calls. Each cough either extends the last burst or starts a
 * new one; value1 counts the coughs and value2 holds the span in milliseconds. Bursts that ended 5
 * s or more before the recording end are finalized. Those with fewer than 3 coughs are deleted and
 * the rest are upserted as readyToSend, together with the latest burst that is still open.
 */
package com.dradavia.domain.usecase.audioprocessing

import com.dradavia.domain.model.event.Event
import com.dradavia.domain.model.event.Metric
import com.dradavia.domain.repository.IEventsRepository
import com.dradavia.domain.usecase.UseCase
import com.dradavia.util.extension.getOrNull
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DetectBurstUseCase @Inject constructor(
    private val eventsRepository: IEventsRepository
) : UseCase<DetectBurstUseCase.DetectBurstParams, Unit> {

    /**
     * Runs on the Default dispatcher; the steps go seed, group, separate, then delete and upsert.
     */
    override suspend fun execute(params: DetectBurstParams): Unit = withContext(Dispatchers.Default) {
        val burstEvents = mutableListOf<Event>()
        // getOrNull gives null when no burst is stored, and the list then starts empty.
        val lastBurstFromPreviousWave = eventsRepository.getLatestBurst().getOrNull()

        lastBurstFromPreviousWave?.let {
            burstEvents.add(it)
        }

        // Coughs are taken in list order, and each is compared only with the last burst in the
        // list.
        params.detectedCoughs.forEach { currentIntervalEvent ->
            val lastBurstEventInTheList = burstEvents.lastOrNull()

            if (lastBurstEventInTheList == null) {
                // 1. New burst.
                burstEvents.add(
                    currentIntervalEvent.copy(
                        metric = Metric.BURST,
                        value1 = 1f,
                        readyToSend = false
                    )
                )
            } else {
                // A burst ends at its timestamp plus value2. For example, a burst at 10_000 with
                // value2 2_000 ends at 12_000.
                val lastBurstEventEndTimestamp =
                    lastBurstEventInTheList.timestamp + lastBurstEventInTheList.value2.toLong()

                // The gap must be strictly over 5_000 ms. With an end of 12_000, a cough at 17_000
                // extends the burst and one at 17_001 starts a new one.
                if (currentIntervalEvent.timestamp - lastBurstEventEndTimestamp >
                    BURST_EVENT_COUGHS_MAX_TIME_DELAY_MILLIS
                ) {
                    // 2. Close the previous burst and begin a new one.
                    burstEvents.add(
                        currentIntervalEvent.copy(
                            metric = Metric.BURST,
                            value1 = 1f,
                            readyToSend = false
                        )
                    )
                } else {
                    // 3. Continue the current burst.
                    val currentBurstEventEndTimestamp =
                        currentIntervalEvent.timestamp + currentIntervalEvent.value2.toLong()

                    // The last burst is replaced in place and keeps its start. With a start of
                    // 10_000 and a cough at 15_000 with value2 500, value2 becomes 5_500 and
                    // value1 rises by one.
                    burstEvents.removeLastOrNull()
                    burstEvents.add(
                        lastBurstEventInTheList.copy(
                            value1 = lastBurstEventInTheList.value1 + 1f,
                            value2 = (currentBurstEventEndTimestamp - lastBurstEventInTheList.timestamp)
                                .toFloat()
                        )
                    )
                }
            }
        }

        // The list is empty only when nothing was stored and no coughs came in; nothing is then
        // written.
        if (burstEvents.isEmpty()) {
            return@withContext
        }

        /*
         Verify that only the last event from the list remains not finalized
         for cases where burst calculation hasn't been stopped yet
        */
        val (
            remainingBurstEvent: Event?,
            finalizedBurstEvents: List<Event>
        ) = separateOngoingBurst(burstEvents, params.recordingEndTimestamp)

        // These are the finalized bursts with fewer than 3 coughs.
        val burstEventsToDelete = finalizedBurstEvents
            .map { it.copy(readyToSend = true) }
            .partition { it.value1 >= MIN_COUGHS_COUNT_IN_BURST }
            .second
        // The open burst is added whatever its count and keeps its readyToSend value.
        val burstEventsToUpsert: List<Event> = (
                finalizedBurstEvents
                    .map { it.copy(readyToSend = true) }
                    .partition { it.value1 >= MIN_COUGHS_COUNT_IN_BURST }
                    .first
                ) + listOfNotNull(remainingBurstEvent)

        // Deletion runs before the upsert, so the upsert is the last write.
        eventsRepository.removeEventsByMetric(burstEventsToDelete, Metric.BURST)
        eventsRepository.upsertAllEvents(burstEventsToUpsert)
    }

    /**
     * Separates the burst event into two categories:
     * 1. finalized burst events
     * 2. not finalized burst events due to the fact that maybe there will be the
     *  [MIN_COUGHS_COUNT_IN_BURST] count of cough events that interval between them not exceeds
     *  [BURST_EVENT_COUGHS_MAX_TIME_DELAY_MILLIS]
     */
    private fun separateOngoingBurst(
        burstEvents: MutableList<Event>,
        recordingEndTimestamp: Long
    ): Pair<Event?, List<Event>> {
        val burstEventsNotOutdated: MutableList<Event> = mutableListOf()
        val outdatedBurstEvents: MutableList<Event> = mutableListOf()

        // With a recording end of 20_000, a burst ending at 15_001 stays open and one ending at
        // 15_000 is finalized.
        burstEvents.forEach {
            val burstEventEndTimestamp = it.timestamp + it.value2.toLong()
            if (
                recordingEndTimestamp - burstEventEndTimestamp <
                BURST_EVENT_COUGHS_MAX_TIME_DELAY_MILLIS
            ) {
                burstEventsNotOutdated.add(it)
            } else {
                outdatedBurstEvents.add(it)
            }
        }

        // Only the latest open burst is returned; any earlier open bursts go into neither result.
        val remainingBurstEvent = burstEventsNotOutdated.lastOrNull()
        val finalizedBurstEvents = outdatedBurstEvents

        return remainingBurstEvent to finalizedBurstEvents
    }

    /**
     * The timestamps of the coughs and recordingEndTimestamp are compared as epoch milliseconds.
     */
    data class DetectBurstParams(
        val detectedCoughs: List<Event>,
        val recordingEndTimestamp: Long
    )

    companion object {

        private const val TAG = "DetectBurstUseCase"

        private val BURST_EVENT_COUGHS_MAX_TIME_DELAY_SECONDS: Long = 5L
        /**
         * The getter converts 5 seconds to 5_000 ms on each access.
         */
        private val BURST_EVENT_COUGHS_MAX_TIME_DELAY_MILLIS: Long
            get() = TimeUnit.SECONDS.toMillis(BURST_EVENT_COUGHS_MAX_TIME_DELAY_SECONDS)

        /**
         * This is a Float so it can be compared directly with value1.
         */
        private const val MIN_COUGHS_COUNT_IN_BURST = 3f
    }
}
