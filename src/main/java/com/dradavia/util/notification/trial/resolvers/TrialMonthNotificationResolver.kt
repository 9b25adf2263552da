/*
 * Schedules one reminder for a month-long trial, at the shared evening hour one day before expiry,
 * but only while the start date plus trialPeriodInMonth months is still after now; otherwise it
 * only logs. The check uses startedTrial while the fire time comes from expirationTrial, so the
 * two inputs drive separate decisions.
 */
package com.dradavia.util.notification.trial.resolvers

import com.dradavia.domain.usecase.subscription.trial.TrialReminderSchedulerUseCase.Companion.TAG
import com.dradavia.util.extension.logd
import com.dradavia.util.extension.toLocalDateTime
import com.dradavia.util.notification.local.ILocalNotificationManager
import com.dradavia.util.notification.local.model.reminders.TrialReminderNotification
import com.dradavia.util.notification.trial.model.SubscriptionReminder

import java.time.LocalDateTime

class TrialMonthNotificationResolver(
    private val subscriptionReminderType: SubscriptionReminder.SubscriptionReminderType.MonthTrialNotification
) : BasePaymentNotificationResolver() {

    override fun schedule(notificationManager: ILocalNotificationManager) {
        val startedTrialDate: LocalDateTime = subscriptionReminderType.startedTrial.toLocalDateTime()
        val expirationDate  = subscriptionReminderType.expirationTrial.toLocalDateTime()

        val currentDate = LocalDateTime.now()

        logd(TAG, "Current date = $currentDate")

        // A start on day 10 with trialPeriodInMonth 1 reaches day 10 of the next month. From that
        // instant on, isAfter is false and nothing is scheduled.
        if (startedTrialDate.plusMonths(subscriptionReminderType.trialPeriodInMonth).isAfter(currentDate)) {
            logd(TAG, "Subscription expiration date = $expirationDate")

            val timestamp = defineReminderTimestamp(expirationDate, DAYS_LEFT_FOR_SECOND_REMIND)

            logd(TAG, "Scheduled timestamp = $timestamp")
            scheduleNotification(
                notificationManager = notificationManager,
                id = TrialReminderNotification.MONTH_TRIAL_ID,
                timestamp = timestamp
            )
        } else {
            logd(TAG, "Trial time has passed")
        }
    }

}
