/*
 * Creates PurchaseConfigurator objects for Dagger from a Context provider and an IUserRepository
 * provider. Each get() call reads both providers and constructs a new configurator through
 * newInstance.
 */
package com.dradavia.util.subscriptions;

import android.content.Context;

import com.dradavia.domain.repository.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseConfigurator_Factory implements Factory<PurchaseConfigurator> {
  private final Provider<Context> contextProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  /**
   * Only stores the providers; nothing is requested from them until get() runs, so building the
   * factory fetches no Context or repository.
   */
  public PurchaseConfigurator_Factory(Provider<Context> contextProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PurchaseConfigurator get() {
    return newInstance(contextProvider.get(), userRepositoryProvider.get());
  }

  public static PurchaseConfigurator_Factory create(Provider<Context> contextProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    return new PurchaseConfigurator_Factory(contextProvider, userRepositoryProvider);
  }

  public static PurchaseConfigurator newInstance(Context context,
      IUserRepository userRepository) {
    return new PurchaseConfigurator(context, userRepository);
  }
}
