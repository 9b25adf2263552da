/*
 * Exposes the SubscriptionViewModel key string as a stateless Dagger Factory. Both get and provide
 * delegate to KeyModule.provide, and a null result is rejected by checkNotNullFromProvides. create
 * returns one shared instance.
 */
package com.dradavia.presentation.main.fragments.subscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubscriptionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is loaded on the first create call, so INSTANCE is built once, and only when first
   * needed.
   */
  private static final class InstanceHolder {
    private static final SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
