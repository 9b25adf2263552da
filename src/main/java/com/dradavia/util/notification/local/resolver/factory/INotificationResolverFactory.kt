/*
 * Maps a LocalNotification to the resolver that handles it, so callers depend on this contract
 * rather than concrete resolver classes.
 */
package com.dradavia.util.notification.local.resolver.factory

import com.dradavia.util.notification.local.model.LocalNotification
import com.dradavia.util.notification.local.resolver.core.NotificationResolver

interface INotificationResolverFactory {
    fun create(notification: LocalNotification): NotificationResolver
}
