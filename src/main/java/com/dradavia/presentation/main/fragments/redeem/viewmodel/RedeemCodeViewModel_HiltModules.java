/*
 * Registers RedeemCodeViewModel in the dependency graph under its fully qualified class name.
 * BindsModule adds the view model to a string-keyed map of ViewModel, and KeyModule adds the same
 * name to a set of strings. The two strings must stay identical so that the map key and the set
 * entry match.
 */
package com.dradavia.presentation.main.fragments.redeem.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RedeemCodeViewModel_HiltModules {
  /**
   * Private constructor stops this holder class from being instantiated.
   */
  private RedeemCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dradavia.presentation.main.fragments.redeem.viewmodel.RedeemCodeViewModel")
    public abstract ViewModel binds(RedeemCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dradavia.presentation.main.fragments.redeem.viewmodel.RedeemCodeViewModel";
    }
  }
}
