package com.dradavia.domain.usecase.streaks

import com.dradavia.domain.preferences.IStreaksPreferences
import com.dradavia.domain.repository.IEventsRepository
import com.dradavia.domain.usecase.FlowUseCase
import com.dradavia.domain.usecase.UseCase
import com.dradavia.presentation.compound.streak.StreakUIModel
import com.dradavia.util.extension.logd
import com.dradavia.util.extension.toLocalDateTime
import java.time.Duration
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * This use case update the local [Streak] model with the lastest changes in [Event] table
 */
class UpdateStreakUseCase @Inject constructor(
    private val streaksPreferences: IStreaksPreferences,
    private val eventsRepository: IEventsRepository
) : FlowUseCase<UseCase.EmptyParams, StreakUIModel> {

    /**
     * The five-minute range is in milliseconds to match the heartbeat values. The three-minute
     * interval is in seconds to match the remainder it is compared with.
     */
    companion object {
        private val TAG = UpdateStreakUseCase::class.java.name

        /**
         * Max time between two heartbeat to count in the same [Session]
         */
        private val MAX_TIME_SESSION_RANGE = TimeUnit.MINUTES.toMillis(5)

        /**
         * Minimum of time to consider a streak after reaching another.
         */
        private val MIN_INTERVAL_SINCE_PREVIOUS_STREAK = TimeUnit.MINUTES.toSeconds(3)
    }

    /**
     * The params are ignored. Every value depends only on preferences and the events repository.
     */
    override fun execute(params: UseCase.EmptyParams): Flow<StreakUIModel> {

        // transformLatest cancels the events flow for the old timestamp each time the last sync
        // timestamp changes. Only heartbeats after the newest timestamp are counted.
        return streaksPreferences.getOnLastSyncTimestampChanged().transformLatest { lastSyncStreakTimestamp ->
            logd(TAG, "LastSyncStreakTimestamp = $lastSyncStreakTimestamp")

            emitAll(
                eventsRepository.getHeartBeatCountByMetricAfterTimestampFlow(lastSyncStreakTimestamp)
                    .map { list ->

                        // Create sessions
                        val userHeartbeat = list.partitionHeartbeatBySessions { heartbeat1, heartbeat2 ->
                            heartbeat1 + MAX_TIME_SESSION_RANGE < heartbeat2
                        }

                        // Clean heartbeat list
                        val pendingFilteredHeartbeatList = userHeartbeat
                            .filter { it.size > 1 }

                        // Sessions that hold only one heartbeat are already removed at this point.
                        logd(TAG, "User heartbeat filtered sessions = $pendingFilteredHeartbeatList")

                        // Map value with duration
                        val mappedFilteredHeartbeatList = pendingFilteredHeartbeatList.map {
                            val startTimeSession = it.first().toLocalDateTime()
                            val endTimeSession = it.last().toLocalDateTime()
                            // The duration runs from the first to the last heartbeat, so the gaps
                            // inside a session count as tracked time. Sessions with a single
                            // heartbeat were dropped earlier because they would always give zero.
                            Duration.between(startTimeSession, endTimeSession)
                        }

                        // Each entry is the span from the first to the last heartbeat of one
                        // session.
                        logd(TAG, "User heartbeat filtered sessions with duration= $mappedFilteredHeartbeatList")

                        // Sum all time spent by user
                        val timeTrackedInSec = mappedFilteredHeartbeatList.sumOf { it.toSeconds() }

                        // This sum covers only heartbeats after the last sync. Seconds stored for
                        // the day are added next.
                        logd(TAG, "Sum sessions in seconds = $timeTrackedInSec")

                        // Add the time tracked part earned from previous hours
                        val timeTrackedWithPendingDayInSec = Duration.ofSeconds(
                            timeTrackedInSec + streaksPreferences.getNowadaysSecondsTracked()
                        )

                        // toHours truncates, so 3599 s still gives 0 hours and no streak.
                        val hour = timeTrackedWithPendingDayInSec.toHours()
                        // Despite the name, this is the remainder in seconds after whole hours,
                        // not minutes. For example, 3900 s gives hour = 1 and min = 300.
                        val min = timeTrackedWithPendingDayInSec.minusHours(hour).seconds.toInt()

                        // Is current day a Streak
                        val isCurrentDayIsAStreak = hour > 0

                        logd(
                            TAG, "isCurrentDayIsAStreak = $isCurrentDayIsAStreak"
                        )

                        // 0)
                        // No has streak
                        // or % is in progress
                        // or has new hour
                        // or has complete streak

                        // 1)
                        // 1 day streak
                        // 1 day streak # percentage tracked
                        // 1 day streak # percentage tracked h:m:s.ms later # new hour!
                        // 2 day streak

                        // 2)
                        // 2+ day streak
                        // 2+ day streak # percentage tracked
                        // 2+ day streak # percentage tracked h:m:s later # new hour!!
                        // 3+ day streak
                        val streakCount = streaksPreferences.getStreakCount()

                        // If is not a streak, just reset
                        if (!isCurrentDayIsAStreak) {
                            // The reached flag is cleared only while the day is below one hour.
                            // This lets the next crossing of the hour count again as a first-time
                            // reach.
                            streaksPreferences.setNewStreakReached(false)
                        }

                        // A change in streak at the first time
                        val justReachedStreakByTheFirstTime =
                            !streaksPreferences.isNewStreakReached() && isCurrentDayIsAStreak

                        // If it's a complete streak
                        val streakCountWithPendingDay = if (isCurrentDayIsAStreak) {
                            // One hour or more makes today count as an extra day on top of the
                            // stored streak count.
                            streakCount + 1
                        } else {
                            streakCount
                        }

                        /*
                        * Do not reward each time you log more than a strike more
                        * So we need to define an interval, ie 3 minutes
                        * */
                        val rewardWindowTimeFrameFlag =
                            hour == 1L && min < MIN_INTERVAL_SINCE_PREVIOUS_STREAK

                        logd(
                            TAG, " isMinIntervalAfterStreak =$rewardWindowTimeFrameFlag"
                        )

                        // The seconds remainder is passed as timeTrackedInSec, not the full
                        // tracked time.
                        generateStreakModel(
                            streakCount = streakCountWithPendingDay,
                            hours = hour.toInt(),
                            timeTrackedInSec = min,
                            isJustReachedStreak = justReachedStreakByTheFirstTime,
                            isMinIntervalAfterStreak = rewardWindowTimeFrameFlag,
                        ).also {
                            logd(TAG, "Streak type = $it")
                        }
                    }
            )
        }
    }

    /**
     * The branches are checked in order. streakCount 1 with at least one hour is caught before the
     * many-days branch, which needs a count above 1.
     */
    private fun generateStreakModel(
        streakCount: Int,
        hours: Int,
        timeTrackedInSec: Int,
        isJustReachedStreak: Boolean,
        isMinIntervalAfterStreak: Boolean
    ): StreakUIModel {
        // Check if is what type of streak is the user
        return if (streakCount == 0 && hours < 1) {

            // First day in progress
            StreakUIModel.OneDayStreakType.InProgress(trackedTimePerDay = timeTrackedInSec)

        } else if (streakCount == 1 && hours >= 1) {

            // Second day
            StreakUIModel.OneDayStreakType.Finished(
                isJustReachedStreak,
                isMinIntervalAfterStreak,
                hours,
                timeTrackedInSec
            )

        } else if (streakCount >= 1 && hours < 1) {

            // Second+ day in progress
            StreakUIModel.ManyDaysStreakType.InProgress(
                streakCount, trackedTimePerDay = timeTrackedInSec
            )
        } else if (streakCount > 1 && hours >= 1) {

            // Third+ days
            StreakUIModel.ManyDaysStreakType.Finished(
                isJustReachedStreak,
                isMinIntervalAfterStreak,
                hours,
                streakCount,
                timeTrackedInSec
            )
        } else {
            // This is reached when streakCount is negative, or when streakCount is 0 and hours is
            // at least 1. Either case shows day one in progress with zero seconds.
            StreakUIModel.OneDayStreakType.InProgress(0)
        }
    }

    /**
     * Partition a list based on a predicate given. When predicate is true pushes the next item in a new [List].
     * For last element it items is considered a session, this is because the algorithm check if 2 are in the same session, but the last one is not compared.
     * @param[pred] Function to do the partition.
     * return Multiple [List] partitioned depending the [pred].
     */
    private fun <T> List<T>.partitionHeartbeatBySessions(
        pred: (position: T, next: T) -> Boolean
    ): List<List<T>> {
        // An empty receiver returns an empty list, and the loop never runs.
        val result = mutableListOf<List<T>>()
        var currentItem = mutableListOf<T>()

        // The input is expected in ascending time order, because only neighbouring items are
        // compared.
        for ((index, item) in this.withIndex()) {
            val next = index + 1

            currentItem.add(item)
            // A session closes when the next heartbeat is more than five minutes after this one,
            // or when this is the last item. Without the size check, the last item would never be
            // flushed into the result.
            if (next >= this.size || pred(item, this@partitionHeartbeatBySessions[next])) {
                // The list is copied before the buffer is replaced, so sessions already stored
                // never share storage with the list being built.
                result += currentItem.toList() // toList makes a snapshot
                currentItem = mutableListOf()
            }
        }

        return result
    }
}
