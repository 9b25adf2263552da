/*
 * Exposes KeyModule.provide as a factory for the HelpCenterViewModel key string. get forwards to
 * the static provide, which passes the module's result through checkNotNullFromProvides and so
 * throws on a null. create hands out one shared instance that is built on first use.
 */
package com.dradavia.presentation.main.fragments.settings.helpcenter.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HelpCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HelpCenterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only when this holder is first touched, so merely loading the outer class
   * does not create the factory.
   */
  private static final class InstanceHolder {
    private static final HelpCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HelpCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
