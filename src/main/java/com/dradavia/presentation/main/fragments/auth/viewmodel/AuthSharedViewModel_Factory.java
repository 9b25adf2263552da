/*
 * Builds AuthSharedViewModel objects for dependency injection by holding twenty javax.inject
 * providers and, on demand, taking one value from each and passing them all to the view model's
 * constructor. The static create method wraps provider references into a factory, get resolves
 * every provider and hands the results to newInstance, and newInstance holds the only constructor
 * call in this file. The argument order is the same in the constructor, create, get and
 * newInstance, and it follows the AuthSharedViewModel constructor, so adding, removing or
 * reordering a dependency means changing all four together. The final provider fields are the only
 * state, so one factory can serve any number of get calls.
 */
package com.dradavia.presentation.main.fragments.auth.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.dradavia.domain.preferences.IAchievementsPreferences;
import com.dradavia.domain.preferences.IPreferences;
import com.dradavia.domain.preferences.IProgressiveOnBoardingPreferences;
import com.dradavia.domain.repository.IAuthRepository;
import com.dradavia.domain.repository.IUserRepository;
import com.dradavia.domain.usecase.achievements.UpdateTotalTrackedTimeUseCase;
import com.dradavia.domain.usecase.analytics.UpdateAnalyticsUserDataUseCase;
import com.dradavia.domain.usecase.device.CheckDeviceIdUseCase;
import com.dradavia.domain.usecase.feedback.CreateFeedbackInfoUseCase;
import com.dradavia.domain.usecase.logout.LogoutUseCase;
import com.dradavia.domain.usecase.onboarding.GetOnboardingStepsUseCase;
import com.dradavia.domain.usecase.streaks.SyncStreakDataUseCase;
import com.dradavia.domain.usecase.subscription.IsNextStepAllowedBySubscriptionUseCase;
import com.dradavia.domain.usecase.subscription.trial.TrialReminderSchedulerUseCase;
import com.dradavia.presentation.main.fragments.auth.FacebookAuthUiClient;
import com.dradavia.presentation.main.fragments.auth.GoogleAuthUiClient;
import com.dradavia.util.analytics.IAnalyticsHelper;
import com.dradavia.util.connectivity.IConnectivityManager;
import com.dradavia.util.subscriptions.PurchaseConfigurator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can ask it for an AuthSharedViewModel through get
 * without knowing the twenty dependencies behind it.
 */
public final class AuthSharedViewModel_Factory implements Factory<AuthSharedViewModel> {
  /**
   * Each field keeps a Provider rather than a resolved value, so nothing is looked up until get
   * runs, and each get call asks the providers again. Whether two view models share a dependency
   * therefore depends on how that provider is scoped, not on this class.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FacebookAuthUiClient> facebookAuthUiClientProvider;

  private final Provider<IsNextStepAllowedBySubscriptionUseCase> isNextStepAllowedBySubscriptionUseCaseProvider;

  private final Provider<GetOnboardingStepsUseCase> getOnboardingStepsUseCaseProvider;

  private final Provider<CheckDeviceIdUseCase> checkDeviceIdUseCaseProvider;

  private final Provider<IAnalyticsHelper> analyticsHelperProvider;

  /**
   * Supplies the IPreferences value that is passed on under the parameter name sp.
   */
  private final Provider<IPreferences> spProvider;

  private final Provider<IAchievementsPreferences> achievementsPreferencesProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<IConnectivityManager> connectivityManagerProvider;

  /**
   * The field name puts its words in a different order from its type,
   * UpdateTotalTrackedTimeUseCase. Wiring goes by type and by position in the argument lists, so
   * the name has no effect on it.
   */
  private final Provider<UpdateTotalTrackedTimeUseCase> updateTotalTimeTrackedUseCaseProvider;

  private final Provider<UpdateAnalyticsUserDataUseCase> updateAnalyticsUserDataUseCaseProvider;

  private final Provider<SyncStreakDataUseCase> syncStreakDataUseCaseProvider;

  private final Provider<PurchaseConfigurator> purchaseConfiguratorProvider;

  private final Provider<IProgressiveOnBoardingPreferences> progressiveOnBoardingPreferencesProvider;

  private final Provider<TrialReminderSchedulerUseCase> trialReminderSchedulerUseCaseProvider;

  private final Provider<CreateFeedbackInfoUseCase> createFeedbackInfoUseCaseProvider;

  private final Provider<GoogleAuthUiClient> googleAuthUiClientProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<IAuthRepository> authRepositoryProvider;

  /**
   * Takes the providers in the same fixed order that create forwards and get later resolves. It
   * only stores them, so a null provider goes unnoticed here and shows up as a
   * NullPointerException on the first get.
   */
  public AuthSharedViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FacebookAuthUiClient> facebookAuthUiClientProvider,
      Provider<IsNextStepAllowedBySubscriptionUseCase> isNextStepAllowedBySubscriptionUseCaseProvider,
      Provider<GetOnboardingStepsUseCase> getOnboardingStepsUseCaseProvider,
      Provider<CheckDeviceIdUseCase> checkDeviceIdUseCaseProvider,
      Provider<IAnalyticsHelper> analyticsHelperProvider, Provider<IPreferences> spProvider,
      Provider<IAchievementsPreferences> achievementsPreferencesProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IConnectivityManager> connectivityManagerProvider,
      Provider<UpdateTotalTrackedTimeUseCase> updateTotalTimeTrackedUseCaseProvider,
      Provider<UpdateAnalyticsUserDataUseCase> updateAnalyticsUserDataUseCaseProvider,
      Provider<SyncStreakDataUseCase> syncStreakDataUseCaseProvider,
      Provider<PurchaseConfigurator> purchaseConfiguratorProvider,
      Provider<IProgressiveOnBoardingPreferences> progressiveOnBoardingPreferencesProvider,
      Provider<TrialReminderSchedulerUseCase> trialReminderSchedulerUseCaseProvider,
      Provider<CreateFeedbackInfoUseCase> createFeedbackInfoUseCaseProvider,
      Provider<GoogleAuthUiClient> googleAuthUiClientProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<IAuthRepository> authRepositoryProvider) {
    // Plain assignments in parameter order; because the fields are final, a factory's set of
    // providers stays fixed for its whole life.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.facebookAuthUiClientProvider = facebookAuthUiClientProvider;
    this.isNextStepAllowedBySubscriptionUseCaseProvider = isNextStepAllowedBySubscriptionUseCaseProvider;
    this.getOnboardingStepsUseCaseProvider = getOnboardingStepsUseCaseProvider;
    this.checkDeviceIdUseCaseProvider = checkDeviceIdUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.spProvider = spProvider;
    this.achievementsPreferencesProvider = achievementsPreferencesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.updateTotalTimeTrackedUseCaseProvider = updateTotalTimeTrackedUseCaseProvider;
    this.updateAnalyticsUserDataUseCaseProvider = updateAnalyticsUserDataUseCaseProvider;
    this.syncStreakDataUseCaseProvider = syncStreakDataUseCaseProvider;
    this.purchaseConfiguratorProvider = purchaseConfiguratorProvider;
    this.progressiveOnBoardingPreferencesProvider = progressiveOnBoardingPreferencesProvider;
    this.trialReminderSchedulerUseCaseProvider = trialReminderSchedulerUseCaseProvider;
    this.createFeedbackInfoUseCaseProvider = createFeedbackInfoUseCaseProvider;
    this.googleAuthUiClientProvider = googleAuthUiClientProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AuthSharedViewModel get() {
    // Java evaluates these arguments left to right, so the providers are called in declaration
    // order, starting with savedStateHandleProvider. If any get call throws, the exception
    // propagates and no view model is built, and instances already taken from earlier providers
    // are dropped. Every call goes through newInstance and so yields a new AuthSharedViewModel.
    return newInstance(savedStateHandleProvider.get(), facebookAuthUiClientProvider.get(), isNextStepAllowedBySubscriptionUseCaseProvider.get(), getOnboardingStepsUseCaseProvider.get(), checkDeviceIdUseCaseProvider.get(), analyticsHelperProvider.get(), spProvider.get(), achievementsPreferencesProvider.get(), userRepositoryProvider.get(), connectivityManagerProvider.get(), updateTotalTimeTrackedUseCaseProvider.get(), updateAnalyticsUserDataUseCaseProvider.get(), syncStreakDataUseCaseProvider.get(), purchaseConfiguratorProvider.get(), progressiveOnBoardingPreferencesProvider.get(), trialReminderSchedulerUseCaseProvider.get(), createFeedbackInfoUseCaseProvider.get(), googleAuthUiClientProvider.get(), logoutUseCaseProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Static entry point the injector uses to obtain a factory. It only calls the constructor with
   * the same twenty providers in the same order, so two calls give two separate factories.
   */
  public static AuthSharedViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FacebookAuthUiClient> facebookAuthUiClientProvider,
      Provider<IsNextStepAllowedBySubscriptionUseCase> isNextStepAllowedBySubscriptionUseCaseProvider,
      Provider<GetOnboardingStepsUseCase> getOnboardingStepsUseCaseProvider,
      Provider<CheckDeviceIdUseCase> checkDeviceIdUseCaseProvider,
      Provider<IAnalyticsHelper> analyticsHelperProvider, Provider<IPreferences> spProvider,
      Provider<IAchievementsPreferences> achievementsPreferencesProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IConnectivityManager> connectivityManagerProvider,
      Provider<UpdateTotalTrackedTimeUseCase> updateTotalTimeTrackedUseCaseProvider,
      Provider<UpdateAnalyticsUserDataUseCase> updateAnalyticsUserDataUseCaseProvider,
      Provider<SyncStreakDataUseCase> syncStreakDataUseCaseProvider,
      Provider<PurchaseConfigurator> purchaseConfiguratorProvider,
      Provider<IProgressiveOnBoardingPreferences> progressiveOnBoardingPreferencesProvider,
      Provider<TrialReminderSchedulerUseCase> trialReminderSchedulerUseCaseProvider,
      Provider<CreateFeedbackInfoUseCase> createFeedbackInfoUseCaseProvider,
      Provider<GoogleAuthUiClient> googleAuthUiClientProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<IAuthRepository> authRepositoryProvider) {
    return new AuthSharedViewModel_Factory(savedStateHandleProvider, facebookAuthUiClientProvider, isNextStepAllowedBySubscriptionUseCaseProvider, getOnboardingStepsUseCaseProvider, checkDeviceIdUseCaseProvider, analyticsHelperProvider, spProvider, achievementsPreferencesProvider, userRepositoryProvider, connectivityManagerProvider, updateTotalTimeTrackedUseCaseProvider, updateAnalyticsUserDataUseCaseProvider, syncStreakDataUseCaseProvider, purchaseConfiguratorProvider, progressiveOnBoardingPreferencesProvider, trialReminderSchedulerUseCaseProvider, createFeedbackInfoUseCaseProvider, googleAuthUiClientProvider, logoutUseCaseProvider, authRepositoryProvider);
  }

  /**
   * Builds the view model straight from dependencies that are already resolved, skipping providers
   * entirely. A caller that already holds the instances can use it without wrapping them in
   * providers. No null checks are made, and whatever is passed goes straight to the constructor.
   */
  public static AuthSharedViewModel newInstance(SavedStateHandle savedStateHandle,
      FacebookAuthUiClient facebookAuthUiClient,
      IsNextStepAllowedBySubscriptionUseCase isNextStepAllowedBySubscriptionUseCase,
      GetOnboardingStepsUseCase getOnboardingStepsUseCase,
      CheckDeviceIdUseCase checkDeviceIdUseCase, IAnalyticsHelper analyticsHelper, IPreferences sp,
      IAchievementsPreferences achievementsPreferences, IUserRepository userRepository,
      IConnectivityManager connectivityManager,
      UpdateTotalTrackedTimeUseCase updateTotalTimeTrackedUseCase,
      UpdateAnalyticsUserDataUseCase updateAnalyticsUserDataUseCase,
      SyncStreakDataUseCase syncStreakDataUseCase, PurchaseConfigurator purchaseConfigurator,
      IProgressiveOnBoardingPreferences progressiveOnBoardingPreferences,
      TrialReminderSchedulerUseCase trialReminderSchedulerUseCase,
      CreateFeedbackInfoUseCase createFeedbackInfoUseCase, GoogleAuthUiClient googleAuthUiClient,
      LogoutUseCase logoutUseCase, IAuthRepository authRepository) {
    // The twenty arguments go to the AuthSharedViewModel constructor in its parameter order, so
    // any change to that constructor's signature must be mirrored here.
    return new AuthSharedViewModel(savedStateHandle, facebookAuthUiClient, isNextStepAllowedBySubscriptionUseCase, getOnboardingStepsUseCase, checkDeviceIdUseCase, analyticsHelper, sp, achievementsPreferences, userRepository, connectivityManager, updateTotalTimeTrackedUseCase, updateAnalyticsUserDataUseCase, syncStreakDataUseCase, purchaseConfigurator, progressiveOnBoardingPreferences, trialReminderSchedulerUseCase, createFeedbackInfoUseCase, googleAuthUiClient, logoutUseCase, authRepository);
  }
}
