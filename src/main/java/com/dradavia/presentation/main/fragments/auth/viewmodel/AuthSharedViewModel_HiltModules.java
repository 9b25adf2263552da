/*
 * Registers AuthSharedViewModel for Hilt's view model lookup: BindsModule puts it into a
 * String-keyed ViewModel map, and KeyModule adds the same class-name string to a set of keys.
 */
package com.dradavia.presentation.main.fragments.auth.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthSharedViewModel_HiltModules {
  private AuthSharedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dradavia.presentation.main.fragments.auth.viewmodel.AuthSharedViewModel")
    public abstract ViewModel binds(AuthSharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey above, or the key set and the map would disagree.
      return "com.dradavia.presentation.main.fragments.auth.viewmodel.AuthSharedViewModel";
    }
  }
}
