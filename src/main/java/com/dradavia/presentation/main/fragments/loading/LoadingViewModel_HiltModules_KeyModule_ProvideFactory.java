/*
 * Supplies the String from LoadingViewModel_HiltModules.KeyModule.provide() through Dagger's
 * Factory interface. Both get and the static provide pass through the same null check, and create
 * always hands back one shared, stateless instance.
 */
package com.dradavia.presentation.main.fragments.loading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide, so an instance and a direct static call yield the same
    // checked value.
    return provide();
  }

  public static LoadingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if the key provider ever returns null instead of passing null into the key set.
    return Preconditions.checkNotNullFromProvides(LoadingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class makes the stateless factory a lazily created singleton, so create always returns
   * the same instance.
   */
  private static final class InstanceHolder {
    private static final LoadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoadingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
