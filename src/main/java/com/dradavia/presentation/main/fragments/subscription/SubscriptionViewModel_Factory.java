/*
 * Builds SubscriptionViewModel instances for Dagger from a single provider of
 * GetUserSubscriptionStatusUseCase. The provider is stored at construction or through create. Each
 * get call resolves it and passes the result to newInstance, which constructs a new view model.
 */
package com.dradavia.presentation.main.fragments.subscription;

import com.dradavia.domain.usecase.subscription.GetUserSubscriptionStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<GetUserSubscriptionStatusUseCase> getUserSubscriptionStatusUseCaseProvider;

  public SubscriptionViewModel_Factory(
      Provider<GetUserSubscriptionStatusUseCase> getUserSubscriptionStatusUseCaseProvider) {
    this.getUserSubscriptionStatusUseCaseProvider = getUserSubscriptionStatusUseCaseProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // Asks the provider on every call. Whether the use case is shared depends on its binding's
    // scope.
    return newInstance(getUserSubscriptionStatusUseCaseProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
      Provider<GetUserSubscriptionStatusUseCase> getUserSubscriptionStatusUseCaseProvider) {
    return new SubscriptionViewModel_Factory(getUserSubscriptionStatusUseCaseProvider);
  }

  public static SubscriptionViewModel newInstance(
      GetUserSubscriptionStatusUseCase getUserSubscriptionStatusUseCase) {
    return new SubscriptionViewModel(getUserSubscriptionStatusUseCase);
  }
}
