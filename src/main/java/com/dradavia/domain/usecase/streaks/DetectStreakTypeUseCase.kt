/*
 * Chooses which congratulation to show when a streak finishes. It uses a stored last-streak
 * timestamp and, for longer streaks, the current month's streak calendar. A count of exactly 1
 * yields FirstStreakType only when more than seven days have passed since the stored timestamp,
 * and EmptyStreakType otherwise. Any other count yields MultiStreakType with the count and
 * calendar cells from LoadStreakCalendarDataUseCase. Both paths overwrite the stored timestamp
 * with the current time, so the next call measures from this one.
 */
package com.dradavia.domain.usecase.streaks

import com.dradavia.domain.preferences.IStreaksPreferences
import com.dradavia.domain.repository.IUserRepository
import com.dradavia.domain.usecase.UseCase
import com.dradavia.presentation.compound.calendar.CalendarData
import com.dradavia.presentation.compound.streak.StreakUIModel
import com.dradavia.presentation.main.fragments.streaks.model.StreakType
import com.dradavia.util.extension.getCurrentTimestamp
import com.dradavia.util.extension.logd
import com.dradavia.util.extension.toLocalDate

import java.time.LocalDateTime
import java.time.YearMonth

import javax.inject.Inject

class DetectStreakTypeUseCase @Inject constructor(
    private val loadStreakCalendarDataUseCase: LoadStreakCalendarDataUseCase,
    private val userRepository: IUserRepository,
    private val streaksPreferences: IStreaksPreferences
) : UseCase<DetectStreakTypeUseCase.DetectStreakTypeUseCaseParams, StreakType> {

    companion object {
        private val TAG = DetectStreakTypeUseCase::class.java.name
        private const val CONGRATULATION_STREAK_7_DAYS_RESTRICTION = 7L
    }

    data class DetectStreakTypeUseCaseParams(val streakModel: StreakUIModel.StreakFinished)

    override suspend fun execute(params: DetectStreakTypeUseCaseParams): StreakType {
        val streakData = params.streakModel
        var streakType: StreakType = StreakType.EmptyStreakType

        if (streakData.streakCount == 1) {
            val currentLocalDateTime = LocalDateTime.now()
            val lastReceivedStreakLocalDate = streaksPreferences.getLastStreakTimestamp().toLocalDate()
            // Compares against midnight at the start of the seventh day after the stored date:
            // with a stored date of day D, any moment after D+7 at 00:00 passes, because
            // toLocalDate drops the stored time of day.
            val isPassed7Days = currentLocalDateTime.isAfter(lastReceivedStreakLocalDate.plusDays(CONGRATULATION_STREAK_7_DAYS_RESTRICTION).atStartOfDay())
            if (isPassed7Days) {
                logd(TAG, "passed7Days = true, currentLocalDateTime = $currentLocalDateTime")
                streakType = StreakType.StreakCongratulationType.FirstStreakType
            }

            // Written even when the check fails, so single-day streaks repeated within seven days
            // keep pushing the window forward and keep returning EmptyStreakType.
            streaksPreferences.setLastStreakTimestamp(getCurrentTimestamp())
            logd(TAG, "lastReceivedStreakLocalDate = $lastReceivedStreakLocalDate, isPassed7Days = $isPassed7Days")
        } else {
            val user = userRepository.getUserCreationTimestamp().toLocalDate()
            val nowYearMonth = YearMonth.now()

            // The creation date only marks earlier days of the creation month as invalid; the
            // cells always cover the current month.
            val streakCalendarData = loadStreakCalendarDataUseCase.execute(
                LoadStreakCalendarDataUseCase.LoadStreakCalendarDataUseCaseParams(
                    minDate = user, currentYearMonth = nowYearMonth
                )
            )

            streakType =
                StreakType.StreakCongratulationType.MultiStreakType(
                    streakCount = params.streakModel.streakCount,
                    calendarData = CalendarData(streakCalendarUIModelList = streakCalendarData)
                )

                streaksPreferences.setLastStreakTimestamp(getCurrentTimestamp())
            }
        return streakType
    }
}
