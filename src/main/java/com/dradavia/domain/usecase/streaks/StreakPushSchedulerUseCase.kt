/*
 * Schedules or cancels the single streak reminder notification, keyed by
 * StreakReminderNotification.ID, based on the current streak count. The work runs only when the
 * notification manager reports that both alarm scheduling and notifications are allowed. The
 * manager's own record of whether that ID is already scheduled then decides between scheduling,
 * cancelling or doing nothing.
 */
package com.dradavia.domain.usecase.streaks

import com.dradavia.domain.usecase.UseCase
import com.dradavia.util.extension.currentTimestamp
import com.dradavia.util.extension.logd
import com.dradavia.util.extension.toEpochMilli
import com.dradavia.util.notification.StreakReminderNotification
import com.dradavia.util.notification.local.ILocalNotificationManager
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject

class StreakPushSchedulerUseCase @Inject constructor(
    private val notificationManager: ILocalNotificationManager,
) : UseCase<StreakPushSchedulerUseCase.ScheduleStreakPushUseCaseParams, Unit> {

    override suspend fun execute(params: ScheduleStreakPushUseCaseParams) {
        if (notificationManager.canScheduleAlarms && notificationManager.areNotificationsEnabled) {
            logd(
                TAG,
                "StreakCount = ${params.streakCount}, " +
                        "isNotification already scheduled = ${notificationManager.isNotificationScheduled(
                            StreakReminderNotification.ID
                        )}"
            )

            when {
                // Cancel is checked first. It applies only at a streak of exactly 4 with the
                // reminder still pending, and the schedule branch applies only at exactly 3 with
                // none pending. Any other count leaves the notification state unchanged.
                isShouldCancelNotification(params.streakCount) -> {
                    notificationManager.cancelScheduledNotification(StreakReminderNotification.ID)
                    logd(TAG, "Notification canceled")
                }

                isShouldScheduleNotification(params.streakCount) -> {
                    // Tomorrow at the scheduled push hour
                    val scheduledDateTime = LocalDate.now().plusDays(1).atTime(SCHEDULED_PUSH_HOUR, 0, 0)

                    // For example, a run at any hour of a given day with a streak of 3 yields
                    // 15:00:00 on the next day, converted to epoch milliseconds in the device's
                    // default time zone.
                    val timeInMillis = scheduledDateTime.toEpochMilli(ZoneId.systemDefault())
                    logd(TAG, "Notification scheduled at timestamp ${scheduledDateTime}")

                    // The reminder is handed to the manager only when the target time is not
                    // earlier than the current timestamp.
                    if (timeInMillis >= currentTimestamp) {
                        notificationManager.scheduleNotification(
                            StreakReminderNotification.ID,
                            timeInMillis
                        )

                        logd(TAG, "Notification scheduled at $scheduledDateTime")
                    }
                }
            }
        } else {
            logd(TAG, "Notification permission are disabled")
        }
    }

    /**
     * Requiring that no reminder is pending keeps repeated calls at the same count from
     * rescheduling the same ID.
     */
    private fun isShouldScheduleNotification(streakCount: Int) =
        streakCount == MIN_STREAK_COUNT_TO_SCHEDULE_NOTIFICATION &&
                !isStreakPushScheduled()

    private fun isShouldCancelNotification(streakCount: Int) =
        streakCount == STREAK_COUNT_TO_SCHEDULE_NOTIFICATION && isStreakPushScheduled()

    private fun isStreakPushScheduled() = notificationManager.isNotificationScheduled(
        StreakReminderNotification.ID
    )

    data class ScheduleStreakPushUseCaseParams(
        val streakCount: Int,
    )

    companion object {
        private const val TAG = "StreakPushSchedulerUseCase"

        const val MIN_STREAK_COUNT_TO_SCHEDULE_NOTIFICATION = 3
        const val STREAK_COUNT_TO_SCHEDULE_NOTIFICATION = 4

        // Hour of day, on a 24-hour clock, at which the reminder fires.
        private const val SCHEDULED_PUSH_HOUR = 15
    }
}
