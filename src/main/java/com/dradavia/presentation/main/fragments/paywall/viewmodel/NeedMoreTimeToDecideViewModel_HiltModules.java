/*
 * Registers NeedMoreTimeToDecideViewModel with Dagger under its fully qualified class name.
 * BindsModule places the instance in a ViewModel map under that key, and KeyModule adds the same
 * name to a string set.
 */
package com.dradavia.presentation.main.fragments.paywall.viewmodel;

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
public final class NeedMoreTimeToDecideViewModel_HiltModules {
  private NeedMoreTimeToDecideViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and KeyModule's string must stay identical, so moving or renaming the class means
     * changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.dradavia.presentation.main.fragments.paywall.viewmodel.NeedMoreTimeToDecideViewModel")
    public abstract ViewModel binds(NeedMoreTimeToDecideViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the key to the string set as a constant, so it is never null.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dradavia.presentation.main.fragments.paywall.viewmodel.NeedMoreTimeToDecideViewModel";
    }
  }
}
