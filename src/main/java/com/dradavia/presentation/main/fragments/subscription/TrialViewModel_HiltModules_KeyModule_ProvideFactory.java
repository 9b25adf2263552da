/*
 * Exposes the TrialViewModel key string as a stateless Dagger Factory. get and provide both
 * delegate to KeyModule.provide, and checkNotNullFromProvides throws on a null result. create
 * always returns one shared instance.
 */
package com.dradavia.presentation.main.fragments.subscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TrialViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first create call, so the single INSTANCE is built
   * once, and only when first used.
   */
  private static final class InstanceHolder {
    private static final TrialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
