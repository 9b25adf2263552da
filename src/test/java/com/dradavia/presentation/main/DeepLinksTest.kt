/*
 * Drives MainActivity with intents that carry notification extras and checks where each one leads.
 * A bedtime extra starts the recording service and shows the recording tab. A URL extra launches a
 * view intent. Two trial-payment codes open two different screens. Each test first sets up a
 * returning user, then starts the app with an intent built by tap, and reads the outcome from
 * Robolectric's shadows and the nav controller.
 */
package com.dradavia.presentation.main

import android.content.Intent
import android.net.Uri
import com.dradavia.R
import com.dradavia.data.datasource.local.preferences.Preferences
import com.dradavia.presentation.AppTest
import com.dradavia.presentation.main.fragments.recording.RecordingFragment
import com.dradavia.util.service.cough.CoughTrackingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The notifications' taps, as MainActivity.handleIntent takes them, for a returning user. */
class DeepLinksTest : AppTest() {

    /**
     * Builds an explicit intent to MainActivity and runs the lambda with that intent as receiver,
     * so each test adds only its own extras.
     */
    private fun tap(extras: Intent.() -> Unit) = Intent(app, MainActivity::class.java).apply(extras)

    @Test
    fun theBedtimeReminderStartsRecordingOnTheRecordingTab() {
        returningUser()
        Preferences(app).isRecordingEnabled = false // the user had stopped recording
        startApp(tap { putExtra(MainActivity.BED_TIME_REQUEST, "") })
        waitForDestination(R.id.dashboardFragment)

        // Started services are read one by one until null ends the sequence. The first one whose
        // class name matches is taken, so services started before the recording one do not hide
        // it.
        val service = generateSequence { shadowOf(app).nextStartedService }
            .firstOrNull { it.component?.className == CoughTrackingService::class.java.name }
        assertNotNull("the recording service was not started", service)
        val dashboard = activity.supportFragmentManager.findFragmentById(R.id.fMainActivityNavHost)!!
            .childFragmentManager.primaryNavigationFragment!!
        // Polls instead of asserting once, because the recording fragment may be swapped into the
        // dashboard's inner container after the destination is reached.
        waitUntil { dashboard.childFragmentManager.findFragmentById(R.id.fcvHomeFragment) is RecordingFragment }
    }

    @Test
    fun aPushWithAnUrlOpensTheBrowser() {
        returningUser()
        startApp(tap { putExtra("openURL", "https://example.com/news") })

        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse("https://example.com/news"), browser.data)
    }

    @Test
    fun trialRemindersOpenTheTrialOrTheSubscriptionScreen() {
        returningUser()
        startApp(tap { putExtra(MainActivity.TRIAL_PAYMENT_REQUEST, 4099) })
        waitForDestination(R.id.trialFragment)

        navController.popBackStack()
        // newIntent delivers the second tap to the running activity instead of starting another
        // one. Popping first takes the trial screen off the back stack before the second code is
        // handled.
        controller.newIntent(tap { putExtra(MainActivity.TRIAL_PAYMENT_REQUEST, 4102) })
        waitForDestination(R.id.subscriptionFragment)
        // the new tap is the activity's intent now, the one that Branch's session reads
        assertEquals(4102, activity.intent.getIntExtra(MainActivity.TRIAL_PAYMENT_REQUEST, -1))
    }
}
