/*
 * Supplies IConnectivityManager by delegating to the provideConnectivityModule method of
 * ConnectivityModule's shared INSTANCE. The Context comes from the stored provider on each get.
 */
package com.dradavia.util.connectivity;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectivityModule_ProvideConnectivityModuleFactory implements Factory<IConnectivityManager> {
  private final Provider<Context> contextProvider;

  public ConnectivityModule_ProvideConnectivityModuleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IConnectivityManager get() {
    return provideConnectivityModule(contextProvider.get());
  }

  public static ConnectivityModule_ProvideConnectivityModuleFactory create(
      Provider<Context> contextProvider) {
    return new ConnectivityModule_ProvideConnectivityModuleFactory(contextProvider);
  }

  public static IConnectivityManager provideConnectivityModule(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null. A
    // missing manager therefore fails here instead of later, in the code that received it.
    return Preconditions.checkNotNullFromProvides(ConnectivityModule.INSTANCE.provideConnectivityModule(context));
  }
}
