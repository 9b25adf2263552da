/*
 * Builds DefineTrialExpirationUseCase instances on demand for Dagger, holding one provider for the
 * user repository and one for the local configs source. Each get() call asks both providers for a
 * value and passes them, in that order, to newInstance, which calls the use case's constructor.
 */
package com.dradavia.domain.usecase.subscription.trial;

import com.dradavia.data.datasource.local.source.configs.IConfigsLocalDataSource;
import com.dradavia.domain.repository.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefineTrialExpirationUseCase_Factory implements Factory<DefineTrialExpirationUseCase> {
  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<IConfigsLocalDataSource> configsLocalDataSourceProvider;

  public DefineTrialExpirationUseCase_Factory(Provider<IUserRepository> userRepositoryProvider,
      Provider<IConfigsLocalDataSource> configsLocalDataSourceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.configsLocalDataSourceProvider = configsLocalDataSourceProvider;
  }

  @Override
  public DefineTrialExpirationUseCase get() {
    // Both providers are queried on every call rather than once at construction, so whether the
    // dependencies are shared depends on their bindings, not on this factory.
    return newInstance(userRepositoryProvider.get(), configsLocalDataSourceProvider.get());
  }

  public static DefineTrialExpirationUseCase_Factory create(
      Provider<IUserRepository> userRepositoryProvider,
      Provider<IConfigsLocalDataSource> configsLocalDataSourceProvider) {
    return new DefineTrialExpirationUseCase_Factory(userRepositoryProvider, configsLocalDataSourceProvider);
  }

  public static DefineTrialExpirationUseCase newInstance(IUserRepository userRepository,
      IConfigsLocalDataSource configsLocalDataSource) {
    return new DefineTrialExpirationUseCase(userRepository, configsLocalDataSource);
  }
}
