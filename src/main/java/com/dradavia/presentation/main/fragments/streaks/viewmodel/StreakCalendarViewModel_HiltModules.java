/*
 * Registers StreakCalendarViewModel with Hilt. BindsModule maps the view model under its fully
 * qualified class name, and KeyModule contributes that same name to a set of strings. Both string
 * literals must name this class, so moving or renaming it requires editing both.
 */
package com.dradavia.presentation.main.fragments.streaks.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StreakCalendarViewModel_HiltModules {
  /**
   * The private constructor stops the outer class from being created; it only holds the two nested
   * modules.
   */
  private StreakCalendarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dradavia.presentation.main.fragments.streaks.viewmodel.StreakCalendarViewModel")
    public abstract ViewModel binds(StreakCalendarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dradavia.presentation.main.fragments.streaks.viewmodel.StreakCalendarViewModel";
    }
  }
}
