/*
 * Registers PaywallViewModel with Dagger under its fully qualified class name as a string key.
 * BindsModule maps that key to the instance as a ViewModel, and KeyModule adds the same name to a
 * string set.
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
public final class PaywallViewModel_HiltModules {
  private PaywallViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must match KeyModule's string character for character. Renaming or moving the class requires
     * changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.dradavia.presentation.main.fragments.paywall.viewmodel.PaywallViewModel")
    public abstract ViewModel binds(PaywallViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the key to the string set as a constant, never null.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dradavia.presentation.main.fragments.paywall.viewmodel.PaywallViewModel";
    }
  }
}
