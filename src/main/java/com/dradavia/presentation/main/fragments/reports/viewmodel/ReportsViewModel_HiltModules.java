/*
 * Registers ReportsViewModel with the view-model multibindings under its fully qualified class
 * name. BindsModule adds the view model to a map of ViewModel entries keyed by that name.
 * KeyModule adds the same name to a set of strings. The two strings must stay identical, or the
 * key set and the map will not match.
 */
package com.dradavia.presentation.main.fragments.reports.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReportsViewModel_HiltModules {
  /**
   * The private constructor keeps this container of nested modules from being instantiated.
   */
  private ReportsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dradavia.presentation.main.fragments.reports.viewmodel.ReportsViewModel")
    public abstract ViewModel binds(ReportsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dradavia.presentation.main.fragments.reports.viewmodel.ReportsViewModel";
    }
  }
}
