/*
 * Drives the app's background work for a returning user. Each test seeds the preferences, the
 * events database or the backend, then runs one worker or sends one broadcast. It then checks what
 * reached the backend, the preferences, the database or the shadowed system services. The cough
 * test runs SendEventsWorker and then RemoveEventsWorker over the same rows, so the removal
 * depends on the sent flags the first worker set. The private helpers build cough rows and read
 * them back, blocking on the DAO from the test thread.
 */
package com.dradavia.presentation

import android.app.AlarmManager
import android.content.Intent
import androidx.work.ListenableWorker
import com.dradavia.R
import com.dradavia.data.datasource.local.entity.EventEntity
import com.dradavia.data.datasource.local.entity.EventEntity.EventMetric
import com.dradavia.data.datasource.local.preferences.Preferences
import com.dradavia.data.datasource.local.preferences.StreaksPreferences
import com.dradavia.domain.Result
import com.dradavia.util.service.cough.CoughTrackingService
import com.dradavia.util.work.achievements.UpdateTotalTrackedTimeWorker
import com.dradavia.util.work.events.RemoveEventsWorker
import com.dradavia.util.work.events.SendEventsWorker
import com.dradavia.util.work.streaks.SyncStreakWorker
import com.google.firebase.firestore.SetOptions
import java.time.LocalDate
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The app's background jobs: its workers, the disenrolment watcher and the restart after a reboot. */
class BackgroundTest : AppTest() {

    @Test
    fun readyCoughsAreSentToTheBackendAndRemovedOnceSent() {
        val uid = returningUser()
        // The rows sit an hour back and one second apart, so the backend's list and the rows left
        // behind can be matched to exact timestamps.
        val hourAgo = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(1)
        Preferences(app).startTimestamp = System.currentTimeMillis()
        runBlocking {
            database().eventsDao.insertAll(
                listOf(cough(hourAgo, ready = true), cough(hourAgo + 1_000, ready = true), cough(hourAgo + 2_000, ready = false))
            )
        }

        // the first run registers the device, the next one sends
        runWorker(SendEventsWorker::class.java)
        // Only the second run is asserted. Of the three rows, just the two marked ready reach the
        // backend, in timestamp order.
        assertEquals(ListenableWorker.Result.success(), runWorker(SendEventsWorker::class.java))
        assertEquals(listOf(hourAgo, hourAgo + 1_000), backend.eventsOf(uid).map { it.time.toEpochMilli() })
        // Sending keeps all three rows in the database: the two sent ones are flagged and the
        // unready one is not.
        assertEquals(listOf(true, true, false), events().map { it.isSent })

        // RemoveEventsWorker then deletes only the flagged rows, which leaves the unready cough at
        // hourAgo + 2_000.
        runWorker(RemoveEventsWorker::class.java)
        assertEquals(listOf(hourAgo + 2_000), events().map { it.timestamp })
    }

    @Test
    fun theStreakAndTheTotalTrackedTimeAreTakenFromTheBackend() {
        returningUser()
        // The backend has 20 beats yesterday and 7 today. From these the streak is expected to be
        // 1 and the total 27 * 180.
        trackedOnTheBackend(LocalDate.now().minusDays(1), beats = 20)
        trackedOnTheBackend(LocalDate.now(), beats = 7)
        // synced earlier today
        StreaksPreferences(app).setNowadaysSecondsTracked(60)

        runWorker(SyncStreakWorker::class.java)
        assertEquals(1, StreaksPreferences(app).getStreakCount())
        // Today's value comes from the backend's 7 beats: 7 * 180 = 1260 replaces the 60 stored
        // earlier, and yesterday's 20 are not part of it.
        assertEquals(7 * 180, StreaksPreferences(app).getNowadaysSecondsTracked())

        runWorker(UpdateTotalTrackedTimeWorker::class.java)
        // The total sums both days as a Long: (20 + 7) * 180 = 4860.
        assertEquals(27 * 180L, Preferences(app).userTotalTrackedTime)
    }

    @Test
    fun theUserIsLoggedOutWhenTheUserDocAsksForDeletion() {
        val uid = returningUser()
        startApp()
        waitForDestination(R.id.dashboardFragment)

        // A merge write adds delete_user to the existing user document and keeps its other fields.
        runBlocking { userDocument(uid).set(mapOf("delete_user" to true), SetOptions.merge()).await() }

        // Both the Auth session and the local logged-in flag must clear before the app is expected
        // back on the sign-in screen.
        waitUntil { auth.currentUser == null && !Preferences(app).isUserLogged }
        waitForDestination(R.id.authFragment)
    }

    @Test
    fun aRebootRestartsRecordingAndReschedulesTheBedtimeReminder() {
        returningUser()
        Preferences(app).apply {
            restartRecordingService = true
            isScheduleTrackingEnabled = true
            bedTimeHour = 22
            bedTimeMinute = 30
        }

        // setPackage makes the boot broadcast explicit, so it is delivered to this app's
        // receivers.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        idle()

        // generateSequence stops at the first null, and first() takes the earliest started
        // service, which must be the recording service.
        val service = generateSequence { shadowOf(app).nextStartedService }.first()
        assertEquals(CoughTrackingService::class.java.name, service.component?.className)
        // single() requires that exactly one alarm was scheduled by the boot handling.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        val reminder = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        // The alarm's hour must equal bedTimeHour 22, and its time must lie ahead of now, so the
        // reminder is never scheduled in the past.
        assertEquals(22, reminder.get(Calendar.HOUR_OF_DAY))
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())
    }

    /**
     * Every row shares the same fixed values apart from its timestamp and readyToSend.
     */
    private fun cough(timestamp: Long, ready: Boolean) =
        EventEntity(timestamp, "hyfe_alison_v1", EventMetric.COUGH, 0.9f, 300f, readyToSend = ready)


    /**
     * Reads every event row and blocks, so the assertions see the finished read.
     */
    private fun events(): List<EventEntity> = runBlocking { database().eventsDao.getAllEvents() }


}
