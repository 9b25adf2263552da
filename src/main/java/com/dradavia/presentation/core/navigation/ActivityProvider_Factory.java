/*
 * Builds ActivityProvider objects for Dagger: each get() takes a Context from the stored provider
 * and passes it to the constructor, so every call yields a new ActivityProvider.
 */
package com.dradavia.presentation.core.navigation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityProvider_Factory implements Factory<ActivityProvider> {
  private final Provider<Context> contextProvider;

  public ActivityProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityProvider get() {
    return newInstance(contextProvider.get());
  }

  public static ActivityProvider_Factory create(Provider<Context> contextProvider) {
    return new ActivityProvider_Factory(contextProvider);
  }

  /**
   * Usable without a provider when a Context is already at hand.
   */
  public static ActivityProvider newInstance(Context context) {
    return new ActivityProvider(context);
  }
}
