/*
 * Exposes the StreakCalendarViewModel key string as a Dagger Factory. Both get and provide
 * delegate to KeyModule.provide, and Preconditions.checkNotNullFromProvides rejects a null result.
 * Because the factory holds no state, create always hands back one shared instance.
 */
package com.dradavia.presentation.main.fragments.streaks.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StreakCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StreakCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StreakCalendarViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only on the first create call, and the JVM's class
   * initialisation then builds the single INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    private static final StreakCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StreakCalendarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
