/*
 * Supplies a CoughTracker from the module; the factory holds no state, so create always returns
 * the one holder instance.
 */
package com.dradavia.di.modules;

import com.zalreza.coughdetector.tracker.CoughTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCoughTrackerFactory implements Factory<CoughTracker> {
  @Override
  public CoughTracker get() {
    return provideCoughTracker();
  }

  public static AppModule_ProvideCoughTrackerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoughTracker provideCoughTracker() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCoughTracker());
  }

  /**
   * The holder class is loaded on first use of create, giving lazy, thread-safe creation of the
   * single factory.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideCoughTrackerFactory INSTANCE = new AppModule_ProvideCoughTrackerFactory();
  }
}
