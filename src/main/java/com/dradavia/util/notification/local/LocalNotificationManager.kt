/*
 * Schedules local notifications as exact alarms that fire a broadcast to
 * LocalNotificationReceiver, and cancels those alarms or the notifications already shown.
 * scheduleNotification picks a private builder by id; each builder loads a localized title and
 * message, wraps them in a LocalNotification model and passes it to
 * scheduleExactAllowIdleNotification. That method puts the model into an intent extra and uses the
 * notification id as the PendingIntent request code. isNotificationScheduled and
 * cancelScheduledNotification rebuild an intent with the same receiver and request code, without
 * extras, to find that PendingIntent again.
 */
package com.dradavia.util.notification.local

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.dradavia.R
import com.dradavia.util.extension.addFlagWithImmutable
import com.dradavia.util.extension.format
import com.dradavia.util.extension.logd
import com.dradavia.util.notification.StreakReminderNotification
import com.dradavia.util.notification.local.model.LocalNotification
import com.dradavia.util.notification.local.model.reminders.BedTimeNotification
import com.dradavia.util.notification.local.model.reminders.TrialReminderNotification
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class LocalNotificationManager @Inject constructor(
    @ApplicationContext private val context: Context
) : ILocalNotificationManager {

    private val alarmManager: AlarmManager
    private val notificationManager: NotificationManagerCompat

    /**
     * Both system services are looked up once from the application context and reused by every
     * method.
     */
    init {
        alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        notificationManager = NotificationManagerCompat.from(context)
    }

    override fun scheduleExactAllowIdleNotification(notification: LocalNotification) {
        logd("scheduleExactAllowIdleNotification: id = ${notification.id}, " +
                "time = ${notification.time.format("yyyy MMM EEE dd HH:mm:ss")}")
        val pendingIntent = createLocalNotificationPendingIntent(notification)
        with(alarmManager) {
            // RTC_WAKEUP reads notification.time as wall-clock epoch milliseconds and wakes the
            // device if it is asleep. Scheduling again with an equal PendingIntent (same id and
            // receiver) replaces the earlier alarm instead of adding a second one.
            setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, notification.time, pendingIntent)
        }
    }

    override val canScheduleAlarms: Boolean
        get() {
            // AlarmManager.canScheduleExactAlarms only exists from API 31, so on older versions
            // the check is skipped and true is returned.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                true // Default verification is not required for API levels below 31 (lower than Android S)
            } else {
                alarmManager.canScheduleExactAlarms()
            }
        }

    /**
     * Reflects the user's app-level notification setting; callers can check it before scheduling,
     * since an alarm still fires when notifications are blocked.
     */
    override val areNotificationsEnabled
        get() = notificationManager.areNotificationsEnabled()

    /**
     * Each branch returns Unit, so the when can serve as the function body; an id with no branch
     * is ignored without scheduling or reporting anything.
     */
    override fun scheduleNotification(id: Int, timestamp: Long) = when (id) {
        BedTimeNotification.ID -> scheduleBedTimeNotification(timestamp = timestamp)
        StreakReminderNotification.ID -> scheduleStreakReminderNotification(timestamp = timestamp)

        TrialReminderNotification.THREE_DAYS_REMINDER_ID -> schedule3DaysTrialReminderNotification(
            id = id,
            timestamp = timestamp
        )

        TrialReminderNotification.ONE_DAY_REMINDER_ID -> schedule1DayTrialReminderNotification(
            id = id,
            timestamp = timestamp
        )

        TrialReminderNotification.TODAY_REMINDER_ID -> schedule0TrialReminderNotification(
            id = id,
            timestamp = timestamp
        )

        TrialReminderNotification.MONTH_TRIAL_ID -> scheduleMonthTrialNotification(
            id = id,
            timestamp = timestamp
        )

        else -> Unit
    }

    /**
     * Cancels the pending alarm for every integer between the three-days reminder id and the month
     * trial id, then dismisses any of the four reminders already on screen.
     */
    override fun cancelAllPaymentReminderNotifications() {
        (TrialReminderNotification.THREE_DAYS_REMINDER_ID..TrialReminderNotification.MONTH_TRIAL_ID).forEach(::cancelScheduledNotification)
        cancelNotification(TrialReminderNotification.THREE_DAYS_REMINDER_ID)
        cancelNotification(TrialReminderNotification.ONE_DAY_REMINDER_ID)
        cancelNotification(TrialReminderNotification.TODAY_REMINDER_ID)
        cancelNotification(TrialReminderNotification.MONTH_TRIAL_ID)
    }

    /**
     * With FLAG_NO_CREATE, getBroadcast returns null instead of creating a PendingIntent when none
     * matches. Matching uses the request code and the intent's target component, not its extras,
     * so the plain intent here finds one scheduled with extras.
     */
    override fun isNotificationScheduled(id: Int): Boolean {
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            id,
            Intent(context.applicationContext, LocalNotificationReceiver::class.java),
            addFlagWithImmutable(PendingIntent.FLAG_NO_CREATE)
        )
        return pendingIntent != null
    }

    override fun cancelScheduledNotification(id: Int) {
        Log.d(TAG, "Canceled: $id")
        // The rebuilt PendingIntent matches the scheduled one by id and receiver class, which is
        // enough for AlarmManager to cancel it even without the original extras; cancelling the
        // PendingIntent too lets isNotificationScheduled answer false afterwards.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            id,
            Intent(context.applicationContext, LocalNotificationReceiver::class.java),
            addFlagWithImmutable(PendingIntent.FLAG_UPDATE_CURRENT)
        )
        alarmManager.cancel(pendingIntent)
        pendingIntent.cancel()
    }

    override fun cancelNotification(id: Int) {
        // Only removes a notification currently displayed under this id; any alarm still pending
        // for the id is left in place.
        notificationManager.cancel(id)
    }

    override fun cancelAll() {
        notificationManager.cancelAll()
    }

    /**
     * The streak and bedtime builders take no id parameter, because their ids come from
     * StreakReminderNotification.create and BedTimeNotification.create.
     */
    private fun scheduleStreakReminderNotification(timestamp: Long) {
        val title = context.getString(R.string.push_notification_streaks_4th_day_title)
        val message = context.getString(R.string.push_notification_streaks_4th_day_msg)
        scheduleExactAllowIdleNotification(
            StreakReminderNotification.create(timestamp, title, message)
        )
    }

    /**
     * The trial builders pass the caller's id through to TrialReminderNotification.create, so one
     * model type serves all four trial and payment reminder ids.
     */
    private fun schedule3DaysTrialReminderNotification(id: Int, timestamp: Long) {
        val title = context.getString(R.string.push_notification_trial_3_days_title)
        val message = context.getString(R.string.push_notification_trial_3_days_msg)
        scheduleExactAllowIdleNotification(
            TrialReminderNotification.create(id, timestamp, title, message)
        )
    }

    private fun schedule1DayTrialReminderNotification(id: Int, timestamp: Long) {
        val title = context.getString(R.string.all_trial_ends_tomorrow)
        val message = context.getString(R.string.push_notification_trial_tomorrow_msg)
        scheduleExactAllowIdleNotification(
            TrialReminderNotification.create(id, timestamp, title, message)
        )
    }

    private fun schedule0TrialReminderNotification(id: Int, timestamp: Long) {
        val title = context.getString(R.string.push_notification_trial_today_title)
        val message = context.getString(R.string.push_notification_trial_today_msg)
        scheduleExactAllowIdleNotification(
            TrialReminderNotification.create(id, timestamp, title, message)
        )
    }

    private fun scheduleBedTimeNotification(timestamp: Long) {
        val title = context.getString(R.string.all_coughpro)
        val message = context.getString(R.string.tracking_reminder_push_notifications_msg)
        scheduleExactAllowIdleNotification(
            BedTimeNotification.create(timestamp, title, message)
        )
    }

    private fun scheduleMonthTrialNotification(id: Int, timestamp: Long) {
        val title = context.getString(R.string.push_notification_payment_reminder_title)
        val message = context.getString(R.string.push_notification_payment_reminder_msg)
        scheduleExactAllowIdleNotification(
            TrialReminderNotification.create(id, timestamp, title, message)
        )
    }

    /**
     * When withExtras is false, the intent carries no payload, and the receiver returns early on a
     * broadcast without the bundle.
     */
    private fun createLocalNotificationPendingIntent(
        localNotification: LocalNotification,
        withExtras: Boolean = true
    ): PendingIntent {
        val intent = Intent(context.applicationContext, LocalNotificationReceiver::class.java)
        if (withExtras) {
            // The model is put inside a nested Bundle instead of being added directly to the
            // intent. The receiver reads it back from that Bundle under the same two keys.
            intent.putExtra(
                EXTRA_LOCAL_NOTIFICATION_BUNDLE,
                Bundle().apply {
                    putParcelable(EXTRA_LOCAL_NOTIFICATION_DATA, localNotification)
                },
            )
        }
        // FLAG_UPDATE_CURRENT keeps an existing PendingIntent for this id but replaces its extras.
        // Rescheduling id 5 at a new time therefore delivers the newest model, not the first one.
        return PendingIntent.getBroadcast(
            context,
            localNotification.id,
            intent,
            addFlagWithImmutable(PendingIntent.FLAG_UPDATE_CURRENT),
        )
    }

    companion object {
        /**
         * The receiver uses these keys to read the payload, so any change must match on both
         * sides.
         */
        const val EXTRA_LOCAL_NOTIFICATION_BUNDLE = "extra_local_notification_bundle"
        const val EXTRA_LOCAL_NOTIFICATION_DATA = "extra_local_notification_data"

        private const val TAG = "NotificationManager"
    }
}
