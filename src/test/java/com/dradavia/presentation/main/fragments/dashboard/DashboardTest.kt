/*
 * Exercises the dashboard as a returning user. It checks the bottom navigation swapping the
 * fragment in the tab container, and that tab surviving an activity recreation. It also checks a
 * time-tracked achievement that is reached once the total-tracked-time worker runs. Each test
 * starts the app, waits for the dashboard, then clicks views and polls. tab() finds the shown tab
 * through two levels of child fragment managers under the main nav host.
 */
package com.dradavia.presentation.main.fragments.dashboard

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dradavia.R
import com.dradavia.presentation.AppTest
import com.dradavia.presentation.main.fragments.achievements.AchievementCongratulationFragmentArgs
import com.dradavia.presentation.main.fragments.achievements.model.AchievementUIModel
import com.dradavia.presentation.main.fragments.recording.RecordingFragment
import com.dradavia.presentation.main.fragments.reports.ReportsFragment
import com.dradavia.presentation.main.fragments.settings.SettingsFragment
import com.dradavia.util.work.achievements.UpdateTotalTrackedTimeWorker
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The dashboard: its tabs, the achievement reached by the total tracked time, and the achievements list. */
class DashboardTest : AppTest() {

    @Test
    fun theBottomNavigationSwitchesTabs() {
        returningUser()
        startApp()
        waitForDestination(R.id.dashboardFragment)
        // Recording is the tab the dashboard opens on; waiting for it first makes the later
        // switches start from a known tab.
        waitUntil { tab() is RecordingFragment }

        click(R.id.reportsFragment)
        waitUntil { tab() is ReportsFragment }
        click(R.id.settingsFragment)
        waitUntil { tab() is SettingsFragment }
        click(R.id.recordingFragment)
        waitUntil { tab() is RecordingFragment }
    }

    @Test
    fun theChosenTabStaysWhenTheScreenIsRecreated() {
        returningUser()
        startApp()
        waitForDestination(R.id.dashboardFragment)
        click(R.id.reportsFragment)
        waitUntil { tab() is ReportsFragment }

        // as on rotation
        controller.recreate()
        idle()
        waitForDestination(R.id.dashboardFragment)
        assertTrue(tab() is ReportsFragment)
        assertEquals(R.id.reportsFragment, activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
    }

    @Test
    fun fiftyHoursTrackedOnTheBackendBringTheExplorerAchievement() {
        val uid = returningUser()
        // 1000 beats five days ago (50 × 20), the amount the test's name counts as fifty hours.
        trackedOnTheBackend(LocalDate.now().minusDays(5), beats = 50 * 20)
        startApp()
        waitForDestination(R.id.dashboardFragment)

        // the hourly work the dashboard schedules, as WorkManager runs it
        runWorker(UpdateTotalTrackedTimeWorker::class.java)

        waitForDestination(R.id.achievementCongratulationFragment)
        // Reads the navigation arguments of the congratulation destination to learn which
        // achievement it was opened for.
        val achievement = AchievementCongratulationFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!)
            .achievementCongratulationTypeArgs
        assertSame(AchievementUIModel.ExploererAchievementType, achievement)
        // The user document is polled until it records explorer, since the write can land after
        // the screen opens; the dotted field path reads into the achievements map.
        waitUntil {
            runBlocking { userDocument(uid).get().await().getString("achievements.last_completed_time_tracked_achievement") } == "explorer"
        }

        // back on the dashboard, the settings tab lists the achievements
        navController.popBackStack()
        waitForDestination(R.id.dashboardFragment)
        click(R.id.settingsFragment)
        waitUntil { activity.findViewById<View>(R.id.tvAchievementsLearnMore)?.isShown == true }
        click(R.id.tvAchievementsLearnMore)
        waitForDestination(R.id.achievementsFragment)
        // The reached count reads as one out of some total, so only its start is checked.
        waitUntil { activity.findViewById<TextView>(R.id.tvReachedAchievementsCount)?.text?.startsWith("1/") == true }
    }

    /**
     * Clicks the view, then drains the main looper so that any navigation the click starts is done
     * before the next check.
     */
    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /** The fragment the dashboard shows in its tab container. */
    private fun tab(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.fMainActivityNavHost)!!.childFragmentManager
            .primaryNavigationFragment?.childFragmentManager?.findFragmentById(R.id.fcvHomeFragment)


}
