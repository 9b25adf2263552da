/*
 * Builds a fixed six-row, Monday-first grid of calendar cells for one month from a repository map
 * of day-of-month to a streak flag. execute loads the map, falls back to an empty map unless the
 * load is a Success with data, and passes it to generateStreakCalendarForMonth on
 * Dispatchers.Default. Every one of the 42 cells gets exactly one model: padding outside the
 * month, invalid, not-recorded, flagged-false, or a streak piece chosen from the neighbouring
 * days' flags and the cell's place in its row.
 */
package com.dradavia.domain.usecase.streaks

import com.dradavia.domain.Result
import com.dradavia.domain.repository.IEventsRepository
import com.dradavia.domain.usecase.UseCase
import com.dradavia.presentation.main.fragments.streaks.model.StreakCalendarUIModel

import java.time.LocalDate
import java.time.YearMonth

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *  Builds the streak calendar cells for a month.
 * **/
class LoadStreakCalendarDataUseCase @Inject constructor(
    private val eventsRepository: IEventsRepository,
) : UseCase<LoadStreakCalendarDataUseCase.LoadStreakCalendarDataUseCaseParams, List<StreakCalendarUIModel>> {

    data class LoadStreakCalendarDataUseCaseParams(val minDate: LocalDate, val currentYearMonth: YearMonth)

    companion object {
        private val TAG = LoadStreakCalendarDataUseCase::class.java.name
        /**
         * Six rows of seven fit any month: the latest possible last day is cell 7 + 31 - 1 = 37,
         * for a 31-day month starting on Sunday.
         */
        private const val CALENDAR_MAX_CELLS = 42
    }

    /**
     * Cell indices of the first and last column of each row. A streak day in these columns is
     * drawn as its row's start or end even when the streak continues into the next row.
     */
    private val startWeekDays =
        listOf(1, 8, 15, 22, 29, 36)
    private val endWeekDays =
        listOf(7, 14, 21, 28, 35, 42)

    override suspend fun execute(params: LoadStreakCalendarDataUseCaseParams): List<StreakCalendarUIModel> {
        val result = eventsRepository.loadStreakCalendarForRange(params.currentYearMonth)
        val streakCalendar =
            (if (result is Result.Success) result.data else null) ?: mapOf()
        return generateStreakCalendarForMonth(
            params.minDate, params.currentYearMonth, streakCalendar
        )
    }

    private suspend fun generateStreakCalendarForMonth(
        userRegistrationLocalDate: LocalDate, yearMonth: YearMonth, trackedMap: Map<Int, Boolean>
    ): List<StreakCalendarUIModel> = withContext(Dispatchers.Default) {
        val monthDays = mutableListOf<StreakCalendarUIModel>()

        val daysInMonth = yearMonth.lengthOfMonth()
        val firstDayOfMonth = yearMonth.atDay(1)
        // Cell index (starting at 1, Monday first) of the first day of the month
        val firstDayCell = firstDayOfMonth.dayOfWeek.value
        val isMonthTheSameAsRegistrationMonth = yearMonth.monthValue == userRegistrationLocalDate.monthValue && yearMonth.year == userRegistrationLocalDate.year
        val now = LocalDate.now()
        val isMonthTheSameAsCurrentMonth = yearMonth.monthValue == now.monthValue && yearMonth.year == now.year

        for (i in 1..CALENDAR_MAX_CELLS) {
            when (i) {
                in firstDayCell until firstDayCell + daysInMonth -> {
                    val indexDayOfMonth = i - firstDayCell
                    val dayOfMonth = indexDayOfMonth + 1

                    // The two invalid checks run before the map lookup, so a day before
                    // registration or after today is never drawn as a streak even if the map holds
                    // it. Registration compares day of month only when year and month both match.
                    when {
                        ((dayOfMonth) < userRegistrationLocalDate.dayOfMonth && isMonthTheSameAsRegistrationMonth) -> {
                            monthDays.add(StreakCalendarUIModel.NotStreakType.InvalidDayStreak(dayOfMonth.toString()))
                        }
                        (dayOfMonth) > now.dayOfMonth && isMonthTheSameAsCurrentMonth -> {
                            monthDays.add(StreakCalendarUIModel.NotStreakType.InvalidDayStreak(dayOfMonth.toString()))
                        }

                        trackedMap.containsKey(dayOfMonth) -> {
                            // The !! cannot fail here because containsKey was just checked and the
                            // map's values are non-null Booleans.
                            val isDayInStreak = trackedMap[dayOfMonth]!!
                            // A missing day and a day flagged false both count as no neighbour.
                            // Day 1 and the last day find a neighbour across the month edge only
                            // if the map holds key 0 or the key after the last day.
                            val hasPreviousDayEvent = trackedMap[dayOfMonth - 1]
                            val hasNextDayEvent = trackedMap[dayOfMonth + 1]

                            val hasPreviousDayEventValue = hasPreviousDayEvent ?: false
                            val hasNextDayEventValue = hasNextDayEvent ?: false
                            val isStartOfRowDay = startWeekDays.contains(i)
                            val isEndOfRowDay = endWeekDays.contains(i)

                            when {
                                !isDayInStreak -> {
                                    monthDays.add(StreakCalendarUIModel.NotStreakType.RecordingLessThanHour(dayOfMonth.toString()))
                                }
                                // Row-edge cases come first: at a row start only the next day
                                // matters, and at a row end only the previous day, so a streak
                                // crossing rows splits into two pieces.
                                isStartOfRowDay && isDayInStreak && hasNextDayEventValue -> {
                                    monthDays.add(StreakCalendarUIModel.StreakType.StartStreak)
                                }
                                isStartOfRowDay && isDayInStreak && !hasNextDayEventValue -> {
                                    monthDays.add(StreakCalendarUIModel.StreakType.OneDayStreak)
                                }
                                isEndOfRowDay && isDayInStreak && hasPreviousDayEventValue -> {
                                    monthDays.add(StreakCalendarUIModel.StreakType.EndStreak)
                                }
                                isEndOfRowDay && isDayInStreak && !hasPreviousDayEventValue -> {
                                    monthDays.add(StreakCalendarUIModel.StreakType.OneDayStreak)
                                }
                                !hasPreviousDayEventValue && !hasNextDayEventValue && isDayInStreak -> { // Has events only this day
                                    monthDays.add(StreakCalendarUIModel.StreakType.OneDayStreak)
                                }
                                hasPreviousDayEventValue && hasNextDayEventValue && isDayInStreak -> { // Has events 3 days in row( Previous, current, next day)
                                    monthDays.add(StreakCalendarUIModel.StreakType.MiddleStreak)
                                }
                                hasNextDayEventValue && isDayInStreak -> { // Has event next day, current day starts the streak
                                    monthDays.add(StreakCalendarUIModel.StreakType.StartStreak)
                                }
                                // Reached only for a streak day whose previous day is flagged and
                                // next day is not, since the branches above take every other
                                // combination.
                                !hasNextDayEventValue -> { // Has event previous day, current day ends the streak
                                    monthDays.add(StreakCalendarUIModel.StreakType.EndStreak)
                                }
                            }
                        }
                        else -> {
                            monthDays.add(
                                StreakCalendarUIModel.NotStreakType.NotRecorded(dayOfMonth.toString())
                            )
                        }
                    }
                }
                else -> {
                    monthDays.add(StreakCalendarUIModel.NotValidDayOfMonth)
                }
            }
        }
        return@withContext monthDays
    }
}
