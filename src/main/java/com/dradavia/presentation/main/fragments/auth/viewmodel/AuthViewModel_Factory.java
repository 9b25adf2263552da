/*
 * Builds AuthViewModel objects for Dagger. The factory holds one Provider for each of the sixteen
 * constructor dependencies and asks each of them for a value only when get is called. The static
 * create method wraps the sixteen providers in a factory. get resolves every provider in
 * constructor-parameter order, and newInstance passes the resolved objects to the AuthViewModel
 * constructor unchanged. Beyond the final provider fields there is no shared state, so one factory
 * can serve any number of requests. Whether those requests share dependency instances depends on
 * how each Provider behaves.
 */
package com.dradavia.presentation.main.fragments.auth.viewmodel;

import com.dradavia.domain.preferences.IAchievementsPreferences;
import com.dradavia.domain.preferences.IProgressiveOnBoardingPreferences;
import com.dradavia.domain.repository.IAuthRepository;
import com.dradavia.domain.repository.IManagedConfigsRepository;
import com.dradavia.domain.repository.ISubscriptionRepository;
import com.dradavia.domain.repository.IUserRepository;
import com.dradavia.domain.usecase.achievements.UpdateTotalTrackedTimeUseCase;
import com.dradavia.domain.usecase.analytics.UpdateAnalyticsUserDataUseCase;
import com.dradavia.domain.usecase.device.CheckDeviceIdUseCase;
import com.dradavia.domain.usecase.onboarding.GetOnboardingStepsUseCase;
import com.dradavia.domain.usecase.streaks.SyncStreakDataUseCase;
import com.dradavia.domain.usecase.subscription.IsNextStepAllowedBySubscriptionUseCase;
import com.dradavia.domain.usecase.subscription.trial.TrialReminderSchedulerUseCase;
import com.dradavia.util.analytics.IAnalyticsHelper;
import com.dradavia.util.connectivity.IConnectivityManager;
import com.dradavia.util.subscriptions.PurchaseConfigurator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so a component can obtain an AuthViewModel through get. It
 * has no mutable state; its only fields are the providers fixed at construction.
 */
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  /**
   * Every field below stores a Provider rather than a resolved object. This defers creating each
   * dependency until get runs, and it asks for it again on every get call.
   */
  private final Provider<IConnectivityManager> connectivityManagerProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<IAnalyticsHelper> analyticsHelperProvider;

  private final Provider<CheckDeviceIdUseCase> checkDeviceIdUseCaseProvider;

  private final Provider<UpdateAnalyticsUserDataUseCase> updateAnalyticsUserDataUseCaseProvider;

  private final Provider<SyncStreakDataUseCase> syncStreakDataUseCaseProvider;

  private final Provider<UpdateTotalTrackedTimeUseCase> updateTotalTimeTrackedUseCaseProvider;

  private final Provider<IProgressiveOnBoardingPreferences> progressiveOnBoardingPreferencesProvider;

  private final Provider<IAchievementsPreferences> achievementsPreferencesProvider;

  private final Provider<GetOnboardingStepsUseCase> getOnboardingStepsUseCaseProvider;

  private final Provider<TrialReminderSchedulerUseCase> trialReminderSchedulerUseCaseProvider;

  private final Provider<IsNextStepAllowedBySubscriptionUseCase> isNextStepAllowedBySubscriptionUseCaseProvider;

  private final Provider<PurchaseConfigurator> purchaseConfiguratorProvider;

  private final Provider<ISubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<IManagedConfigsRepository> managedConfigsRepositoryProvider;

  private final Provider<IAuthRepository> authRepositoryProvider;

  /**
   * Stores the sixteen providers without calling any of them, so building the factory creates no
   * dependencies. Each parameter is paired with the field of the same generic type, and create
   * passes its arguments in this same order.
   */
  public AuthViewModel_Factory(Provider<IConnectivityManager> connectivityManagerProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IAnalyticsHelper> analyticsHelperProvider,
      Provider<CheckDeviceIdUseCase> checkDeviceIdUseCaseProvider,
      Provider<UpdateAnalyticsUserDataUseCase> updateAnalyticsUserDataUseCaseProvider,
      Provider<SyncStreakDataUseCase> syncStreakDataUseCaseProvider,
      Provider<UpdateTotalTrackedTimeUseCase> updateTotalTimeTrackedUseCaseProvider,
      Provider<IProgressiveOnBoardingPreferences> progressiveOnBoardingPreferencesProvider,
      Provider<IAchievementsPreferences> achievementsPreferencesProvider,
      Provider<GetOnboardingStepsUseCase> getOnboardingStepsUseCaseProvider,
      Provider<TrialReminderSchedulerUseCase> trialReminderSchedulerUseCaseProvider,
      Provider<IsNextStepAllowedBySubscriptionUseCase> isNextStepAllowedBySubscriptionUseCaseProvider,
      Provider<PurchaseConfigurator> purchaseConfiguratorProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<IManagedConfigsRepository> managedConfigsRepositoryProvider,
      Provider<IAuthRepository> authRepositoryProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.checkDeviceIdUseCaseProvider = checkDeviceIdUseCaseProvider;
    this.updateAnalyticsUserDataUseCaseProvider = updateAnalyticsUserDataUseCaseProvider;
    this.syncStreakDataUseCaseProvider = syncStreakDataUseCaseProvider;
    this.updateTotalTimeTrackedUseCaseProvider = updateTotalTimeTrackedUseCaseProvider;
    this.progressiveOnBoardingPreferencesProvider = progressiveOnBoardingPreferencesProvider;
    this.achievementsPreferencesProvider = achievementsPreferencesProvider;
    this.getOnboardingStepsUseCaseProvider = getOnboardingStepsUseCaseProvider;
    this.trialReminderSchedulerUseCaseProvider = trialReminderSchedulerUseCaseProvider;
    this.isNextStepAllowedBySubscriptionUseCaseProvider = isNextStepAllowedBySubscriptionUseCaseProvider;
    this.purchaseConfiguratorProvider = purchaseConfiguratorProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.managedConfigsRepositoryProvider = managedConfigsRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Builds one view model per call. It resolves the providers left to right in the order of the
   * constructor's parameters, then delegates to newInstance.
   */
  @Override
  public AuthViewModel get() {
    // If any provider throws, the call fails before an AuthViewModel exists, and the objects
    // already resolved for this call are not handed to any view model. For example, calling get
    // twice on the same factory gives two distinct AuthViewModel objects, each built from whatever
    // the sixteen providers returned at that moment.
    return newInstance(connectivityManagerProvider.get(), userRepositoryProvider.get(), analyticsHelperProvider.get(), checkDeviceIdUseCaseProvider.get(), updateAnalyticsUserDataUseCaseProvider.get(), syncStreakDataUseCaseProvider.get(), updateTotalTimeTrackedUseCaseProvider.get(), progressiveOnBoardingPreferencesProvider.get(), achievementsPreferencesProvider.get(), getOnboardingStepsUseCaseProvider.get(), trialReminderSchedulerUseCaseProvider.get(), isNextStepAllowedBySubscriptionUseCaseProvider.get(), purchaseConfiguratorProvider.get(), subscriptionRepositoryProvider.get(), managedConfigsRepositoryProvider.get(), authRepositoryProvider.get());
  }

  /**
   * A static entry point that does the same as calling the constructor. It forwards all sixteen
   * providers in the same order, so code wiring the component can build the factory without naming
   * its constructor.
   */
  public static AuthViewModel_Factory create(
      Provider<IConnectivityManager> connectivityManagerProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IAnalyticsHelper> analyticsHelperProvider,
      Provider<CheckDeviceIdUseCase> checkDeviceIdUseCaseProvider,
      Provider<UpdateAnalyticsUserDataUseCase> updateAnalyticsUserDataUseCaseProvider,
      Provider<SyncStreakDataUseCase> syncStreakDataUseCaseProvider,
      Provider<UpdateTotalTrackedTimeUseCase> updateTotalTimeTrackedUseCaseProvider,
      Provider<IProgressiveOnBoardingPreferences> progressiveOnBoardingPreferencesProvider,
      Provider<IAchievementsPreferences> achievementsPreferencesProvider,
      Provider<GetOnboardingStepsUseCase> getOnboardingStepsUseCaseProvider,
      Provider<TrialReminderSchedulerUseCase> trialReminderSchedulerUseCaseProvider,
      Provider<IsNextStepAllowedBySubscriptionUseCase> isNextStepAllowedBySubscriptionUseCaseProvider,
      Provider<PurchaseConfigurator> purchaseConfiguratorProvider,
      Provider<ISubscriptionRepository> subscriptionRepositoryProvider,
      Provider<IManagedConfigsRepository> managedConfigsRepositoryProvider,
      Provider<IAuthRepository> authRepositoryProvider) {
    return new AuthViewModel_Factory(connectivityManagerProvider, userRepositoryProvider, analyticsHelperProvider, checkDeviceIdUseCaseProvider, updateAnalyticsUserDataUseCaseProvider, syncStreakDataUseCaseProvider, updateTotalTimeTrackedUseCaseProvider, progressiveOnBoardingPreferencesProvider, achievementsPreferencesProvider, getOnboardingStepsUseCaseProvider, trialReminderSchedulerUseCaseProvider, isNextStepAllowedBySubscriptionUseCaseProvider, purchaseConfiguratorProvider, subscriptionRepositoryProvider, managedConfigsRepositoryProvider, authRepositoryProvider);
  }

  /**
   * Builds an AuthViewModel straight from dependencies that are already resolved, with no
   * providers involved. get routes through this method, so both ways of building the view model
   * end in the same constructor call. Nothing is checked here: any value passed in, including
   * null, reaches the AuthViewModel constructor as is.
   */
  public static AuthViewModel newInstance(IConnectivityManager connectivityManager,
      IUserRepository userRepository, IAnalyticsHelper analyticsHelper,
      CheckDeviceIdUseCase checkDeviceIdUseCase,
      UpdateAnalyticsUserDataUseCase updateAnalyticsUserDataUseCase,
      SyncStreakDataUseCase syncStreakDataUseCase,
      UpdateTotalTrackedTimeUseCase updateTotalTimeTrackedUseCase,
      IProgressiveOnBoardingPreferences progressiveOnBoardingPreferences,
      IAchievementsPreferences achievementsPreferences,
      GetOnboardingStepsUseCase getOnboardingStepsUseCase,
      TrialReminderSchedulerUseCase trialReminderSchedulerUseCase,
      IsNextStepAllowedBySubscriptionUseCase isNextStepAllowedBySubscriptionUseCase,
      PurchaseConfigurator purchaseConfigurator, ISubscriptionRepository subscriptionRepository,
      IManagedConfigsRepository managedConfigsRepository, IAuthRepository authRepository) {
    // Passes the arguments positionally in the same order as this method's parameters. Each one
    // has a distinct type, so a reordering that mixes up two of them fails to compile rather than
    // silently swapping dependencies.
    return new AuthViewModel(connectivityManager, userRepository, analyticsHelper, checkDeviceIdUseCase, updateAnalyticsUserDataUseCase, syncStreakDataUseCase, updateTotalTimeTrackedUseCase, progressiveOnBoardingPreferences, achievementsPreferences, getOnboardingStepsUseCase, trialReminderSchedulerUseCase, isNextStepAllowedBySubscriptionUseCase, purchaseConfigurator, subscriptionRepository, managedConfigsRepository, authRepository);
  }
}
