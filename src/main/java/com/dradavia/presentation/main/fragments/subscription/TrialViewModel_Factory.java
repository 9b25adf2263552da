/*
 * Builds TrialViewModel instances for Dagger from six providers. These cover the subscription
 * status use case, the purchase manager, the subscription repository, connectivity, analytics and
 * trial reminder scheduling. The constructor or create stores the providers without calling them.
 * Each get call resolves all six in constructor order and passes them to newInstance, which
 * creates a new TrialViewModel. The order of parameters in the constructor, create, get and
 * newInstance is the same throughout, so adding or reordering a dependency means changing all four
 * together.
 */
package com.dradavia.presentation.main.fragments.subscription;

import com.dradavia.domain.repository.ISubscriptionRepository;
import com.dradavia.domain.runners.ISubscriptionPurchaseManager;
import com.dradavia.domain.usecase.subscription.GetUserSubscriptionStatusUseCase;
import com.dradavia.domain.usecase.subscription.trial.TrialReminderSchedulerUseCase;
import com.dradavia.util.analytics.IAnalyticsHelper;
import com.dradavia.util.connectivity.IConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrialViewModel_Factory implements Factory<TrialViewModel> {
  private final Provider<GetUserSubscriptionStatusUseCase> getUserSubscriptionStatusUseCaseProvider;

  /**
   * Supplies the ISubscriptionPurchaseManager; the view model receives it as subscriptionManager.
   */
  private final Provider<ISubscriptionPurchaseManager> subscriptionManagerProvider;

  private final Provider<ISubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<IConnectivityManager> connectivityManagerProvider;

  private final Provider<IAnalyticsHelper> analyticsHelperProvider;

  /**
   * The last provider, so its value is the sixth argument to newInstance.
   */
  private final Provider<TrialReminderSchedulerUseCase> trialReminderSchedulerUseCaseProvider;

  public TrialViewModel_Factory(
      Provider<GetUserSubscriptionStatusUseCase> getUserSubscriptionStatusUseCaseProvider,
      Provider<ISubscriptionPurchaseManager> subscriptionManagerProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<IConnectivityManager> connectivityManagerProvider,
      Provider<IAnalyticsHelper> analyticsHelperProvider,
      Provider<TrialReminderSchedulerUseCase> trialReminderSchedulerUseCaseProvider) {
    this.getUserSubscriptionStatusUseCaseProvider = getUserSubscriptionStatusUseCaseProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.trialReminderSchedulerUseCaseProvider = trialReminderSchedulerUseCaseProvider;
  }

  @Override
  public TrialViewModel get() {
    // Every provider is asked again on each call. A new view model is always returned, while each
    // dependency's reuse follows the scope of its own binding.
    return newInstance(getUserSubscriptionStatusUseCaseProvider.get(), subscriptionManagerProvider.get(), subscriptionRepositoryProvider.get(), connectivityManagerProvider.get(), analyticsHelperProvider.get(), trialReminderSchedulerUseCaseProvider.get());
  }

  /**
   * Only wraps the six providers. Nothing is resolved until get is called.
   */
  public static TrialViewModel_Factory create(
      Provider<GetUserSubscriptionStatusUseCase> getUserSubscriptionStatusUseCaseProvider,
      Provider<ISubscriptionPurchaseManager> subscriptionManagerProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<IConnectivityManager> connectivityManagerProvider,
      Provider<IAnalyticsHelper> analyticsHelperProvider,
      Provider<TrialReminderSchedulerUseCase> trialReminderSchedulerUseCaseProvider) {
    return new TrialViewModel_Factory(getUserSubscriptionStatusUseCaseProvider, subscriptionManagerProvider, subscriptionRepositoryProvider, connectivityManagerProvider, analyticsHelperProvider, trialReminderSchedulerUseCaseProvider);
  }

  /**
   * Passes the six dependencies straight to the TrialViewModel constructor in the same order,
   * without null checks. This lets callers who already hold them skip the providers.
   */
  public static TrialViewModel newInstance(
      GetUserSubscriptionStatusUseCase getUserSubscriptionStatusUseCase,
      ISubscriptionPurchaseManager subscriptionManager,
      ISubscriptionRepository subscriptionRepository, IConnectivityManager connectivityManager,
      IAnalyticsHelper analyticsHelper,
      TrialReminderSchedulerUseCase trialReminderSchedulerUseCase) {
    return new TrialViewModel(getUserSubscriptionStatusUseCase, subscriptionManager, subscriptionRepository, connectivityManager, analyticsHelper, trialReminderSchedulerUseCase);
  }
}
