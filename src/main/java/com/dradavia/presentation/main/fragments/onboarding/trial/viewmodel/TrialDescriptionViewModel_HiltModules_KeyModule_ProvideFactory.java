/*
 * Hands the trial view model's key string to Dagger through one shared factory instance. Its get()
 * returns KeyModule.provide() after a null check.
 */
package com.dradavia.presentation.main.fragments.onboarding.trial.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrialDescriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrialDescriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() ever returns null, rather than putting
    // null into the set.
    return Preconditions.checkNotNullFromProvides(TrialDescriptionViewModel_HiltModules.KeyModule.provide());
  }

  // JVM class initialization creates INSTANCE once, on the first create() call, not when the outer
  // class loads.
  private static final class InstanceHolder {
    private static final TrialDescriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrialDescriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
