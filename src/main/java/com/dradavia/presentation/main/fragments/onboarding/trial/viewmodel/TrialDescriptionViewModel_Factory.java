/*
 * Builds TrialDescriptionViewModel instances for Dagger from seven injected providers: user and
 * subscription repositories, trial start and reminder use cases, the purchase manager, analytics
 * and connectivity. The constructor or create() only stores the providers. get() then pulls one
 * value from each and passes them to newInstance, which calls the view model's constructor.
 * Nothing is cached here, so each get() builds a new view model. Whether the dependencies inside
 * it are fresh or shared depends on how each provider is bound.
 */
package com.dradavia.presentation.main.fragments.onboarding.trial.viewmodel;

import com.dradavia.domain.repository.ISubscriptionRepository;
import com.dradavia.domain.repository.IUserRepository;
import com.dradavia.domain.runners.ISubscriptionPurchaseManager;
import com.dradavia.domain.usecase.subscription.trial.StartTrialUseCase;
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
public final class TrialDescriptionViewModel_Factory implements Factory<TrialDescriptionViewModel> {
  // There is one provider per view model constructor argument, and all seven are read only in
  // get(). None is replaced after construction.
  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<StartTrialUseCase> startTrialUseCaseProvider;

  private final Provider<TrialReminderSchedulerUseCase> trialReminderSchedulerUseCaseProvider;

  private final Provider<ISubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<ISubscriptionPurchaseManager> subscriptionManagerProvider;

  private final Provider<IAnalyticsHelper> analyticsHelperProvider;

  private final Provider<IConnectivityManager> connectivityManagerProvider;

  // Stores the providers without calling them, so no dependency is created until get(). A null
  // provider is not rejected here and would throw NullPointerException on the first get().
  public TrialDescriptionViewModel_Factory(Provider<IUserRepository> userRepositoryProvider,
      Provider<StartTrialUseCase> startTrialUseCaseProvider,
      Provider<TrialReminderSchedulerUseCase> trialReminderSchedulerUseCaseProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ISubscriptionPurchaseManager> subscriptionManagerProvider,
      Provider<IAnalyticsHelper> analyticsHelperProvider,
      Provider<IConnectivityManager> connectivityManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.startTrialUseCaseProvider = startTrialUseCaseProvider;
    this.trialReminderSchedulerUseCaseProvider = trialReminderSchedulerUseCaseProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public TrialDescriptionViewModel get() {
    // Resolves the dependencies in the view model's constructor order, user repository first and
    // connectivity manager last, and creates none of them before this call.
    return newInstance(userRepositoryProvider.get(), startTrialUseCaseProvider.get(), trialReminderSchedulerUseCaseProvider.get(), subscriptionRepositoryProvider.get(), subscriptionManagerProvider.get(), analyticsHelperProvider.get(), connectivityManagerProvider.get());
  }

  // Static entry point that only forwards the same seven providers, in the same order, to the
  // constructor.
  public static TrialDescriptionViewModel_Factory create(
      Provider<IUserRepository> userRepositoryProvider,
      Provider<StartTrialUseCase> startTrialUseCaseProvider,
      Provider<TrialReminderSchedulerUseCase> trialReminderSchedulerUseCaseProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ISubscriptionPurchaseManager> subscriptionManagerProvider,
      Provider<IAnalyticsHelper> analyticsHelperProvider,
      Provider<IConnectivityManager> connectivityManagerProvider) {
    return new TrialDescriptionViewModel_Factory(userRepositoryProvider, startTrialUseCaseProvider, trialReminderSchedulerUseCaseProvider, subscriptionRepositoryProvider, subscriptionManagerProvider, analyticsHelperProvider, connectivityManagerProvider);
  }

  // Builds the view model from ready instances without any providers. Its argument order mirrors
  // TrialDescriptionViewModel's constructor, so adding or reordering a constructor parameter means
  // updating this method, get() and create() together.
  public static TrialDescriptionViewModel newInstance(IUserRepository userRepository,
      StartTrialUseCase startTrialUseCase,
      TrialReminderSchedulerUseCase trialReminderSchedulerUseCase,
      ISubscriptionRepository subscriptionRepository,
      ISubscriptionPurchaseManager subscriptionManager, IAnalyticsHelper analyticsHelper,
      IConnectivityManager connectivityManager) {
    return new TrialDescriptionViewModel(userRepository, startTrialUseCase, trialReminderSchedulerUseCase, subscriptionRepository, subscriptionManager, analyticsHelper, connectivityManager);
  }
}
