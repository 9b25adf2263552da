/*
 * Registers FeedbackViewModel with Hilt through two Dagger modules. BindsModule binds the view
 * model into a map of ViewModel keyed by its fully qualified class name. KeyModule contributes
 * that identical name to a multibound set of strings.
 */
package com.dradavia.presentation.main.fragments.feedback.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedbackViewModel_HiltModules {
  /**
   * The private constructor prevents instances, since the class only holds the nested modules.
   */
  private FeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dradavia.presentation.main.fragments.feedback.viewmodel.FeedbackViewModel")
    public abstract ViewModel binds(FeedbackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dradavia.presentation.main.fragments.feedback.viewmodel.FeedbackViewModel";
    }
  }
}
