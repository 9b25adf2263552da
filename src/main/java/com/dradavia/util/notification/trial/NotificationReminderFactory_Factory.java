/*
 * Supplies NotificationReminderFactory objects, which need no dependencies; get() builds a new one
 * on each call.
 */
package com.dradavia.util.notification.trial;

import dagger.internal.Factory;

public final class NotificationReminderFactory_Factory implements Factory<NotificationReminderFactory> {
  @Override
  public NotificationReminderFactory get() {
    return newInstance();
  }

  public static NotificationReminderFactory_Factory create() {
    // Returns one shared factory kept in a nested holder class, which is loaded on first access,
    // because this factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static NotificationReminderFactory newInstance() {
    return new NotificationReminderFactory();
  }

  private static final class InstanceHolder {
    private static final NotificationReminderFactory_Factory INSTANCE = new NotificationReminderFactory_Factory();
  }
}
