/*
 * Registers SettingsViewModel with Hilt through two Dagger modules. BindsModule puts the instance
 * into a map of ViewModel keyed by its fully qualified class name. KeyModule adds the same name to
 * a set of strings. Both literals spell the class's full name, so renaming or moving the class
 * means updating both.
 */
package com.dradavia.presentation.main.fragments.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being created; it only groups the two
   * modules.
   */
  private SettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dradavia.presentation.main.fragments.settings.viewmodel.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey used in BindsModule above.
      return "com.dradavia.presentation.main.fragments.settings.viewmodel.SettingsViewModel";
    }
  }
}
