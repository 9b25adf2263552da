/*
 * Models whether a subscription reminder is due, and which kind. Every reminder type carries the
 * trial's expiration instant.
 */
package com.dradavia.util.notification.trial.model

import java.time.Instant

sealed class SubscriptionReminder {

    sealed class SubscriptionReminderType(
        val expirationTrial: Instant
    ) : SubscriptionReminder() {

        class TrialReminder(
            expirationTrial: Instant
        ) : SubscriptionReminderType(expirationTrial = expirationTrial)

        class MonthTrialNotification(
            val trialPeriodInMonth: Long,
            val startedTrial: Instant,
            expirationTrial: Instant
        ) : SubscriptionReminderType(expirationTrial = expirationTrial)
    }

    /**
     * The no-reminder case. It is not a SubscriptionReminderType, so it cannot be passed to the
     * reminder factory.
     */
    object WithoutReminder : SubscriptionReminder()
}
