/*
 * Builds GetAlarmAndRemindersStateUseCase from preferences and a local notification manager
 * supplied through providers. create just wraps the two providers; each get call resolves them,
 * preferences first, and passes the results through newInstance to the constructor.
 */
package com.dradavia.domain.usecase.alarms;

import com.dradavia.domain.preferences.IPreferences;
import com.dradavia.util.notification.local.ILocalNotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAlarmAndRemindersStateUseCase_Factory implements Factory<GetAlarmAndRemindersStateUseCase> {
  private final Provider<IPreferences> spProvider;

  private final Provider<ILocalNotificationManager> notificationManagerProvider;

  public GetAlarmAndRemindersStateUseCase_Factory(Provider<IPreferences> spProvider,
      Provider<ILocalNotificationManager> notificationManagerProvider) {
    this.spProvider = spProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public GetAlarmAndRemindersStateUseCase get() {
    // A new use case is created per call; whether the preferences or the notification manager are
    // shared across calls depends on how their providers are scoped.
    return newInstance(spProvider.get(), notificationManagerProvider.get());
  }

  public static GetAlarmAndRemindersStateUseCase_Factory create(Provider<IPreferences> spProvider,
      Provider<ILocalNotificationManager> notificationManagerProvider) {
    return new GetAlarmAndRemindersStateUseCase_Factory(spProvider, notificationManagerProvider);
  }

  public static GetAlarmAndRemindersStateUseCase newInstance(IPreferences sp,
      ILocalNotificationManager notificationManager) {
    return new GetAlarmAndRemindersStateUseCase(sp, notificationManager);
  }
}
