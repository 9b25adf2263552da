/*
 * Builds the list of months from the user's registration month through the current month, then
 * serves them to the calendar newest first, in batches of up to three. The init coroutine reads
 * the creation timestamp, fills availableYearMonthList and starts the first loadItems. Each later
 * loadItems call takes the latest remaining months and loads each one through
 * LoadStreakCalendarDataUseCase. It then posts Loading and Success on streakCalendarData, or only
 * an Error when there is no connection.
 */
package com.dradavia.presentation.main.fragments.streaks.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dradavia.domain.Resource
import com.dradavia.domain.repository.IUserRepository
import com.dradavia.domain.usecase.streaks.LoadStreakCalendarDataUseCase
import com.dradavia.exception.error.Exceptions
import com.dradavia.presentation.compound.calendar.CalendarData
import com.dradavia.presentation.core.viewmodel.BaseViewModel
import com.dradavia.util.connectivity.IConnectivityManager
import com.dradavia.util.extension.logd
import com.dradavia.util.extension.toLocalDate
import com.dradavia.util.livedata.EventLiveData
import java.time.LocalDate
import java.time.YearMonth
import javax.inject.Inject
import kotlinx.coroutines.launch

class StreakCalendarViewModel @Inject constructor(
    private val userRepository: IUserRepository,
    private val loadStreakCalendarDataUseCase: LoadStreakCalendarDataUseCase,
    private val connectivityManager: IConnectivityManager
) : BaseViewModel(connectivityManager) {

    companion object {
        private const val TAG = "StreakCalendarViewModel"
        /**
         * Upper bound on months per loadItems call; the final batch may hold fewer.
         */
        private const val MAX_BATCH_SIZE = 3
    }

    /**
     * Set in the init coroutine before any month is queued, so the non-empty check in loadItems
     * ensures it is initialized before use.
     */
    private lateinit var userRegistrationDate: LocalDate
    /**
     * Months in ascending order that are still to load; loadItems consumes it from the end, toward
     * the registration month.
     */
    private val availableYearMonthList = mutableListOf<YearMonth>()
    private val _streakCalendarData = EventLiveData<Resource<StreakCalendarInfo>>()

    val streakCalendarData: LiveData<Resource<StreakCalendarInfo>>
        get() = _streakCalendarData

    init {
        initCalendarViewData()
    }

    private fun initCalendarViewData() {
        viewModelScope.launch {
            val timestamp = userRepository.getUserCreationTimestamp()
            userRegistrationDate = timestamp.toLocalDate()

            logd(TAG, "User registration date = $userRegistrationDate")

            var iteratorValue = YearMonth.from(userRegistrationDate)
            val yearMonthNow = YearMonth.now()

            // Includes the current month: a user registered in November with March as now gets
            // five entries, November through March.
            while (!iteratorValue.isAfter(yearMonthNow)) {
                availableYearMonthList.add(iteratorValue)
                iteratorValue = iteratorValue.plusMonths(1)
            }

            logd(TAG, "User's work months count = ${availableYearMonthList.size}")

            loadItems()
        }
    }

    fun loadItems() {
        viewModelScope.launch {
            logd(TAG, "loadItems")

            // Empty before the init coroutine has filled the list, or after every month was handed
            // out; nothing is posted then.
            if (availableYearMonthList.isEmpty()) {
                return@launch
            }

            val networkState = connectivityManager.getConnectionStatusAsync()

            if (networkState.isDisconnected()) {
                _streakCalendarData.postValue(
                    Resource.Error(
                        Exceptions.NoConnectionException()
                    )
                )
                return@launch
            }

            _streakCalendarData.postValue(Resource.Loading)

            /**   ----- Loading -----   */
            val takenItems = availableYearMonthList.takeLast(MAX_BATCH_SIZE)
            logd(TAG, "Taken items count ${takenItems.size}")

            // Each month appears once, so this drops exactly the taken batch. With November
            // through March queued, the first call takes January to March; the next takes November
            // and December and reports isLastItems.
            availableYearMonthList.removeAll(takenItems)
            logd(TAG, "Available month left ${availableYearMonthList.size}")

            val monthList = mutableListOf<CalendarData>()

            takenItems.forEach { yearMonth ->
                val param =
                    LoadStreakCalendarDataUseCase.LoadStreakCalendarDataUseCaseParams(
                        userRegistrationDate,
                        yearMonth
                    )
                // Months load one after another and keep the ascending order that takeLast
                // returns.
                val dates = loadStreakCalendarDataUseCase.execute(param)

                monthList.add(
                    CalendarData(
                        yearMonth = yearMonth,
                        streakCalendarUIModelList = dates
                    )
                )
            }

            logd(TAG, "Month loaded ${monthList.size}")

            val newStreakCalendarInfo = StreakCalendarInfo(
                isLastItems = availableYearMonthList.isEmpty(),
                calendarDataList = monthList
            )

            _streakCalendarData.postValue(Resource.Success(newStreakCalendarInfo))
        }
    }

    data class StreakCalendarInfo(
        val isLastItems: Boolean,
        val calendarDataList: List<CalendarData>,
    ) {
        /**
         * Number of months in this batch, at most MAX_BATCH_SIZE.
         */
        val itemCount get() = calendarDataList.size
    }
}
