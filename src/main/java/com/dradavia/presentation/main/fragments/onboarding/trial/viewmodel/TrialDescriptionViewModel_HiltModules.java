/*
 * Registers TrialDescriptionViewModel with Dagger under a string key equal to its fully qualified
 * class name. BindsModule puts the instance into a map of ViewModel, and KeyModule adds the same
 * name to a set of strings.
 */
package com.dradavia.presentation.main.fragments.onboarding.trial.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrialDescriptionViewModel_HiltModules {
  private TrialDescriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal KeyModule's string exactly. A renamed or moved class needs both
     * strings changed together.
     */
    @Binds
    @IntoMap
    @StringKey("com.dradavia.presentation.main.fragments.onboarding.trial.viewmodel.TrialDescriptionViewModel")
    public abstract ViewModel binds(TrialDescriptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the key into a string set, never null, since it returns a constant.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dradavia.presentation.main.fragments.onboarding.trial.viewmodel.TrialDescriptionViewModel";
    }
  }
}
