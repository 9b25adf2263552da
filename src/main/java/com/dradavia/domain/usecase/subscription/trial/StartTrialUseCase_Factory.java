/*
 * Supplies StartTrialUseCase objects to Dagger by pulling a user repository and a subscription
 * repository from their providers on each get() call and handing them to the constructor through
 * newInstance.
 */
package com.dradavia.domain.usecase.subscription.trial;

import com.dradavia.domain.repository.ISubscriptionRepository;
import com.dradavia.domain.repository.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartTrialUseCase_Factory implements Factory<StartTrialUseCase> {
  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<ISubscriptionRepository> subscriptionRepositoryProvider;

  public StartTrialUseCase_Factory(Provider<IUserRepository> userRepositoryProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public StartTrialUseCase get() {
    return newInstance(userRepositoryProvider.get(), subscriptionRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers; no dependency is resolved until get()
   * runs.
   */
  public static StartTrialUseCase_Factory create(Provider<IUserRepository> userRepositoryProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider) {
    return new StartTrialUseCase_Factory(userRepositoryProvider, subscriptionRepositoryProvider);
  }

  /**
   * Takes ready-made dependencies, so callers that already hold instances can skip the provider
   * layer; the argument order must match the use case constructor.
   */
  public static StartTrialUseCase newInstance(IUserRepository userRepository,
      ISubscriptionRepository subscriptionRepository) {
    return new StartTrialUseCase(userRepository, subscriptionRepository);
  }
}
