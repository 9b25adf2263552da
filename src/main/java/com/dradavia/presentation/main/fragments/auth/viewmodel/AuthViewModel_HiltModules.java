/*
 * Registers AuthViewModel with Hilt's view model lookup through two Dagger modules. BindsModule
 * adds it to a map of ViewModel bindings keyed by its fully qualified class name, and KeyModule
 * adds that same name to a set of strings.
 */
package com.dradavia.presentation.main.fragments.auth.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The compiler does not tie this key literal to the class. Renaming or moving AuthViewModel
     * therefore means updating this string and the one returned by KeyModule together.
     */
    @Binds
    @IntoMap
    @StringKey("com.dradavia.presentation.main.fragments.auth.viewmodel.AuthViewModel")
    public abstract ViewModel binds(AuthViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes a single String to a set. Dagger merges such set contributions from every
     * installed module into one set.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dradavia.presentation.main.fragments.auth.viewmodel.AuthViewModel";
    }
  }
}
