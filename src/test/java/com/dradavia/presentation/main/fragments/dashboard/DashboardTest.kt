package com.dradavia.presentation.main.fragments.dashboard

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.dradavia.R
import com.dradavia.data.datasource.remote.helper.NetworkHelper
import com.dradavia.data.datasource.remote.helper.RequestAuthInterceptor
import com.dradavia.data.datasource.remote.remote.event.EventsRemoteDataSource
import com.dradavia.data.datasource.remote.remote.event.dto.EventDTO
import com.dradavia.domain.Result
import com.dradavia.presentation.AppTest
import com.dradavia.presentation.main.fragments.achievements.AchievementCongratulationFragmentArgs
import com.dradavia.presentation.main.fragments.achievements.model.AchievementUIModel
import com.dradavia.presentation.main.fragments.recording.RecordingFragment
import com.dradavia.presentation.main.fragments.reports.ReportsFragment
import com.dradavia.presentation.main.fragments.settings.SettingsFragment
import com.dradavia.util.work.achievements.UpdateTotalTrackedTimeWorker
import com.google.firebase.firestore.FirebaseFirestore
import com.google.common.util.concurrent.Futures
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.Executors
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
        waitUntil { tab() is RecordingFragment }

        click(R.id.reportsFragment)
        waitUntil { tab() is ReportsFragment }
        click(R.id.settingsFragment)
        waitUntil { tab() is SettingsFragment }
        click(R.id.recordingFragment)
        waitUntil { tab() is RecordingFragment }
    }

    @Test
    fun fiftyHoursTrackedOnTheBackendBringTheExplorerAchievement() {
        val uid = returningUser()
        trackedOnTheBackend(hours = 50)
        startApp()
        waitForDestination(R.id.dashboardFragment)

        // the hourly work the dashboard schedules, as WorkManager runs it
        runWorker(UpdateTotalTrackedTimeWorker::class.java)

        waitForDestination(R.id.achievementCongratulationFragment)
        val achievement = AchievementCongratulationFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!)
            .achievementCongratulationTypeArgs
        assertSame(AchievementUIModel.ExploererAchievementType, achievement)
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
        waitUntil { activity.findViewById<TextView>(R.id.tvReachedAchievementsCount)?.text?.startsWith("1/") == true }
    }

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /** The fragment the dashboard shows in its tab container. */
    private fun tab(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.fMainActivityNavHost)!!.childFragmentManager
            .primaryNavigationFragment?.childFragmentManager?.findFragmentById(R.id.fcvHomeFragment)

    /** Heartbeats of [hours] in the days before today, sent to the backend as the app sends its events. */
    private fun trackedOnTheBackend(hours: Int) = runBlocking {
        val deviceId = (app.userRepository.addDeviceId("install-of-another-phone") as Result.Success).data
        val start = LocalDate.now().minusDays(5).atStartOfDay(ZoneId.systemDefault())
        val beats = (0 until hours * 20).map { i ->
            EventDTO(start.plusMinutes(3L * i).toOffsetDateTime().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME), "hyfe_alison_v1", EventDTO.METRIC_HEARTBEAT, 0f, 0f)
        }
        check(EventsRemoteDataSource(NetworkHelper(RequestAuthInterceptor())).addEvents(deviceId, beats) is Result.Success)
    }

    /** Runs a worker as WorkManager does: created by the app's worker factory, then started (the main looper runs meanwhile). */
    private fun runWorker(type: Class<out ListenableWorker>): ListenableWorker.Result {
        val executor = Executors.newCachedThreadPool()
        val factory = app.workManagerConfiguration.workerFactory
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            executor, WorkManagerTaskExecutor(executor), factory, { _, _, _ -> Futures.immediateVoidFuture() }, { _, _, _ -> Futures.immediateVoidFuture() },
        )
        val worker = factory.createWorkerWithDefaultFallback(app, type.name, parameters)!!
        val result = worker.startWork()
        waitUntil(30_000) { result.isDone }
        return result.get()
    }
}
