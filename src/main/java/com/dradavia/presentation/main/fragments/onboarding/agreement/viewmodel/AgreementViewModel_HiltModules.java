/*
 * Holds two Dagger modules. One puts AgreementViewModel into a map of ViewModel values, keyed by
 * its fully qualified class name. The other adds that same name to a set of strings.
 */
package com.dradavia.presentation.main.fragments.onboarding.agreement.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AgreementViewModel_HiltModules {
  private AgreementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declared abstract with Binds, so the map entry reuses the existing binding for
     * AgreementViewModel instead of building the object here.
     */
    @Binds
    @IntoMap
    @StringKey("com.dradavia.presentation.main.fragments.onboarding.agreement.viewmodel.AgreementViewModel")
    public abstract ViewModel binds(AgreementViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dradavia.presentation.main.fragments.onboarding.agreement.viewmodel.AgreementViewModel";
    }
  }
}
