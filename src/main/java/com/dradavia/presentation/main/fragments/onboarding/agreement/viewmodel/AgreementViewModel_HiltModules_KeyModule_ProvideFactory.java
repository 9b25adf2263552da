/*
 * Exposes the AgreementViewModel class-name string from KeyModule as a Dagger Factory, through one
 * shared instance.
 */
package com.dradavia.presentation.main.fragments.onboarding.agreement.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgreementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AgreementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never get a
    // null key.
    return Preconditions.checkNotNullFromProvides(AgreementViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final AgreementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AgreementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
