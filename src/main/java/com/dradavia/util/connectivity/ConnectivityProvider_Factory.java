/*
 * Supplies ConnectivityProvider objects. get pulls a Context from the stored provider and passes
 * it to newInstance, where this class calls the ConnectivityProvider constructor. create builds
 * the factory itself from that provider.
 */
package com.dradavia.util.connectivity;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityProvider_Factory implements Factory<ConnectivityProvider> {
  private final Provider<Context> contextProvider;

  public ConnectivityProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityProvider get() {
    return newInstance(contextProvider.get());
  }

  public static ConnectivityProvider_Factory create(Provider<Context> contextProvider) {
    return new ConnectivityProvider_Factory(contextProvider);
  }

  public static ConnectivityProvider newInstance(Context context) {
    return new ConnectivityProvider(context);
  }
}
