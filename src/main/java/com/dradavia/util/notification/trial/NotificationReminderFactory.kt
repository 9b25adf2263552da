/*
 * Builds the payment notification resolver for a given subscription reminder type. The 7-day trial
 * and monthly trial subtypes each get their own resolver, which receives the reminder.
 */
package com.dradavia.util.notification.trial

import com.dradavia.util.notification.trial.model.SubscriptionReminder
import com.dradavia.util.notification.trial.resolvers.BasePaymentNotificationResolver
import com.dradavia.util.notification.trial.resolvers.Trial7DaysNotificationResolver
import com.dradavia.util.notification.trial.resolvers.TrialMonthNotificationResolver
import javax.inject.Inject

class NotificationReminderFactory @Inject constructor(

) : INotificationReminderFactory {
    override fun create(
        subscriptionReminderType: SubscriptionReminder.SubscriptionReminderType
    ): BasePaymentNotificationResolver {
        // The sealed hierarchy makes this when exhaustive without an else. Adding a new
        // SubscriptionReminderType subtype stops compilation until a branch is added here.
        return when(subscriptionReminderType) {
            is SubscriptionReminder.SubscriptionReminderType.TrialReminder -> {
                Trial7DaysNotificationResolver(subscriptionReminderType)
            }
            is SubscriptionReminder.SubscriptionReminderType.MonthTrialNotification -> {
                TrialMonthNotificationResolver(subscriptionReminderType)
            }
        }
    }
}
