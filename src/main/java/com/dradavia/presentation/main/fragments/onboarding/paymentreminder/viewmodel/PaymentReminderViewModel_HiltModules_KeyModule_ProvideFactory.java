/*
 * Exposes the PaymentReminderViewModel class-name string from KeyModule as a Dagger Factory,
 * through one shared instance.
 */
package com.dradavia.presentation.main.fragments.onboarding.paymentreminder.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null key.
    return Preconditions.checkNotNullFromProvides(PaymentReminderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final PaymentReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
