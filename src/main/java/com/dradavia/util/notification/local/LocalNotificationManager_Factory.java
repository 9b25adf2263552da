/*
 * Supplies LocalNotificationManager objects to Dagger; get() resolves a Context from the stored
 * provider and builds a new manager with it through newInstance.
 */
package com.dradavia.util.notification.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalNotificationManager_Factory implements Factory<LocalNotificationManager> {
  private final Provider<Context> contextProvider;

  public LocalNotificationManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalNotificationManager get() {
    // The Context is looked up on each call rather than at construction, so a new manager is made
    // per request.
    return newInstance(contextProvider.get());
  }

  public static LocalNotificationManager_Factory create(Provider<Context> contextProvider) {
    return new LocalNotificationManager_Factory(contextProvider);
  }

  public static LocalNotificationManager newInstance(Context context) {
    return new LocalNotificationManager(context);
  }
}
