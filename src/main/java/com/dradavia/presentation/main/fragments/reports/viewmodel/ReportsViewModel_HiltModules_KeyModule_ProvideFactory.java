/*
 * Exposes KeyModule.provide as a reusable factory for the ReportsViewModel key string. Both get
 * and the static provide return that name after checkNotNullFromProvides, which throws if the
 * module method ever returns null. create always returns the same lazily built instance.
 */
package com.dradavia.presentation.main.fragments.reports.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReportsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created when this holder is first used, which is the first call to create.
   */
  private static final class InstanceHolder {
    private static final ReportsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
