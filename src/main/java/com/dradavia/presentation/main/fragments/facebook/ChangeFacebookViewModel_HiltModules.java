/*
 * Registers ChangeFacebookViewModel with Hilt through two Dagger modules. BindsModule puts the
 * view model into a multibound map of ViewModel keyed by its fully qualified class name. KeyModule
 * adds that same name string to a multibound set of keys.
 */
package com.dradavia.presentation.main.fragments.facebook;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangeFacebookViewModel_HiltModules {
  /**
   * The private constructor stops the outer class from being instantiated, since it only groups
   * the two nested modules.
   */
  private ChangeFacebookViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dradavia.presentation.main.fragments.facebook.ChangeFacebookViewModel")
    public abstract ViewModel binds(ChangeFacebookViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dradavia.presentation.main.fragments.facebook.ChangeFacebookViewModel";
    }
  }
}
