/*
 * Implements SyncStreakWorker's assisted factory by passing create to a SyncStreakWorker_Factory,
 * which constructs the worker and fills its injected fields. Both static methods wrap one new
 * implementation in an InstanceFactory, so every get returns that same object; they differ only in
 * the provider type returned.
 */
package com.dradavia.util.work.streaks;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SyncStreakWorker_AssistedFactory_Impl implements SyncStreakWorker_AssistedFactory {
  private final SyncStreakWorker_Factory delegateFactory;

  SyncStreakWorker_AssistedFactory_Impl(SyncStreakWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncStreakWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SyncStreakWorker_AssistedFactory> create(
      SyncStreakWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncStreakWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SyncStreakWorker_AssistedFactory> createFactoryProvider(
      SyncStreakWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncStreakWorker_AssistedFactory_Impl(delegateFactory));
  }
}
