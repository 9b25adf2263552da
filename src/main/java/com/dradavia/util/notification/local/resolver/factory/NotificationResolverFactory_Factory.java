/*
 * Builds NotificationResolverFactory objects from a Context provider and an
 * ILocalNotificationManager provider. Both providers are stored at construction. Each get()
 * resolves them and passes the results to newInstance, which calls the NotificationResolverFactory
 * constructor.
 */
package com.dradavia.util.notification.local.resolver.factory;

import android.content.Context;

import com.dradavia.util.notification.local.ILocalNotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationResolverFactory_Factory implements Factory<NotificationResolverFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<ILocalNotificationManager> notificationManagerProvider;

  public NotificationResolverFactory_Factory(Provider<Context> contextProvider,
      Provider<ILocalNotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationResolverFactory get() {
    // The Context is resolved before the notification manager, and each call yields a new factory
    // object.
    return newInstance(contextProvider.get(), notificationManagerProvider.get());
  }

  public static NotificationResolverFactory_Factory create(Provider<Context> contextProvider,
      Provider<ILocalNotificationManager> notificationManagerProvider) {
    return new NotificationResolverFactory_Factory(contextProvider, notificationManagerProvider);
  }

  /**
   * Builds the factory from instances that are already available, taking the arguments in the same
   * order as the constructor.
   */
  public static NotificationResolverFactory newInstance(Context context,
      ILocalNotificationManager notificationManager) {
    return new NotificationResolverFactory(context, notificationManager);
  }
}
