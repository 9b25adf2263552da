/*
 * Shows one month as a month-and-year heading above a seven-column cell grid backed by
 * CalendarAdapter. Construction inflates and binds the layout, then sets up the grid as static
 * content. Each setData call replaces the heading and the whole cell list.
 */
package com.dradavia.presentation.compound.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.dradavia.R
import com.dradavia.databinding.ViewStreakCalendarBinding
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/**
 * Custom view that renders one month of the streak calendar.
 */
class CalendarView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, style: Int = 0
) : LinearLayout(context, attributeSet, style) {

    companion object {
        val TAG: String = CalendarView::class.java.name

        private const val CALENDAR_DAYS_COUNT = 7
        /**
         * Six rows of seven cells gives 42 items to prefetch.
         */
        private const val PREFETCH_ITEM_COUNT = 6 * CALENDAR_DAYS_COUNT
        private const val CALENDAR_MONTH_YEAR_FORMAT = "MMMM yyyy"
    }

    private lateinit var binding: ViewStreakCalendarBinding
    private val streakCalendarCellAdapter: CalendarAdapter by lazy {
        CalendarAdapter()
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_streak_calendar, this)
        binding = ViewStreakCalendarBinding.bind(view)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.rvStreakCalendarCells.apply {
            // With no animator, the full refresh in setData redraws cells without change
            // animations.
            itemAnimator = null
            layoutManager = GridLayoutManager(context, CALENDAR_DAYS_COUNT).apply {
                initialPrefetchItemCount = PREFETCH_ITEM_COUNT
            }
            // These settings make the grid display-only: no clicks, no nested scrolling, and no
            // resizing when the data changes.
            isClickable = false
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            suppressLayout(true)
            adapter = streakCalendarCellAdapter
        }
    }

    /**
     * The list is replaced rather than merged, so the adapter is refreshed in full. Without
     * notifyDataSetChanged, the grid would keep showing the old cells.
     */
    fun setData(calendarData: CalendarData) {
        binding.tvCalendarMonthYear.text = monthYearFromDate(calendarData.yearMonth)
        streakCalendarCellAdapter.apply {
            calendarCells = calendarData.streakCalendarUIModelList
            notifyDataSetChanged()
        }
    }

    private fun monthYearFromDate(date: YearMonth): String {
        // The pattern gives the full month name followed by a four-digit year. Since ofPattern
        // gets no locale here, the default locale applies.
        return date.format(DateTimeFormatter.ofPattern(CALENDAR_MONTH_YEAR_FORMAT))
    }

}
