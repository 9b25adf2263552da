/*
 * Drives GetAppUpdateStateUseCase against release documents written to Firestore and a real
 * AppUpdatePreferences. It checks the whole path: an update is offered, "remind me later" hides
 * it, and once the reminder has aged it is forced. Forcing cancels a posted notification, sends
 * the recording service a start intent, and makes later recording starts fail. An up-to-date build
 * then clears both flags. The use case, the recording runner and the test share one preferences
 * instance, so what the test writes is what the use case reads.
 */
package com.dradavia.domain.usecase.appupdates

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dradavia.Configs
import com.dradavia.data.datasource.local.preferences.AppUpdatePreferences
import com.dradavia.data.repository.application.updates.AppUpdatesRepository
import com.dradavia.domain.Result
import com.dradavia.presentation.main.fragments.appupdate.UpdateStateUIModel
import com.dradavia.util.notification.local.LocalNotificationManager
import com.dradavia.util.service.cough.CoughTrackingService
import com.dradavia.util.service.cough.RecordingServiceRunner
import com.google.firebase.firestore.FirebaseFirestore
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GetAppUpdateStateUseCaseTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = AppUpdatePreferences(context)
    /**
     * The runner gets the same prefs as the use case, so a forced update set by the use case also
     * governs recording starts.
     */
    private val recordingServiceRunner = RecordingServiceRunner(context, prefs)
    private val useCase = GetAppUpdateStateUseCase(
        AppUpdatesRepository(Configs), prefs, Configs, recordingServiceRunner, LocalNotificationManager(context)
    )
    private val notifications = context.getSystemService(NotificationManager::class.java)

    /**
     * Unconfined as Main runs anything the use case starts on Main at once, on the calling thread;
     * resetMain in tearDown restores Main for other tests.
     */
    @Before
    fun setUp() = Dispatchers.setMain(Dispatchers.Unconfined)

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Writes one released Android build; the document id comes from the build code, so writing the
     * same build again overwrites it.
     */
    private fun release(build: Int, name: String?) = runBlocking {
        FirebaseFirestore.getInstance().collection(AppUpdatesRepository.APP_RELEASES_COLLECTION).document("b$build")
            .set(mapOf("build_code" to build, "platform" to "android", "release_status" to "released", "version_name" to name))
            .await()
    }

    /**
     * Runs the use case synchronously for the given installed build code.
     */
    private fun state(build: Int) = runBlocking { useCase.execute(GetAppUpdateStateUseCase.AppUpdateStateParams(build)) }

    @Test
    fun anUpdateIsOfferedThenPostponedThenForcedOnceTheReminderTimesOut() {
        release(8001, "v8001")
        // Build 8001 is released and 8000 is installed, so a low-priority update is offered.
        assertEquals(Result.Success(UpdateStateUIModel.UpdateAvailable.LowPriority), state(8000))

        // "Remind me later" on the update screen
        UpdateStateUIModel.UpdateAvailable.LowPriority.updatePreference(prefs)
        // With the reminder set, the same installed build reports Updated: the offer is held back.
        prefs.setReminderMeLater(true)
        assertEquals(Result.Success(UpdateStateUIModel.Updated), state(8000))

        // Moving the shown date back two days ages the reminder, and the next check escalates to
        // HighPriority.
        prefs.setAppUpdateShownDate(LocalDateTime.now().minusDays(2))
        // Notification 4096 is posted so the test can check that forcing the update removes it.
        notifications.notify(4096, Notification.Builder(context, "channel").build())
        assertEquals(Result.Success(UpdateStateUIModel.UpdateAvailable.HighPriority), state(8000))
        assertTrue(prefs.isForceUpdate())
        assertNull(shadowOf(notifications).getNotification(4096))
        // nextStartedService takes the next queued service intent; forcing sends one to
        // CoughTrackingService.
        val stop = shadowOf(context as Application).nextStartedService
        assertEquals(CoughTrackingService::class.java.name, stop.component?.className)
        // While the update is forced, starting recording returns an error.
        assertTrue(recordingServiceRunner.startRecordingService() is Result.Error)

        // the installed build is the newest: the reminder state is cleared
        assertEquals(Result.Success(UpdateStateUIModel.Updated), state(8001))
        assertFalse(prefs.isForceUpdate())
        assertFalse(prefs.isReminderMeLater())
    }

    @Test
    fun aFailedCheckIsPassedBackAndChangesNothing() {
        // A release without a version name makes the check fail.
        release(7001, null)
        prefs.setReminderMeLater(true)
        assertTrue(state(7000) is Result.Error)
        // The failed check leaves the reminder flag as it was.
        assertTrue(prefs.isReminderMeLater())
    }
}
