/*
 * Tests the recording tab and the cough tracking service together. The tab's start and stop
 * buttons send commands, which the test hands to a CoughTrackingService built with Robolectric,
 * and the tab's status follows the service's state. A third test feeds the service made-up audio
 * through ShadowAudioRecord and reads the events it writes to the app's Room database. The service
 * controller and the audio source would outlive a test if @After did not destroy and clear them.
 */
package com.dradavia.presentation.main.fragments.recording

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dradavia.R
import com.dradavia.data.datasource.local.preferences.Preferences
import com.dradavia.data.datasource.local.entity.EventEntity
import com.dradavia.presentation.AppTest
import com.dradavia.util.service.cough.CoughTrackingService
import com.dradavia.util.service.cough.RunningState
import java.util.Random
import kotlin.math.exp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAudioRecord

/** The recording tab: tracking started and stopped from its buttons, and the service that tracks. */
class RecordingTest : AppTest() {

    /**
     * Set by the tests that build the service, so teardown can destroy it; null when none was
     * built.
     */
    private var service: ServiceController<CoughTrackingService>? = null

    @After
    fun stopTheService() {
        service?.destroy()
        // The audio source is held by the shadow class rather than the test, so it is cleared to
        // keep one test's audio out of the next.
        ShadowAudioRecord.clearSource()
    }

    @Test
    fun startAndStopRunTheTrackingServiceAndTheScreenFollowsIt() {
        openRecordingTab(trackingWasOn = false)
        assertEquals(app.getString(R.string.tracking_stopped_title), view<TextView>(R.id.tvTrackingStatus).text)

        click(R.id.ivStartRecordingBtn)
        // Robolectric records startService calls without running the service, so the test builds
        // it from the intent the button sent and delivers that command with start id 1.
        service = Robolectric.buildService(CoughTrackingService::class.java, nextTrackingCommand()).create().startCommand(0, 1)
        waitUntil { CoughTrackingService.isRunning && view<View>(R.id.ivStopRecordingBtn).visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.tracking_on_title), view<TextView>(R.id.tvTrackingStatus).text)
        assertEquals(app.getString(R.string.cough_tracking_service_running_notification_msg), shadowOf(shadowOf(service!!.get()).lastForegroundNotification).contentText)

        click(R.id.ivStopRecordingBtn)
        // The stop command goes to the same service instance with start id 2, after which the
        // service must stop itself.
        service!!.withIntent(nextTrackingCommand()).startCommand(0, 2)
        waitUntil { shadowOf(service!!.get()).isStoppedBySelf }
        waitUntil { view<View>(R.id.ivStartRecordingBtn).visibility == View.VISIBLE }
        assertEquals(RunningState.State.STOPPED, CoughTrackingService.runningStateData.value?.state)
        assertEquals(app.getString(R.string.tracking_stopped_title), view<TextView>(R.id.tvTrackingStatus).text)
    }

    @Test
    fun startIsRefusedWithoutTheMicrophone() {
        openRecordingTab(trackingWasOn = false)
        // Revoked after the tab opened, so only the start button's own permission check can
        // refuse.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)

        click(R.id.ivStartRecordingBtn)

        // Drains every started service and requires that none of them targets the tracking
        // service.
        assertNull(generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.isTrackingCommand() })
        assertFalse(CoughTrackingService.isRunning)
    }

    @Test
    fun theServiceCountsCoughsAndBurstsAndPausesOnCommand() {
        // each second of audio: faint noise with one cough-like burst at 200 ms
        val random = Random(7)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInFloatArray(audioData: FloatArray, offsetInFloats: Int, sizeInFloats: Int, isBlocking: Boolean): Int {
                for (i in 0 until sizeInFloats) {
                    // ms counts from the start of each read at 16 floats per millisecond, so
                    // sample 3200 is 200 ms and the burst spans samples 3200 to 7199.
                    val ms = i / 16.0
                    // The burst decays from 0.6 at 200 ms to about 0.22 at 280 ms and about 0.026
                    // just before 450 ms; every other sample is 0.002 noise.
                    val amplitude = if (ms >= 200 && ms < 450) 0.6 * exp(-(ms - 200) / 80) else 0.002
                    // Scales uniform noise in [-1, 1) by the amplitude at that sample.
                    audioData[offsetInFloats + i] = (amplitude * (2 * random.nextDouble() - 1)).toFloat()
                }
                // Reports the whole requested size as read on every call.
                return sizeInFloats
            }
        })
        // tracking was on when the app was last used: the tab starts it again
        openRecordingTab(trackingWasOn = true)
        service = Robolectric.buildService(CoughTrackingService::class.java, nextTrackingCommand()).create().startCommand(0, 1)

        // Waits up to 15 s for a BURST row whose value1 is at least 3; the same snapshot must then
        // hold at least three COUGH rows and a HEARTBEAT.
        waitUntil(15_000) { events().any { it.metric == EventEntity.EventMetric.BURST && it.value1 >= 3f } }
        val events = events()
        assertTrue(events.count { it.metric == EventEntity.EventMetric.COUGH } >= 3)
        assertTrue(events.any { it.metric == EventEntity.EventMetric.HEARTBEAT })

        // After mute(app), the next tracking command is taken from the queue and delivered with
        // start id 2.
        CoughTrackingService.mute(app)
        service!!.withIntent(nextTrackingCommand()).startCommand(0, 2)
        waitUntil { CoughTrackingService.isMuted }
        waitUntil { view<View>(R.id.ivStartRecordingBtn).visibility == View.VISIBLE }
    }

    private fun openRecordingTab(trackingWasOn: Boolean) {
        returningUser()
        // Stored before startApp, so the tab reads it on opening; true makes the tab start
        // tracking again by itself.
        Preferences(app).isRecordingEnabled = trackingWasOn
        startApp()
        waitForDestination(R.id.dashboardFragment)
        // The dashboard can be the current destination before the recording tab's views exist.
        waitUntil { activity.findViewById<View>(R.id.ivStartRecordingBtn) != null }
    }

    private fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /**
     * The cast to T is unchecked, so a wrong type fails only where the view is used.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    private fun Intent.isTrackingCommand() = component?.className == CoughTrackingService::class.java.name

    /** The next command the app sent to the tracking service. */
    private fun nextTrackingCommand(): Intent =
        generateSequence { shadowOf(app).nextStartedService }.first { it.isTrackingCommand() }

    /** The rows of the app's own Room database. */
    private fun events(): List<EventEntity> = runBlocking { database().eventsDao.getAllEvents() }
}
