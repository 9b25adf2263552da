/*
 * Extension helpers over java.util.Calendar and epoch-millisecond Longs: they build calendars for
 * the current moment, compare calendars by period, format timestamps, and compute start/end
 * timestamp pairs for an hour, day, week, month or year. Most edge functions change the receiver
 * in place. They set fields to getActualMinimum, read timeInMillis, then set fields to
 * getActualMaximum and read again, so a caller that still needs the receiver should pass copy().
 * The getCurrentHour/Day/MonthEdges variants compute the end on a clone instead, leaving the
 * receiver at the start edge. The month-stepping helpers also change and return the receiver, so
 * calls can be chained.
 */
package com.dradavia.util.extension

import com.dradavia.util.datetime.debugSDF
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.Month
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun now(): Calendar = Calendar.getInstance()

fun getCalendarInstance(
    hour: Int,
    minute: Int = 0,
    second: Int = 0,
    ms: Int = 0,
): Calendar {
    // Only time-of-day fields are overwritten, so the date stays today; getCalendarInstance(9)
    // gives today at 09:00:00.000.
    return now().apply {
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, second)
        set(Calendar.MILLISECOND, ms)
    }
}

/**
 * Calendar numbers days SUNDAY=1..SATURDAY=7, so this yields the day before firstDayOfWeek with
 * wraparound: first=1 gives (6%7)+1=7 (Saturday), first=2 (Monday) gives (7%7)+1=1 (Sunday).
 */
val Calendar.lastDayOfWeek: Int
    get() = (firstDayOfWeek + 5) % 7 + 1

/**
 * Reads the hour in the default time zone, because toCalendar starts from Calendar.getInstance().
 */
val Long.hour: Int
    get() = toCalendar().get(Calendar.HOUR_OF_DAY)

val Long.dayOfMonth: Int
    get() = Calendar.getInstance()
        .apply { timeInMillis = this@dayOfMonth }
        .get(Calendar.DAY_OF_MONTH)

fun Long.toCalendar(): Calendar = now().apply { timeInMillis = this@toCalendar }

/**
 * Minutes and seconds are ignored, and each side's fields are read in its own time zone, so 10:05
 * and 10:55 on the same day match.
 */
fun Calendar.isSameHour(calendar: Calendar): Boolean {
    return get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
            get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR) &&
            get(Calendar.HOUR_OF_DAY) == calendar.get(Calendar.HOUR_OF_DAY)
}

fun Calendar.isSameDay(calendar: Calendar): Boolean {
    return get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
            get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)
}

fun Calendar.isSameMonth(calendar: Calendar): Boolean {
    return get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
            get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
}

/**
 * Yields one clone per hour from 0 to the maximum HOUR_OF_DAY, normally 24 entries. Each clone
 * keeps the receiver's date, minute, second and millisecond, and the receiver itself is not
 * changed.
 */
fun Calendar.toHoursList(): List<Calendar> {
    val hourList = mutableListOf<Calendar>()
    (0..getActualMaximum(Calendar.HOUR_OF_DAY)).forEach {
        hourList.add(copy(hourOfDay = it))
    }
    return hourList
}

fun Calendar.isToday(): Boolean {
    val todayCalendar = Calendar.getInstance()
    return get(Calendar.YEAR) == todayCalendar.get(Calendar.YEAR) &&
            get(Calendar.DAY_OF_YEAR) == todayCalendar.get(Calendar.DAY_OF_YEAR)
}

fun Calendar.isCurrentMonth(): Boolean {
    val monthCalendar = Calendar.getInstance()
    return get(Calendar.YEAR) == monthCalendar.get(Calendar.YEAR) &&
            get(Calendar.MONTH) == monthCalendar.get(Calendar.MONTH)
}

/**
 * Locale.US keeps month and day names in English whatever the device locale; a new
 * SimpleDateFormat is built on each call.
 */
fun Calendar.format(pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(time)

fun Long.format(pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(Date(this))

/**
 * Only the instant moves; the receiver keeps its own time zone and firstDayOfWeek, which the week
 * edge math depends on.
 */
fun Calendar.resetToNow(): Calendar = apply { timeInMillis = Calendar.getInstance().timeInMillis }

/**
 * Moves the receiver to now first, so its previous date is discarded and it ends at the week's end
 * edge.
 */
fun Calendar.getCurrentWeekEdges(): Pair<Long, Long> {
    resetToNow()
    return getWeekTimestampEdges()
}

fun Calendar.getCurrentDayEdgeDates(): Pair<Long, Long> {
    resetToNow()

    // Start must run before end: setTimeToEndEdge leaves the millisecond alone, so the end keeps
    // the 0 written here and falls at 23:59:59.000.
    setTimeToStartEdge()
    val dayStartDate = timeInMillis

    setTimeToEndEdge()
    val dayEndDate = timeInMillis

    logd("dayStartDate = ${debugSDF.format(dayStartDate)}, dayEndDate = ${debugSDF.format(dayEndDate)}")
    return dayStartDate to dayEndDate
}

/**
 * add rolls over month and year boundaries, so on March 1 this yields the last day of February.
 */
fun getYesterdayDaysEdges() = Calendar.getInstance().apply {
    add(Calendar.DAY_OF_YEAR, -1)
}.getCurrentDayEdges()

fun getDatBeforeYesterdayDaysEdges() = Calendar.getInstance().apply {
    add(Calendar.DAY_OF_YEAR, -2)
}.getCurrentDayEdges()

/**
 * The receiver ends on December 31 of selectedYear at the end edge; the end inherits millisecond 0
 * from the start step.
 */
fun Calendar.getYearTimestampEdges(selectedYear: Int): Pair<Long, Long> {
    this[Calendar.YEAR] = selectedYear
    this[Calendar.MONTH] = getActualMinimum(Calendar.MONTH)
    this[Calendar.DAY_OF_MONTH] = getActualMinimum(Calendar.DAY_OF_MONTH)
    setTimeToStartEdge()
    val yearStartDate = timeInMillis

    this[Calendar.YEAR] = selectedYear
    // Month is set before DAY_OF_MONTH so getActualMaximum measures December, giving 31.
    this[Calendar.MONTH] = getActualMaximum(Calendar.MONTH)
    this[Calendar.DAY_OF_MONTH] = getActualMaximum(Calendar.DAY_OF_MONTH)
    setTimeToEndEdge()
    val yearEndDate = timeInMillis

    logd("yearStartDate = ${debugSDF.format(yearStartDate)}, yearEndDate = ${debugSDF.format(yearEndDate)}")
    return yearStartDate to yearEndDate
}

/**
 * selectedMonth is 1-based here because Month.of takes 1..12 and throws DateTimeException
 * otherwise. For (2024, 2) the result runs from Feb 1 00:00:00.000 to Feb 29 23:59:59.999 in the
 * system zone, since LocalTime.MAX is truncated to milliseconds.
 */
fun getMonthTimestampEdges(currentYear: Int, selectedMonth: Int): Pair<Long, Long> {
    val calendar = LocalDate.of(currentYear, Month.of(selectedMonth), 1)
    val firstDateOfMonth = calendar
        .with(TemporalAdjusters.firstDayOfMonth())
        .atStartOfDay()
        .atZone(ZoneId.systemDefault()).toInstant()

    val lastDateOfMonth = calendar
        .with(TemporalAdjusters.lastDayOfMonth())
        .atTime(LocalTime.MAX)
        .atZone(ZoneId.systemDefault()).toInstant()

    return firstDateOfMonth.toEpochMilli() to lastDateOfMonth.toEpochMilli()
}

/**
 * Unlike the java.time overload, selectedMonth goes straight into Calendar.MONTH and is 0-based,
 * so (2023, 1) means February and the day maximum is 28.
 */
fun Calendar.getMonthTimestampEdges(currentYear: Int, selectedMonth: Int): Pair<Long, Long> {
    this[Calendar.YEAR] = currentYear
    this[Calendar.MONTH] = selectedMonth
    this[Calendar.DAY_OF_MONTH] = getActualMinimum(Calendar.DAY_OF_MONTH)
    setTimeToStartEdge()
    val monthStartDate = timeInMillis

    this[Calendar.YEAR] = currentYear
    this[Calendar.DAY_OF_MONTH] = getActualMaximum(Calendar.DAY_OF_MONTH)
    setTimeToEndEdge()
    val monthEndDate = timeInMillis

    logd("montStartDate = ${debugSDF.format(monthStartDate)}, montEndDate = ${debugSDF.format(monthEndDate)}")
    return monthStartDate to monthEndDate
}

fun Calendar.getWeekTimestampEdges(): Pair<Long, Long> {
    // With firstDayOfWeek MONDAY, setting DAY_OF_WEEK moves within the receiver's current week, so
    // the start is that Monday at 00:00:00.000 and the end the following Sunday at 23:59:59.
    this[Calendar.DAY_OF_WEEK] = firstDayOfWeek
    setTimeToStartEdge()
    val weekStartDate = timeInMillis
    // lastDayOfWeek is the day before firstDayOfWeek, so this end closes the same week.
    this[Calendar.DAY_OF_WEEK] = lastDayOfWeek
    setTimeToEndEdge()
    val weekEndDate = timeInMillis
    logd("weekStartDate = ${debugSDF.format(weekStartDate)}, weekEndDate = ${debugSDF.format(weekEndDate)}")
    return weekStartDate to weekEndDate
}

/**
 * Uses the receiver's own year and month; the receiver is left on the last day at the end edge.
 */
fun Calendar.getMonthTimestampEdges(): Pair<Long, Long> {
    this[Calendar.DAY_OF_MONTH] = getActualMinimum(Calendar.DAY_OF_MONTH)
    setTimeToStartEdge()
    val monthStartDate = timeInMillis
    this[Calendar.DAY_OF_MONTH] = getActualMaximum(Calendar.DAY_OF_MONTH)
    setTimeToEndEdge()
    val monthEndDate = timeInMillis
    logd("monthStartDate = ${debugSDF.format(monthStartDate)}, monthEndDate = ${debugSDF.format(monthEndDate)}")
    return monthStartDate to monthEndDate
}

/**
 * For a Gregorian calendar each minimum is 0, giving 00:00:00.000.
 */
fun Calendar.setTimeToStartEdge() {
    this[Calendar.HOUR_OF_DAY] = getActualMinimum(Calendar.HOUR_OF_DAY)
    this[Calendar.MINUTE] = getActualMinimum(Calendar.MINUTE)
    this[Calendar.SECOND] = getActualMinimum(Calendar.SECOND)
    this[Calendar.MILLISECOND] = getActualMinimum(Calendar.MILLISECOND)
}

/**
 * The millisecond is not set, so the result carries whatever millisecond the calendar already
 * holds.
 */
fun Calendar.setTimeToEndEdge() {
    this[Calendar.HOUR_OF_DAY] = getActualMaximum(Calendar.HOUR_OF_DAY)
    this[Calendar.MINUTE] = getActualMaximum(Calendar.MINUTE)
    this[Calendar.SECOND] = getActualMaximum(Calendar.SECOND)
}

/**
 * DAY_OF_WEEK is handled apart because its actual minimum is always SUNDAY, while the week starts
 * at firstDayOfWeek; fields are applied in the order passed.
 */
fun Calendar.setToMin(vararg calendarField: Int) {
    calendarField.forEach {
        if (it == Calendar.DAY_OF_WEEK) {
            this[it] = firstDayOfWeek
        } else {
            this[it] = getActualMinimum(it)
        }
    }
}

/**
 * Mirrors setToMin, using lastDayOfWeek so the maximum closes the same week.
 */
fun Calendar.setToMax(vararg calendarField: Int) {
    calendarField.forEach {
        if (it == Calendar.DAY_OF_WEEK) {
            this[it] = lastDayOfWeek
        } else {
            this[it] = getActualMaximum(it)
        }
    }
}

/**
 * Counts month boundaries crossed, not elapsed time. Jan 31 to Feb 1 gives 1, March 2022 to
 * February 2023 gives -1 + 12*1 = 11, and equal inputs give 0. error throws IllegalStateException
 * when start is after end.
 */
fun getMonthsCountBetweenDates(startDate: Long, endDate: Long): Int {
    if (startDate > endDate) {
        error("startDate must be less then or equal to endDate")
    }

    val startCalendar = now().apply {
        timeInMillis = startDate
        this[Calendar.DAY_OF_MONTH] = getActualMinimum(Calendar.DAY_OF_MONTH)
    }
    val endCalendar = now().apply {
        timeInMillis = endDate
        this[Calendar.DAY_OF_MONTH] = getActualMinimum(Calendar.DAY_OF_MONTH)
    }

    val yearDiff = endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR)
    val monthDiff = endCalendar.get(Calendar.MONTH) - startCalendar.get(Calendar.MONTH)

    return monthDiff + 12 * yearDiff
}

/**
 * The end is built on a clone, so the receiver stays at HH:00:00.000 and the end is HH:59:59.999.
 */
fun Calendar.getCurrentHourEdges(): Pair<Long, Long> {
    this[Calendar.MINUTE] = getActualMinimum(Calendar.MINUTE)
    this[Calendar.SECOND] = getActualMinimum(Calendar.SECOND)
    this[Calendar.MILLISECOND] = getActualMinimum(Calendar.MILLISECOND)
    val hourStartDate = timeInMillis
    val minuteMax = getActualMaximum(Calendar.MINUTE)
    val secondMax = getActualMaximum(Calendar.SECOND)
    val millisecondMax = getActualMaximum(Calendar.MILLISECOND)

    val hourEndDate = this.copy(
        minute = minuteMax,
        second = secondMax,
        millisecond = millisecondMax,
    ).timeInMillis

    return hourStartDate to hourEndDate
}

fun Calendar.getCurrentDayEdges(): Pair<Long, Long> {
    this[Calendar.HOUR_OF_DAY] = getActualMinimum(Calendar.HOUR_OF_DAY)
    this[Calendar.MINUTE] = getActualMinimum(Calendar.MINUTE)
    this[Calendar.SECOND] = getActualMinimum(Calendar.SECOND)
    val dayStartDate = timeInMillis

    val hourMax = getActualMaximum(Calendar.HOUR_OF_DAY)
    val minuteMax = getActualMaximum(Calendar.MINUTE)
    val secondMax = getActualMaximum(Calendar.SECOND)
    // copy clones the receiver, so the receiver stays at the day start while the end takes the
    // maximum hour, minute and second.
    val dayEndDate = this.copy(
        hourOfDay = hourMax,
        minute = minuteMax,
        second = secondMax,
    ).timeInMillis

    return dayStartDate to dayEndDate
}

fun Calendar.getCurrentMonthEdges(): Pair<Long, Long> {
    this[Calendar.DAY_OF_MONTH] = getActualMinimum(Calendar.DAY_OF_MONTH)
    this[Calendar.HOUR_OF_DAY] = getActualMinimum(Calendar.HOUR_OF_DAY)
    this[Calendar.MINUTE] = getActualMinimum(Calendar.MINUTE)
    this[Calendar.SECOND] = getActualMinimum(Calendar.SECOND)
    val monthStartDate = timeInMillis

    val dayMax = getActualMaximum(Calendar.DAY_OF_MONTH)
    val hourMax = getActualMaximum(Calendar.HOUR_OF_DAY)
    val minuteMax = getActualMaximum(Calendar.MINUTE)
    val secondMax = getActualMaximum(Calendar.SECOND)
    // The receiver stays on the first day of its month at the start of that day; only the clone
    // moves to the last day.
    val monthEndDate = this.copy(
        dayOfMonth = dayMax,
        hourOfDay = hourMax,
        minute = minuteMax,
        second = secondMax,
    ).timeInMillis

    return monthStartDate to monthEndDate
}

fun Calendar.getPrevMonthStartEdge(): Long {
    // January (0) needs its own branch because roll(MONTH, false) wraps within the same year:
    // January 2024 would become December 2024. Here it becomes December 2023.
    if (get(Calendar.MONTH) == 0) {
        set(Calendar.YEAR, get(Calendar.YEAR) - 1)
        set(
            Calendar.MONTH,
            getActualMaximum(Calendar.MONTH)
        )
    } else {
        // A roll from March 31 to February clamps the day to 28 or 29; the day is reset to 1 just
        // below anyway.
        roll(
            Calendar.MONTH,
            false
        )
    }
    set(
        Calendar.DAY_OF_MONTH,
        getActualMinimum(Calendar.DAY_OF_MONTH)
    )
    this[Calendar.HOUR_OF_DAY] = getActualMinimum(Calendar.HOUR_OF_DAY)
    this[Calendar.MINUTE] = getActualMinimum(Calendar.MINUTE)
    this[Calendar.SECOND] = getActualMinimum(Calendar.SECOND)
    return timeInMillis
}

fun Calendar.getPrevYearStartEdge(): Long {
    // Steps YEAR back by one and moves to the first month of that year.
    add(Calendar.YEAR, -1)
    this[Calendar.MONTH] = getActualMinimum(Calendar.MONTH)

    set(
        Calendar.DAY_OF_MONTH,
        getActualMinimum(Calendar.DAY_OF_MONTH)
    )
    this[Calendar.HOUR_OF_DAY] = getActualMinimum(Calendar.HOUR_OF_DAY)
    this[Calendar.MINUTE] = getActualMinimum(Calendar.MINUTE)
    this[Calendar.SECOND] = getActualMinimum(Calendar.SECOND)
    return timeInMillis
}

fun Calendar.copy(
    dayOfYear: Int? = null,
    dayOfMonth: Int? = null,
    dayOfWeek: Int? = null,
    hourOfDay: Int = get(Calendar.HOUR_OF_DAY),
    minute: Int = get(Calendar.MINUTE),
    second: Int = get(Calendar.SECOND),
    millisecond: Int = get(Calendar.MILLISECOND),
): Calendar {
    // Working on a clone leaves the receiver unchanged. Time-of-day defaults are read from the
    // receiver when the call is made, and the day fields are only written when a non-null value is
    // passed.
    return (clone() as Calendar).apply {
        dayOfYear?.let { set(Calendar.DAY_OF_YEAR, it) }
        dayOfMonth?.let { set(Calendar.DAY_OF_MONTH, it) }
        dayOfWeek?.let { set(Calendar.DAY_OF_WEEK, it) }
        set(Calendar.HOUR_OF_DAY, hourOfDay)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, second)
        set(Calendar.MILLISECOND, millisecond)
    }
}

fun Calendar.rollMonthUp(): Calendar {
    // roll(MONTH, true) alone would wrap December to January of the same year, so for December the
    // year is rolled too: December 2023 becomes January 2024.
    if (get(Calendar.MONTH) == getActualMaximum(
            Calendar.MONTH
        )
    ) {
        roll(Calendar.YEAR, true)
        set(
            Calendar.MONTH,
            getActualMinimum(Calendar.MONTH)
        )
    } else {
        roll(Calendar.MONTH, true)
    }
    return this
}

fun Calendar.rollMonthDown(): Calendar {
    // For January the year is rolled back and the month set to December: January 2024 becomes
    // December 2023.
    if (get(Calendar.MONTH) == getActualMinimum(
            Calendar.MONTH
        )
    ) {
        roll(Calendar.YEAR, false)
        set(
            Calendar.MONTH,
            getActualMaximum(Calendar.MONTH)
        )
    } else {
        roll(Calendar.MONTH, false)
    }
    return this
}

fun Calendar.rollWeekDown(): Calendar {
    // 7*24*60*60*1000 = 604,800,000 fits in an Int. It is a fixed span, so across a
    // daylight-saving change the local time of day shifts by the offset difference.
    val oneWeekInMillis = 7 * 24 * 60 * 60 * 1000
    timeInMillis -= oneWeekInMillis
    return this
}

fun Calendar.rollDayDown(): Calendar {
    // Subtracts a fixed 86,400,000 ms rather than a calendar day.
    val oneDayInMillis = 24 * 60 * 60 * 1000
    timeInMillis -= oneDayInMillis
    return this
}

// Keeps the first day found for each month, year by year.
fun List<Calendar>.daysToMonthsList(): List<Calendar> {
    val months = mutableListOf<Calendar>()
    // groupBy keeps years in order of first appearance, and each year's days stay in input order.
    // "First" therefore means first in the list, not earliest: [Mar 5, Mar 1, Apr 2] of one year
    // gives [Mar 5, Apr 2], and the same Calendar objects are returned.
    groupBy { day -> day.get(Calendar.YEAR) }.forEach { entry ->
        val monthsSet = mutableSetOf<Int>()
        val yearMonths = mutableListOf<Calendar>()
        entry.value.forEach { singleYearDays ->
            if (monthsSet.add(singleYearDays.get(Calendar.MONTH))) {
                yearMonths.add(singleYearDays)
            }
        }
        months.addAll(yearMonths)
    }
    return months
}
