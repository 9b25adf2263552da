/*
 * Builds PaywallViewModel instances for Dagger from seven providers: recording service runner,
 * feedback-info use case, subscription repository, purchase manager, analytics, trial reminder
 * scheduling and connectivity. The constructor or create() stores the providers unused. get()
 * pulls one value from each and hands them to newInstance, which invokes the view model's
 * constructor. No instance is cached, so each get() creates a new view model. Any sharing of
 * dependencies comes from the providers' own bindings.
 */
package com.dradavia.presentation.main.fragments.paywall.viewmodel;

import com.dradavia.domain.repository.ISubscriptionRepository;
import com.dradavia.domain.runners.IRecordingServiceRunner;
import com.dradavia.domain.runners.ISubscriptionPurchaseManager;
import com.dradavia.domain.usecase.feedback.CreateFeedbackInfoUseCase;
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
public final class PaywallViewModel_Factory implements Factory<PaywallViewModel> {
  // There is one provider per PaywallViewModel constructor argument. All are set once and read
  // only in get().
  private final Provider<IRecordingServiceRunner> recordingServiceRunnerProvider;

  private final Provider<CreateFeedbackInfoUseCase> createFeedbackInfoUseCaseProvider;

  private final Provider<ISubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<ISubscriptionPurchaseManager> subscriptionManagerProvider;

  private final Provider<IAnalyticsHelper> analyticsHelperProvider;

  private final Provider<TrialReminderSchedulerUseCase> trialReminderSchedulerUseCaseProvider;

  private final Provider<IConnectivityManager> connectivityManagerProvider;

  // Calls no provider and checks none for null. A null provider surfaces as NullPointerException
  // on the first get().
  public PaywallViewModel_Factory(Provider<IRecordingServiceRunner> recordingServiceRunnerProvider,
      Provider<CreateFeedbackInfoUseCase> createFeedbackInfoUseCaseProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ISubscriptionPurchaseManager> subscriptionManagerProvider,
      Provider<IAnalyticsHelper> analyticsHelperProvider,
      Provider<TrialReminderSchedulerUseCase> trialReminderSchedulerUseCaseProvider,
      Provider<IConnectivityManager> connectivityManagerProvider) {
    this.recordingServiceRunnerProvider = recordingServiceRunnerProvider;
    this.createFeedbackInfoUseCaseProvider = createFeedbackInfoUseCaseProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.trialReminderSchedulerUseCaseProvider = trialReminderSchedulerUseCaseProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public PaywallViewModel get() {
    // Fetches dependencies in constructor order, recording service runner first and connectivity
    // manager last, so none is created before the view model is requested.
    return newInstance(recordingServiceRunnerProvider.get(), createFeedbackInfoUseCaseProvider.get(), subscriptionRepositoryProvider.get(), subscriptionManagerProvider.get(), analyticsHelperProvider.get(), trialReminderSchedulerUseCaseProvider.get(), connectivityManagerProvider.get());
  }

  // Static entry point that passes the seven providers unchanged, in the same order, to the
  // constructor.
  public static PaywallViewModel_Factory create(
      Provider<IRecordingServiceRunner> recordingServiceRunnerProvider,
      Provider<CreateFeedbackInfoUseCase> createFeedbackInfoUseCaseProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ISubscriptionPurchaseManager> subscriptionManagerProvider,
      Provider<IAnalyticsHelper> analyticsHelperProvider,
      Provider<TrialReminderSchedulerUseCase> trialReminderSchedulerUseCaseProvider,
      Provider<IConnectivityManager> connectivityManagerProvider) {
    return new PaywallViewModel_Factory(recordingServiceRunnerProvider, createFeedbackInfoUseCaseProvider, subscriptionRepositoryProvider, subscriptionManagerProvider, analyticsHelperProvider, trialReminderSchedulerUseCaseProvider, connectivityManagerProvider);
  }

  // Constructs the view model from ready instances. The parameter order mirrors PaywallViewModel's
  // constructor, so changing that constructor means updating this method, get() and create()
  // together.
  public static PaywallViewModel newInstance(IRecordingServiceRunner recordingServiceRunner,
      CreateFeedbackInfoUseCase createFeedbackInfoUseCase,
      ISubscriptionRepository subscriptionRepository,
      ISubscriptionPurchaseManager subscriptionManager, IAnalyticsHelper analyticsHelper,
      TrialReminderSchedulerUseCase trialReminderSchedulerUseCase,
      IConnectivityManager connectivityManager) {
    return new PaywallViewModel(recordingServiceRunner, createFeedbackInfoUseCase, subscriptionRepository, subscriptionManager, analyticsHelper, trialReminderSchedulerUseCase, connectivityManager);
  }
}
