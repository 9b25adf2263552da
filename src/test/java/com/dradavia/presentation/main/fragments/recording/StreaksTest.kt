/*
 * Checks the streak on the recording tab. Its count is built from days tracked on the backend, and
 * today's tracked time grows from heartbeats in the local Room database. The streak view opens a
 * calendar, and a congratulation is shown when today's tracking extends the streak. Each test
 * marks the last sync as yesterday so the tab syncs again, and sets the backend days before
 * startApp.
 */
package com.dradavia.presentation.main.fragments.recording

import androidx.recyclerview.widget.RecyclerView
import com.dradavia.R
import com.dradavia.data.datasource.local.entity.EventEntity
import com.dradavia.data.datasource.local.preferences.StreaksPreferences
import com.dradavia.presentation.AppTest
import com.dradavia.presentation.compound.streak.StreakUIModel
import com.dradavia.presentation.compound.streak.StreakView
import com.dradavia.presentation.main.fragments.streaks.StreakCongratulationFragmentArgs
import com.dradavia.presentation.main.fragments.streaks.model.StreakType
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The streak on the recording tab: the count from the backend and today's tracking, its congratulation and calendar. */
class StreaksTest : AppTest() {

    @Test
    fun theStreakViewShowsTheBackendsStreakWithTodaysHeartbeatsAndOpensTheCalendar() {
        returningUser()
        // Two days before today, with 40 and then 20 beats; with nothing tracked today, the streak
        // counts 2 and today's time is 0.
        trackedOnTheBackend(LocalDate.now().minusDays(2), beats = 40)
        trackedOnTheBackend(LocalDate.now().minusDays(1), beats = 20)
        lastSyncedYesterday()
        startApp()
        waitForDestination(R.id.dashboardFragment)
        waitUntil { streak() is StreakUIModel.ManyDaysStreakType.InProgress }
        assertEquals(2, streak().streakCount)
        assertEquals(0, streak().trackedTimePerDayInSec)

        // the tracking service writes a heartbeat, and the next one shortly after
        heartbeat()
        // Puts more than a second between the two heartbeats' timestamps, since both take
        // System.currentTimeMillis.
        Thread.sleep(1_100)
        heartbeat()
        waitUntil { streak().trackedTimePerDayInSec > 0 }
        // Today's time grows while the count stays 2.
        assertEquals(2, streak().streakCount)

        streakView().performClick()
        waitForDestination(R.id.streakCalendarFragment)
        // itemCount reads 0 both before the adapter is set and while it is empty.
        waitUntil { (activity.findViewById<RecyclerView>(R.id.rvStreaksCalendar)?.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun anHourTrackedTodayGrowsTheStreakAndCongratulates() {
        returningUser()
        trackedOnTheBackend(LocalDate.now().minusDays(1), beats = 20)
        // Yesterday and today with 20 beats each, which the test name counts as an hour today; the
        // congratulation must open with no screen interaction.
        trackedOnTheBackend(LocalDate.now(), beats = 20)
        lastSyncedYesterday()
        startApp()

        waitForDestination(R.id.streakCongratulationFragment)
        val type = StreakCongratulationFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!)
            .streakCongratulationTypeArgs
        // Two days in a row give the multi-day congratulation with a count of 2.
        assertTrue(type is StreakType.StreakCongratulationType.MultiStreakType)
        assertEquals(2, type.streakCount)
    }

    /** The app synced the streak the day before; it syncs again when the recording tab shows on a new day. */
    private fun lastSyncedYesterday() =
        StreaksPreferences(app).setLastSyncStreakTimeStamp(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1))

    /**
     * streak() reads the model this view holds at that moment, so polling it sees each update.
     */
    private fun streakView(): StreakView = activity.findViewById(R.id.viewUserStreak)

    private fun streak(): StreakUIModel = streakView().streakUIModel


    /** A heartbeat in the app's own Room database, as the tracking service writes it. */
    private fun heartbeat() = runBlocking {
        database().eventsDao.insert(EventEntity(System.currentTimeMillis(), "hyfe_alison_v1", EventEntity.EventMetric.HEARTBEAT, readyToSend = true))
    }
}
