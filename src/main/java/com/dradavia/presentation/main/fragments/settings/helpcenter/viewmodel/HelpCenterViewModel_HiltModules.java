/*
 * Registers HelpCenterViewModel with the view-model multibindings under its fully qualified class
 * name. BindsModule places the view model into a ViewModel map keyed by that string. KeyModule
 * contributes the same string to a set of keys. The two literals must match exactly for the key to
 * find its map entry.
 */
package com.dradavia.presentation.main.fragments.settings.helpcenter.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HelpCenterViewModel_HiltModules {
  /**
   * The private constructor prevents instantiation, because this class only groups the two nested
   * modules.
   */
  private HelpCenterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dradavia.presentation.main.fragments.settings.helpcenter.viewmodel.HelpCenterViewModel")
    public abstract ViewModel binds(HelpCenterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dradavia.presentation.main.fragments.settings.helpcenter.viewmodel.HelpCenterViewModel";
    }
  }
}
