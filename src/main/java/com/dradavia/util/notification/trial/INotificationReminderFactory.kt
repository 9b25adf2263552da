/*
 * Maps a subscription reminder type to the payment notification resolver that handles it.
 */
package com.dradavia.util.notification.trial

import com.dradavia.util.notification.trial.model.SubscriptionReminder
import com.dradavia.util.notification.trial.resolvers.BasePaymentNotificationResolver

interface INotificationReminderFactory {
    fun create(
        subscriptionReminderType: SubscriptionReminder.SubscriptionReminderType
    ): BasePaymentNotificationResolver
}
