/*
 * Builds SilenceManager objects for Dagger from a Context provider. get() asks the provider for a
 * Context and passes it to newInstance, so every get() call constructs a separate SilenceManager.
 */
package com.dradavia.util.record.silence;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SilenceManager_Factory implements Factory<SilenceManager> {
  private final Provider<Context> contextProvider;

  public SilenceManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SilenceManager get() {
    return newInstance(contextProvider.get());
  }

  public static SilenceManager_Factory create(Provider<Context> contextProvider) {
    return new SilenceManager_Factory(contextProvider);
  }

  public static SilenceManager newInstance(Context context) {
    return new SilenceManager(context);
  }
}
