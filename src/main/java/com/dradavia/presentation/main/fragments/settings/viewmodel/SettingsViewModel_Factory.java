/*
 * Builds SettingsViewModel instances for Dagger. The five Provider fields are fixed once, either
 * by the constructor or by the static create method. Each call to get pulls one value from every
 * provider and passes them to newInstance, which calls the SettingsViewModel constructor.
 * newInstance can also be called directly when the five dependencies are already at hand, so no
 * providers are needed.
 */
package com.dradavia.presentation.main.fragments.settings.viewmodel;

import com.dradavia.domain.preferences.IPreferences;
import com.dradavia.domain.repository.IManagedConfigsRepository;
import com.dradavia.domain.repository.IUserRepository;
import com.dradavia.domain.usecase.subscription.GetUserSubscriptionStatusUseCase;
import com.dradavia.util.connectivity.IConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<IManagedConfigsRepository> configsRepositoryProvider;

  private final Provider<GetUserSubscriptionStatusUseCase> subscriptionStatusUseCaseProvider;

  /**
   * Supplies the IPreferences dependency, which newInstance receives as its fourth argument.
   */
  private final Provider<IPreferences> spProvider;

  private final Provider<IConnectivityManager> connectivityManagerProvider;

  public SettingsViewModel_Factory(Provider<IUserRepository> userRepositoryProvider,
      Provider<IManagedConfigsRepository> configsRepositoryProvider,
      Provider<GetUserSubscriptionStatusUseCase> subscriptionStatusUseCaseProvider,
      Provider<IPreferences> spProvider,
      Provider<IConnectivityManager> connectivityManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.configsRepositoryProvider = configsRepositoryProvider;
    this.subscriptionStatusUseCaseProvider = subscriptionStatusUseCaseProvider;
    this.spProvider = spProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Every call asks each provider again, so whether a dependency is shared or new depends on how
    // its binding is scoped. The view model itself is always a new object.
    return newInstance(userRepositoryProvider.get(), configsRepositoryProvider.get(), subscriptionStatusUseCaseProvider.get(), spProvider.get(), connectivityManagerProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IManagedConfigsRepository> configsRepositoryProvider,
      Provider<GetUserSubscriptionStatusUseCase> subscriptionStatusUseCaseProvider,
      Provider<IPreferences> spProvider, Provider<IConnectivityManager> connectivityManagerProvider) {
    // Only wraps the providers. None of them is called until get runs.
    return new SettingsViewModel_Factory(userRepositoryProvider, configsRepositoryProvider, subscriptionStatusUseCaseProvider, spProvider, connectivityManagerProvider);
  }

  /**
   * Arguments are passed straight to the SettingsViewModel constructor in the same order. No null
   * check is done here.
   */
  public static SettingsViewModel newInstance(IUserRepository userRepository,
      IManagedConfigsRepository configsRepository,
      GetUserSubscriptionStatusUseCase subscriptionStatusUseCase, IPreferences sp,
      IConnectivityManager connectivityManager) {
    return new SettingsViewModel(userRepository, configsRepository, subscriptionStatusUseCase, sp, connectivityManager);
  }
}
