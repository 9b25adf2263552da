/*
 * Picks the concrete resolver for a local notification by its runtime subtype. Each resolver is
 * built with the application context and the notification itself. Only the bedtime resolver also
 * gets the injected local notification manager.
 */
package com.dradavia.util.notification.local.resolver.factory

import android.content.Context
import com.dradavia.util.notification.StreakReminderNotification
import com.dradavia.util.notification.local.ILocalNotificationManager
import com.dradavia.util.notification.local.model.LocalNotification
import com.dradavia.util.notification.local.model.reminders.BedTimeNotification
import com.dradavia.util.notification.local.model.reminders.TrialReminderNotification
import com.dradavia.util.notification.local.resolver.BedTimeNotificationResolver
import com.dradavia.util.notification.local.resolver.RemindStreakNotificationResolver
import com.dradavia.util.notification.local.resolver.TrialNotificationResolver
import com.dradavia.util.notification.local.resolver.core.NotificationResolver
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class NotificationResolverFactory @Inject constructor(
    @ApplicationContext private val context: Context,
    private val notificationManager: ILocalNotificationManager
) : INotificationResolverFactory {
    override fun create(notification: LocalNotification): NotificationResolver {
        // The match is on runtime type, so a notification class that extends more than one of
        // these types resolves to the first branch it matches. Any other LocalNotification subtype
        // throws IllegalArgumentException, so a new notification kind needs its own branch here
        // before it can be resolved.
        return when (notification) {
            is BedTimeNotification -> {
                BedTimeNotificationResolver(context, notification, notificationManager)
            }
            is StreakReminderNotification -> {
                // Returning here leaves create directly, with the same result as the other
                // branches.
                return RemindStreakNotificationResolver(
                    context = context,
                    notification = notification
                )
            }
            is TrialReminderNotification -> TrialNotificationResolver(
                context = context,
                notification = notification
            )
            else -> throw IllegalArgumentException("Type of notification is not implemented!")
        }
    }
}
