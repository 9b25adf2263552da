/*
 * Base for trial-reminder resolvers: subclasses implement schedule, derive each fire time with
 * defineReminderTimestamp and pass it to scheduleNotification, which drops times already past.
 */
package com.dradavia.util.notification.trial.resolvers

import com.dradavia.util.extension.currentTimestamp
import com.dradavia.util.extension.toEpochMilli
import com.dradavia.util.notification.local.ILocalNotificationManager

import java.time.LocalDateTime
import java.time.ZoneId

abstract class BasePaymentNotificationResolver {
    abstract fun schedule(notificationManager: ILocalNotificationManager)

    /**
     * The time of day is discarded: an expiry at 02:00 with daysLeft 3 yields 18:00 three calendar
     * days earlier, in the system zone, as epoch millis.
     */
    protected fun defineReminderTimestamp(expiredDate: LocalDateTime, daysLeft: Long): Long {
        return expiredDate
            .toLocalDate()
            .minusDays(daysLeft)
            .atTime(SCHEDULED_PUSH_HOUR, 0, 0)
            .toEpochMilli(ZoneId.systemDefault())
    }

    protected fun scheduleNotification(notificationManager: ILocalNotificationManager, id: Int, timestamp: Long) {
        // A time equal to or before now is skipped silently.
        if (currentTimestamp < timestamp) {
            notificationManager.scheduleNotification(id, timestamp)
        }
    }

    companion object {
        const val DAYS_LEFT_FOR_FIRST_REMIND = 3L
        const val DAYS_LEFT_FOR_SECOND_REMIND = 1L
        const val SCHEDULED_LAST_PUSH_HOUR = 8L

        private const val SCHEDULED_PUSH_HOUR = 18
    }
}
