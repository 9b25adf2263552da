/*
 * Gives Dagger the NeedMoreTimeToDecideViewModel key through one shared factory instance. Its
 * get() returns KeyModule.provide() after a null check.
 */
package com.dradavia.presentation.main.fragments.paywall.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NeedMoreTimeToDecideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NeedMoreTimeToDecideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() returns null instead of letting null
    // reach the set.
    return Preconditions.checkNotNullFromProvides(NeedMoreTimeToDecideViewModel_HiltModules.KeyModule.provide());
  }

  // JVM class initialization builds INSTANCE once, the first time create() touches this class.
  private static final class InstanceHolder {
    private static final NeedMoreTimeToDecideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NeedMoreTimeToDecideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
