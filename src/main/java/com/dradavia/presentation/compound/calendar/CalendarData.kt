package com.dradavia.presentation.compound.calendar

import android.os.Parcelable
import com.dradavia.presentation.main.fragments.streaks.model.StreakCalendarUIModel
import kotlinx.parcelize.Parcelize
import java.time.YearMonth

/**
 * This class will hold data information that will be passed to the CalendarView
 */
@Parcelize
data class CalendarData(
    val yearMonth: YearMonth = YearMonth.now(),
    val streakCalendarUIModelList: List<StreakCalendarUIModel> = listOf()
) : Parcelable {
    /**
     * Months counted from year zero, so ids are unique and ascending, e.g. March 2024 gives 2024 *
     * 12 + 3 = 24291.
     */
    val id: Int
        get() = yearMonth.year * 12 + yearMonth.monthValue
}
