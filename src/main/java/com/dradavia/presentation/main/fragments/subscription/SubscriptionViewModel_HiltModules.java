/*
 * Registers SubscriptionViewModel with Hilt. BindsModule maps the instance under its fully
 * qualified class name, and KeyModule adds that name to a string set. The two literals must both
 * name this class, so renaming or moving it means updating each.
 */
package com.dradavia.presentation.main.fragments.subscription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubscriptionViewModel_HiltModules {
  /**
   * The private constructor prevents instances; the outer class only groups the modules.
   */
  private SubscriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dradavia.presentation.main.fragments.subscription.SubscriptionViewModel")
    public abstract ViewModel binds(SubscriptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dradavia.presentation.main.fragments.subscription.SubscriptionViewModel";
    }
  }
}
