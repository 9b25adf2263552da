/*
 * Builds DeviceDateTimeProvider objects for Dagger. Each get() call asks the stored Context
 * provider for a Context and passes it to newInstance, so every call constructs a separate
 * DeviceDateTimeProvider.
 */
package com.dradavia.util.datetime;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceDateTimeProvider_Factory implements Factory<DeviceDateTimeProvider> {
  private final Provider<Context> contextProvider;

  public DeviceDateTimeProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceDateTimeProvider get() {
    // The Context is fetched at call time, not when the factory is built, so the provider is used
    // only when an instance is requested.
    return newInstance(contextProvider.get());
  }

  public static DeviceDateTimeProvider_Factory create(Provider<Context> contextProvider) {
    return new DeviceDateTimeProvider_Factory(contextProvider);
  }

  public static DeviceDateTimeProvider newInstance(Context context) {
    return new DeviceDateTimeProvider(context);
  }
}
