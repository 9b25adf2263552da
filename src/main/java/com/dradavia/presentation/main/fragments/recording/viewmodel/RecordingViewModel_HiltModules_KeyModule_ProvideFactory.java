/*
 * Exposes KeyModule.provide()'s RecordingViewModel key string as a Factory. One shared factory
 * instance is created lazily through a holder class. checkNotNullFromProvides throws if provide()
 * returns null.
 */
package com.dradavia.presentation.main.fragments.recording.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecordingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecordingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder only when create() first reads INSTANCE, so the singleton is
   * built on demand.
   */
  private static final class InstanceHolder {
    private static final RecordingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecordingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
