/*
 * Exposes the ChangeFacebookViewModel key string as a Dagger Factory of String. get and provide
 * both delegate to KeyModule.provide. create always returns one shared instance held in a nested
 * holder class.
 */
package com.dradavia.presentation.main.fragments.facebook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeFacebookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeFacebookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, which cannot happen
    // here because KeyModule.provide returns a string literal.
    return Preconditions.checkNotNullFromProvides(ChangeFacebookViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the JVM creates INSTANCE on the first call to create, with no explicit locking.
  private static final class InstanceHolder {
    private static final ChangeFacebookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeFacebookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
