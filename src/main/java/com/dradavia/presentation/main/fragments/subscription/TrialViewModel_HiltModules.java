/*
 * Registers TrialViewModel with Hilt. BindsModule puts the instance into the ViewModel map under
 * its fully qualified class name, and KeyModule contributes the same name to a string set. Both
 * literals must keep naming this class.
 */
package com.dradavia.presentation.main.fragments.subscription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrialViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; the class only groups the two modules.
   */
  private TrialViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dradavia.presentation.main.fragments.subscription.TrialViewModel")
    public abstract ViewModel binds(TrialViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dradavia.presentation.main.fragments.subscription.TrialViewModel";
    }
  }
}
