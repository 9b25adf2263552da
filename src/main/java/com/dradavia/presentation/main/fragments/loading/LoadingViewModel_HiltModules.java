/*
 * Registers LoadingViewModel with Hilt through two Dagger modules. BindsModule places the view
 * model into a map of ViewModel keyed by its fully qualified class name. KeyModule contributes
 * that same name to a multibound set of strings.
 */
package com.dradavia.presentation.main.fragments.loading;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoadingViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation of this container for the nested modules.
   */
  private LoadingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dradavia.presentation.main.fragments.loading.LoadingViewModel")
    public abstract ViewModel binds(LoadingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dradavia.presentation.main.fragments.loading.LoadingViewModel";
    }
  }
}
