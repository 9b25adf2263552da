/*
 * Builds NeedMoreTimeToDecideViewModel instances for Dagger from five providers: subscription
 * repository, purchase manager, analytics, trial reminder scheduling and connectivity.
 * Construction only keeps the providers. Each get() asks every provider for a value and passes the
 * results to newInstance, which calls the view model's constructor, so every call yields a new
 * view model.
 */
package com.dradavia.presentation.main.fragments.paywall.viewmodel;

import com.dradavia.domain.repository.ISubscriptionRepository;
import com.dradavia.domain.runners.ISubscriptionPurchaseManager;
import com.dradavia.domain.usecase.subscription.trial.TrialReminderSchedulerUseCase;
import com.dradavia.util.analytics.IAnalyticsHelper;
import com.dradavia.util.connectivity.IConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NeedMoreTimeToDecideViewModel_Factory implements Factory<NeedMoreTimeToDecideViewModel> {
  // These fields are assigned once in the constructor and read only by get(). Their order differs
  // from the paywall factory: reminder scheduling comes fourth here.
  private final Provider<ISubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<ISubscriptionPurchaseManager> subscriptionManagerProvider;

  private final Provider<IAnalyticsHelper> analyticsHelperProvider;

  private final Provider<TrialReminderSchedulerUseCase> trialReminderSchedulerUseCaseProvider;

  private final Provider<IConnectivityManager> connectivityManagerProvider;

  // No provider is called or null-checked at this point. A null one fails with
  // NullPointerException only when get() runs.
  public NeedMoreTimeToDecideViewModel_Factory(
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ISubscriptionPurchaseManager> subscriptionManagerProvider,
      Provider<IAnalyticsHelper> analyticsHelperProvider,
      Provider<TrialReminderSchedulerUseCase> trialReminderSchedulerUseCaseProvider,
      Provider<IConnectivityManager> connectivityManagerProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.trialReminderSchedulerUseCaseProvider = trialReminderSchedulerUseCaseProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NeedMoreTimeToDecideViewModel get() {
    // Resolves dependencies in constructor order, subscription repository first and connectivity
    // manager last, then delegates construction to newInstance.
    return newInstance(subscriptionRepositoryProvider.get(), subscriptionManagerProvider.get(), analyticsHelperProvider.get(), trialReminderSchedulerUseCaseProvider.get(), connectivityManagerProvider.get());
  }

  // Static equivalent of the constructor, taking the same five providers in the same order.
  public static NeedMoreTimeToDecideViewModel_Factory create(
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ISubscriptionPurchaseManager> subscriptionManagerProvider,
      Provider<IAnalyticsHelper> analyticsHelperProvider,
      Provider<TrialReminderSchedulerUseCase> trialReminderSchedulerUseCaseProvider,
      Provider<IConnectivityManager> connectivityManagerProvider) {
    return new NeedMoreTimeToDecideViewModel_Factory(subscriptionRepositoryProvider, subscriptionManagerProvider, analyticsHelperProvider, trialReminderSchedulerUseCaseProvider, connectivityManagerProvider);
  }

  // Builds the view model directly from instances. Its argument order mirrors
  // NeedMoreTimeToDecideViewModel's constructor, so a signature change there requires updating
  // this method, get() and create().
  public static NeedMoreTimeToDecideViewModel newInstance(
      ISubscriptionRepository subscriptionRepository,
      ISubscriptionPurchaseManager subscriptionManager, IAnalyticsHelper analyticsHelper,
      TrialReminderSchedulerUseCase trialReminderSchedulerUseCase,
      IConnectivityManager connectivityManager) {
    return new NeedMoreTimeToDecideViewModel(subscriptionRepository, subscriptionManager, analyticsHelper, trialReminderSchedulerUseCase, connectivityManager);
  }
}
