/*
 * Holds two Dagger modules. One puts PaymentReminderViewModel into a map of ViewModel values,
 * keyed by its fully qualified class name. The other adds that same name to a set of strings.
 */
package com.dradavia.presentation.main.fragments.onboarding.paymentreminder.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentReminderViewModel_HiltModules {
  private PaymentReminderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declared abstract with Binds, so the map entry reuses the existing binding for
     * PaymentReminderViewModel instead of constructing the object here.
     */
    @Binds
    @IntoMap
    @StringKey("com.dradavia.presentation.main.fragments.onboarding.paymentreminder.viewmodel.PaymentReminderViewModel")
    public abstract ViewModel binds(PaymentReminderViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dradavia.presentation.main.fragments.onboarding.paymentreminder.viewmodel.PaymentReminderViewModel";
    }
  }
}
