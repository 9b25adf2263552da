/*
 * Exposes KeyModule's key string as a Factory, handing out one shared instance and checking that
 * the provided value is not null.
 */
package com.dradavia.presentation.main.fragments.auth.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AuthSharedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Defers creating the single instance until create first touches it, relying on class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final AuthSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
