/*
 * Creates TrialReminderSchedulerUseCase for Dagger from four providers: the user repository, the
 * local notification manager, the reminder notification factory and
 * GetUserSubscriptionStatusUseCase. Construction is lazy, because the constructor and create only
 * store the providers. Each get() then resolves all four and passes them to newInstance in the
 * positional order the use case constructor expects.
 */
package com.dradavia.domain.usecase.subscription.trial;

import com.dradavia.domain.repository.IUserRepository;
import com.dradavia.domain.usecase.subscription.GetUserSubscriptionStatusUseCase;
import com.dradavia.util.notification.local.ILocalNotificationManager;
import com.dradavia.util.notification.trial.INotificationReminderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrialReminderSchedulerUseCase_Factory implements Factory<TrialReminderSchedulerUseCase> {
  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<ILocalNotificationManager> notificationManagerProvider;

  private final Provider<INotificationReminderFactory> notificationReminderFactoryProvider;

  /**
   * Provides another use case rather than a repository, so resolving it can in turn build that use
   * case's own dependencies on each get().
   */
  private final Provider<GetUserSubscriptionStatusUseCase> getUserSubscriptionStatusUseCaseProvider;

  public TrialReminderSchedulerUseCase_Factory(Provider<IUserRepository> userRepositoryProvider,
      Provider<ILocalNotificationManager> notificationManagerProvider,
      Provider<INotificationReminderFactory> notificationReminderFactoryProvider,
      Provider<GetUserSubscriptionStatusUseCase> getUserSubscriptionStatusUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationReminderFactoryProvider = notificationReminderFactoryProvider;
    this.getUserSubscriptionStatusUseCaseProvider = getUserSubscriptionStatusUseCaseProvider;
  }

  @Override
  public TrialReminderSchedulerUseCase get() {
    // All four providers are called in argument order on each invocation, and a provider that
    // throws stops creation before the use case constructor runs.
    return newInstance(userRepositoryProvider.get(), notificationManagerProvider.get(), notificationReminderFactoryProvider.get(), getUserSubscriptionStatusUseCaseProvider.get());
  }

  public static TrialReminderSchedulerUseCase_Factory create(
      Provider<IUserRepository> userRepositoryProvider,
      Provider<ILocalNotificationManager> notificationManagerProvider,
      Provider<INotificationReminderFactory> notificationReminderFactoryProvider,
      Provider<GetUserSubscriptionStatusUseCase> getUserSubscriptionStatusUseCaseProvider) {
    return new TrialReminderSchedulerUseCase_Factory(userRepositoryProvider, notificationManagerProvider, notificationReminderFactoryProvider, getUserSubscriptionStatusUseCaseProvider);
  }

  /**
   * Positional parameters mirror the use case constructor exactly, so reordering that
   * constructor's arguments requires updating this call.
   */
  public static TrialReminderSchedulerUseCase newInstance(IUserRepository userRepository,
      ILocalNotificationManager notificationManager,
      INotificationReminderFactory notificationReminderFactory,
      GetUserSubscriptionStatusUseCase getUserSubscriptionStatusUseCase) {
    return new TrialReminderSchedulerUseCase(userRepository, notificationManager, notificationReminderFactory, getUserSubscriptionStatusUseCase);
  }
}
