/*
 * Copies the current streak count and today's tracked seconds from the events repository into the
 * streak preferences, then stamps the sync time. Both repository calls finish, one after the
 * other, before anything is written.
 */
package com.dradavia.domain.usecase.streaks

import com.dradavia.domain.Result
import com.dradavia.domain.preferences.IStreaksPreferences
import com.dradavia.domain.repository.IEventsRepository
import com.dradavia.domain.usecase.UseCase
import com.dradavia.util.extension.currentTimestamp
import com.dradavia.util.extension.logd
import javax.inject.Inject

class SyncStreakDataUseCase @Inject constructor(
    private val eventsRepository: IEventsRepository,
    private val streaksPreferences: IStreaksPreferences,
) : UseCase<UseCase.EmptyParams, Unit> {

    override suspend fun execute(params: UseCase.EmptyParams) {
        val streakCountResult = eventsRepository.getNowadaysStreakCount()
        val secondsTrackedResult = eventsRepository.getNowadaysRecordingTime()

        // Writes happen only when both results succeed. A failure in either leaves all three
        // stored values, including the last sync timestamp, as they were after the previous sync.
        if (streakCountResult is Result.Success && secondsTrackedResult is Result.Success) {
            streaksPreferences.setStreakCount(streakCountResult.data)
            streaksPreferences.setNowadaysSecondsTracked(secondsTrackedResult.data)
            streaksPreferences.setLastSyncStreakTimeStamp(currentTimestamp)

            logd(
                TAG, "StreakCount = ${streakCountResult.data} and SecondsTracked =${secondsTrackedResult.data}"
            )
        }
    }

    companion object {
        private val TAG = SyncStreakDataUseCase::class.java.name
    }
}
