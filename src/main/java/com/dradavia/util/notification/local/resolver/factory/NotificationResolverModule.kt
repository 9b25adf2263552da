/*
 * Binds the two notification factory interfaces to their concrete classes so Hilt can inject the
 * interfaces.
 */
package com.dradavia.util.notification.local.resolver.factory

import com.dradavia.util.notification.trial.INotificationReminderFactory
import com.dradavia.util.notification.trial.NotificationReminderFactory
import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
abstract class NotificationResolverModule {

    @Binds
    @Reusable
    abstract fun bindMedicationResolverFactory(
        factory: NotificationResolverFactory
    ): INotificationResolverFactory

    /**
     * Binds the subscription reminder factory, which maps reminder types to payment resolvers.
     */
    @Binds
    @Reusable
    abstract fun bindPaymentResolverFactory(
        factory: NotificationReminderFactory
    ): INotificationReminderFactory
}
