/*
 * Creates LoadingViewModel objects for Dagger from seven providers: preferences, the user, auth
 * and managed-config repositories, a local notification manager, and two use cases for onboarding
 * steps and subscription checks. The constructor and create only store these providers, so nothing
 * is resolved while the factory is being wired. Each get call pulls one value from every provider
 * and passes them to newInstance in an order that mirrors the LoadingViewModel constructor.
 */
package com.dradavia.presentation.main.fragments.loading;

import com.dradavia.domain.preferences.IPreferences;
import com.dradavia.domain.repository.IAuthRepository;
import com.dradavia.domain.repository.IManagedConfigsRepository;
import com.dradavia.domain.repository.IUserRepository;
import com.dradavia.domain.usecase.onboarding.GetOnboardingStepsUseCase;
import com.dradavia.domain.usecase.subscription.IsNextStepAllowedBySubscriptionUseCase;
import com.dradavia.util.notification.local.ILocalNotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoadingViewModel_Factory implements Factory<LoadingViewModel> {
  // Supplies the IPreferences value that becomes the view model's first constructor argument,
  // named sp.
  private final Provider<IPreferences> spProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<IAuthRepository> authRepositoryProvider;

  private final Provider<IManagedConfigsRepository> managedConfigsRepositoryProvider;

  private final Provider<ILocalNotificationManager> notificationManagerProvider;

  private final Provider<GetOnboardingStepsUseCase> getOnboardingStepsUseCaseProvider;

  private final Provider<IsNextStepAllowedBySubscriptionUseCase> isNextStepAllowedBySubscriptionUseCaseProvider;

  // Each provider is stored unchanged and none is called here, so building the factory creates
  // none of the seven dependencies.
  public LoadingViewModel_Factory(Provider<IPreferences> spProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IAuthRepository> authRepositoryProvider,
      Provider<IManagedConfigsRepository> managedConfigsRepositoryProvider,
      Provider<ILocalNotificationManager> notificationManagerProvider,
      Provider<GetOnboardingStepsUseCase> getOnboardingStepsUseCaseProvider,
      Provider<IsNextStepAllowedBySubscriptionUseCase> isNextStepAllowedBySubscriptionUseCaseProvider) {
    this.spProvider = spProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.managedConfigsRepositoryProvider = managedConfigsRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.getOnboardingStepsUseCaseProvider = getOnboardingStepsUseCaseProvider;
    this.isNextStepAllowedBySubscriptionUseCaseProvider = isNextStepAllowedBySubscriptionUseCaseProvider;
  }

  @Override
  public LoadingViewModel get() {
    // All seven providers are resolved in field order on every call. A provider that yields new
    // objects gives each view model its own instances, while one that yields a shared object gives
    // that same object to every view model.
    return newInstance(spProvider.get(), userRepositoryProvider.get(), authRepositoryProvider.get(), managedConfigsRepositoryProvider.get(), notificationManagerProvider.get(), getOnboardingStepsUseCaseProvider.get(), isNextStepAllowedBySubscriptionUseCaseProvider.get());
  }

  // Static entry point for wiring code. It is the same as the public constructor, taking the seven
  // providers in the same order.
  public static LoadingViewModel_Factory create(Provider<IPreferences> spProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IAuthRepository> authRepositoryProvider,
      Provider<IManagedConfigsRepository> managedConfigsRepositoryProvider,
      Provider<ILocalNotificationManager> notificationManagerProvider,
      Provider<GetOnboardingStepsUseCase> getOnboardingStepsUseCaseProvider,
      Provider<IsNextStepAllowedBySubscriptionUseCase> isNextStepAllowedBySubscriptionUseCaseProvider) {
    return new LoadingViewModel_Factory(spProvider, userRepositoryProvider, authRepositoryProvider, managedConfigsRepositoryProvider, notificationManagerProvider, getOnboardingStepsUseCaseProvider, isNextStepAllowedBySubscriptionUseCaseProvider);
  }

  // Builds the view model from dependencies that are already resolved. get calls it with values in
  // this parameter order, which is also the order passed on to the LoadingViewModel constructor.
  public static LoadingViewModel newInstance(IPreferences sp, IUserRepository userRepository,
      IAuthRepository authRepository, IManagedConfigsRepository managedConfigsRepository,
      ILocalNotificationManager notificationManager,
      GetOnboardingStepsUseCase getOnboardingStepsUseCase,
      IsNextStepAllowedBySubscriptionUseCase isNextStepAllowedBySubscriptionUseCase) {
    return new LoadingViewModel(sp, userRepository, authRepository, managedConfigsRepository, notificationManager, getOnboardingStepsUseCase, isNextStepAllowedBySubscriptionUseCase);
  }
}
