/*
 * Binds LocalNotificationManager as ILocalNotificationManager; @Reusable lets Dagger cache an
 * instance without a strict scope.
 */
package com.dradavia.util.notification.local

import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
internal abstract class LocalNotificationModule {

    @Binds
    @Reusable
    abstract fun bindLocalNotificationManager(
        localNotificationManager: LocalNotificationManager
    ): ILocalNotificationManager
}
