/*
 * Builds AgreementViewModel instances for Dagger from three providers: a connectivity manager, a
 * user repository and a configs repository. It reads all three on each request and passes them to
 * the view model's constructor.
 */
package com.dradavia.presentation.main.fragments.onboarding.agreement.viewmodel;

import com.dradavia.domain.repository.IConfigsRepository;
import com.dradavia.domain.repository.IUserRepository;
import com.dradavia.util.connectivity.IConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreementViewModel_Factory implements Factory<AgreementViewModel> {
  private final Provider<IConnectivityManager> connectivityManagerProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<IConfigsRepository> configsRepositoryProvider;

  public AgreementViewModel_Factory(Provider<IConnectivityManager> connectivityManagerProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IConfigsRepository> configsRepositoryProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.configsRepositoryProvider = configsRepositoryProvider;
  }

  @Override
  public AgreementViewModel get() {
    // Calls get on every provider each time, so every call builds a new view model. Whether the
    // dependencies inside it are shared depends on how each provider is scoped.
    return newInstance(connectivityManagerProvider.get(), userRepositoryProvider.get(), configsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor. It only stores the providers, so no dependency is
   * resolved until get runs.
   */
  public static AgreementViewModel_Factory create(
      Provider<IConnectivityManager> connectivityManagerProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IConfigsRepository> configsRepositoryProvider) {
    return new AgreementViewModel_Factory(connectivityManagerProvider, userRepositoryProvider, configsRepositoryProvider);
  }

  /**
   * Passes the three dependencies straight to the view model constructor in the same order, for
   * callers that already hold resolved instances.
   */
  public static AgreementViewModel newInstance(IConnectivityManager connectivityManager,
      IUserRepository userRepository, IConfigsRepository configsRepository) {
    return new AgreementViewModel(connectivityManager, userRepository, configsRepository);
  }
}
