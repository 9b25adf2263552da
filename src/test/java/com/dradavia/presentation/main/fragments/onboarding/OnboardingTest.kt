/*
 * Covers the onboarding pages that a returning user's document or permissions leave open. The
 * microphone page is answered with a grant or a permanent denial through Dexter's own activity.
 * The trial payment reminder stores its answer in the user document, and accepting it schedules
 * alarms. Starting the trial reaches the backend, and pre-premium users get their own plan list.
 * Each test sets the user, permissions and entitlements before startApp, then waits for the
 * dashboard or reads what the page shows.
 */
package com.dradavia.presentation.main.fragments.onboarding

import android.Manifest.permission.RECORD_AUDIO
import android.app.AlarmManager
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradavia.R
import com.dradavia.presentation.AppTest
import com.dradavia.presentation.main.fragments.premium.SubscriptionAdapter
import com.karumi.dexter.DexterActivity
import com.revenuecat.purchases.StandInStore
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog

/** The onboarding pages that Loading shows a user with steps left. */
class OnboardingTest : AppTest() {

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /** Answers the microphone prompt of Dexter as the user would, in the activity it starts. */
    private fun answerTheMicPrompt(granted: Boolean) {
        // Takes started activities off the queue until Dexter's appears; earlier ones are dropped,
        // and first throws if none of them is Dexter's.
        val prompt = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == DexterActivity::class.java.name }
        // The shadow permission is granted before the callback, so a later permission check agrees
        // with the result delivered.
        if (granted) shadowOf(app).grantPermissions(RECORD_AUDIO)
        // Builds Dexter's activity from the intent the app started and hands it the permission
        // result directly, as the system dialog would; the request code is passed as given.
        Robolectric.buildActivity(DexterActivity::class.java, prompt).setup().get().onRequestPermissionsResult(
            42, arrayOf(RECORD_AUDIO),
            intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED),
        )
        idle()
    }

    private fun startOnTheMicPage() {
        returningUser()
        // Denied first, so onboarding opens on the microphone page and the enable button has to
        // ask for the permission.
        shadowOf(app).denyPermissions(RECORD_AUDIO)
        startApp()
        waitForDestination(R.id.onBoardingFragment)
        click(R.id.mbMicrophoneScreenEnable)
    }

    @Test
    fun grantingTheMicrophoneGoesToTheNextPage() {
        startOnTheMicPage()
        answerTheMicPrompt(granted = true)
        waitForDestination(R.id.dashboardFragment)
    }

    @Test
    fun aMicrophoneDeniedForGoodLeadsToTheAppsSettings() {
        startOnTheMicPage()
        answerTheMicPrompt(granted = false)

        // Taps the positive button of the dialog shown after the permanent denial; it must open
        // this package's app details settings and leave onboarding where it was.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.hyfeAlertPositiveVerticalButton).performClick()
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)
        assertEquals(R.id.onBoardingFragment, destination)
    }

    /** A user in the backend's seven-day trial (a promotional entitlement) who has not answered the reminder. */
    private fun startOnThePaymentReminderPage(): String {
        // A null reminder answer keeps the reminder page open, and the promotion reason marks the
        // backend's trial.
        val uid = returningUser(
            subscribed = false,
            document = mapOf("is_trial_ends_reminder_set_up" to null, "rc_promotion_reason" to "subscriber_trial"),
        )
        // The entitlement ends five days from now, so the trial is active throughout the test.
        StandInStore.grantEntitlement(
            uid, "premium", "rc_promo_Premium_weekly", Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(5)),
        )
        // Allows exact alarms, so the app is able to schedule them when the reminder is accepted.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        startApp()
        waitForDestination(R.id.onBoardingFragment)
        return uid
    }

    /**
     * Reads the stored answer, which is null when the field is missing or null.
     */
    private fun reminderAnswerOf(uid: String) = runBlocking { userDocument(uid).get().await().getBoolean("is_trial_ends_reminder_set_up") }

    @Test
    fun acceptingThePaymentReminderStoresItAndSchedulesTheTrialReminders() {
        val uid = startOnThePaymentReminderPage()
        click(R.id.mbReminderEnable)
        waitForDestination(R.id.dashboardFragment)

        assertEquals(true, reminderAnswerOf(uid))
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        // Compared as a set of request codes, so the order and any repeats of the scheduled alarms
        // do not matter.
        assertEquals(setOf(4099, 4100, 4101), alarms.map { shadowOf(it.operation).requestCode }.toSet())
    }

    @Test
    fun decliningThePaymentReminderStoresIt() {
        val uid = startOnThePaymentReminderPage()
        click(R.id.tvNoThanksBtn)
        waitForDestination(R.id.dashboardFragment)

        assertEquals(false, reminderAnswerOf(uid))
    }

    @Test
    fun aNewUserStartsTheTrialAtTheBackend() {
        val uid = returningUser(subscribed = false)
        startApp()
        waitForDestination(R.id.onBoardingFragment)
        // the access the backend's trial gives, which the billing stand-in never grants by itself
        StandInStore.grantEntitlement(
            uid, "premium", "rc_promo_Premium_weekly", Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7)),
        )

        click(R.id.mbStartTrial)
        waitForDestination(R.id.dashboardFragment)
        // Non-null once the app has asked the backend to start this user's trial.
        assertNotNull(backend.trialStartOf(uid))
    }

    @Test
    fun aPrePremiumUserIsOfferedThePrePremiumPlans() {
        returningUser(subscribed = false, document = mapOf("is_pre_premium_sign_up" to true))
        startApp()
        waitForDestination(R.id.onBoardingFragment)

        val plans = activity.findViewById<RecyclerView>(R.id.rvSubscriptionPlan)
        // The adapter is filled asynchronously; the count reads 0 until then, and also while no
        // adapter is set.
        waitUntil { (plans.adapter?.itemCount ?: 0) > 0 }
        val ids = (plans.adapter as SubscriptionAdapter).currentList.map { it.subscriptionId }
        assertEquals(2, ids.size)
        // ids.toString() is the failure message, listing every id when one lacks the suffix.
        assertTrue(ids.toString(), ids.all { it.endsWith("-pre-prem-users") })
    }
}
