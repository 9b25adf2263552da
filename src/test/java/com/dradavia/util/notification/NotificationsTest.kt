/*
 * Robolectric tests of local and remote notifications. alarms and notifications read the shadow
 * AlarmManager and NotificationManager afresh on each access, and alarms are told apart by the
 * request code of their PendingIntent. allowExactAlarms runs before each test so that exact alarms
 * may be scheduled. The tests check that the bedtime reminder and a push each keep their own tap
 * intent, that StreakPushSchedulerUseCase can reschedule after cancelling, and that logging out
 * removes the payment reminders a trial user turned on during onboarding.
 */
package com.dradavia.util.notification

import android.app.AlarmManager
import android.app.Dialog
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import com.dradavia.R
import com.dradavia.domain.usecase.streaks.StreakPushSchedulerUseCase
import com.dradavia.domain.usecase.streaks.StreakPushSchedulerUseCase.ScheduleStreakPushUseCaseParams
import com.dradavia.presentation.AppTest
import com.dradavia.presentation.main.MainActivity
import com.dradavia.util.notification.local.LocalNotificationManager
import com.dradavia.util.notification.local.LocalNotificationReceiver
import com.dradavia.util.notification.remote.FirebasePushNotificationsService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.Timestamp
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog

/** The app's notifications: what a tap on each opens, and reminders scheduled and cancelled. */
class NotificationsTest : AppTest() {

    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** The request codes of the alarms the app has scheduled. */
    private fun scheduledIds() = alarms.scheduledAlarms.map { shadowOf(it.operation).requestCode }

    /** The intent a tap on the posted notification [id] starts. */
    private fun tapIntent(id: Int): Intent = shadowOf(notifications.getNotification(id)!!.contentIntent).savedIntent

    @Before
    fun allowExactAlarms() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    @Test
    fun aBedtimeReminderAndAPushPostedOneAfterTheOtherEachOpenTheAppForTheirOwnAction() {
        LocalNotificationManager(app).scheduleNotification(4096, System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1))
        // The alarm is found by its request code, and the intent saved in its PendingIntent is
        // then handed straight to LocalNotificationReceiver in place of the alarm going off.
        val alarm = alarms.scheduledAlarms.single { shadowOf(it.operation).requestCode == 4096 }
        // the alarm goes off
        LocalNotificationReceiver().onReceive(app, shadowOf(alarm.operation).savedIntent)
        val push = Robolectric.buildService(FirebasePushNotificationsService::class.java).create().get()
        // The message carries only a data entry, openURL, and no notification payload.
        push.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").addData("openURL", "https://example.com/news").build())

        val bedtime = tapIntent(4096)
        assertEquals(MainActivity::class.java.name, bedtime.component?.className)
        // The bedtime intent must carry its own extra and none from the push posted after it; the
        // push intent is checked the other way round below.
        assertTrue(bedtime.hasExtra("bed_time_request"))
        assertFalse(bedtime.hasExtra("openURL"))
        // The test does not know the push's notification id, so it takes the one active
        // notification whose id is not 4096.
        val url = tapIntent(notifications.activeNotifications.single { it.id != 4096 }.id)
        assertEquals(MainActivity::class.java.name, url.component?.className)
        assertEquals("https://example.com/news", url.getStringExtra("openURL"))
        assertFalse(url.hasExtra("bed_time_request"))
    }

    @Test
    fun theStreakReminderIsScheduledAgainAfterItWasCancelled() = runBlocking {
        val manager = LocalNotificationManager(app)
        val scheduler = StreakPushSchedulerUseCase(manager)

        // With a streak of 3 the reminder 4097 is expected. At 4 it must be gone both from the
        // manager's own check and from AlarmManager. Back at 3 it must be present in both again.
        scheduler.execute(ScheduleStreakPushUseCaseParams(3))
        assertTrue(manager.isNotificationScheduled(4097))
        // the fourth day makes it needless
        scheduler.execute(ScheduleStreakPushUseCaseParams(4))
        assertFalse(manager.isNotificationScheduled(4097))
        assertFalse(4097 in scheduledIds())
        // a new streak reaches three days
        scheduler.execute(ScheduleStreakPushUseCaseParams(3))
        assertTrue(manager.isNotificationScheduled(4097))
        assertTrue(4097 in scheduledIds())
    }

    @Test
    fun loggingOutCancelsTheScheduledPaymentReminders() {
        // a user in trial who has not yet answered the payment reminder question
        val uid = returningUser(subscribed = false, document = mapOf("is_trial_ends_reminder_set_up" to null, "trial_start_date" to Timestamp.now()))
        startTrialOnTheBackend()
        startApp()
        waitForDestination(R.id.onBoardingFragment)
        // isShown requires the button and all its parents to be visible, and ?. covers the moments
        // before the button has been inflated.
        waitUntil { activity.findViewById<View>(R.id.mbReminderEnable)?.isShown == true }
        activity.findViewById<View>(R.id.mbReminderEnable).performClick()
        waitForDestination(R.id.dashboardFragment)
        // Enabling reminders must schedule codes 4099 to 4101 and set the flag in the user
        // document to true.
        assertTrue(scheduledIds().containsAll(listOf(4099, 4100, 4101)))
        assertEquals(true, runBlocking { userDocument(uid).get().await().getBoolean("is_trial_ends_reminder_set_up") })

        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.settingsFragment
        waitUntil { activity.findViewById<View>(R.id.btnSettingsFragmentLogout)?.isShown == true }
        activity.findViewById<View>(R.id.btnSettingsFragmentLogout).performClick()
        idle()
        // The positive action may appear as either the horizontal or the vertical button, so the
        // test clicks whichever one is shown.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        (dialog.findViewById<View>(R.id.hyfeAlertPositiveButton).takeIf { it.isShown }
            ?: dialog.findViewById(R.id.hyfeAlertPositiveVerticalButton)).performClick()
        waitForDestination(R.id.authFragment)

        // Only the codes 4099 to 4102 are checked, so other alarms do not count. Comparing against
        // an empty list puts any leftover codes in the failure message.
        assertEquals(emptyList<Int>(), scheduledIds().filter { it in 4099..4102 })
        assertNull(auth.currentUser)
    }

    /** The user starts the trial as the app's trial page does, on the backend. */
    private fun startTrialOnTheBackend() {
        val token = runBlocking { auth.currentUser!!.getIdToken(false).await().token }
        // This posts to the backend's start_subscriber_trial endpoint with the signed-in user's ID
        // token as a bearer token. Any response code other than 200 fails the test, and use closes
        // the response.
        val request = Request.Builder().url(backend.url + "start_subscriber_trial")
            .header("Authorization", "Bearer $token")
            .post("{}".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { assertEquals(200, it.code) }
    }
}
