/*
 * Implements the worker's assisted factory by passing each create call to a
 * RemindStreakNotificationWorker_Factory, which constructs the worker and fills its injected
 * fields. Both static methods wrap one new implementation in an InstanceFactory, so every get on
 * the returned provider gives back that same object; they differ only in the provider type they
 * return.
 */
package com.dradavia.util.work.streaks;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RemindStreakNotificationWorker_AssistedFactory_Impl implements RemindStreakNotificationWorker_AssistedFactory {
  private final RemindStreakNotificationWorker_Factory delegateFactory;

  RemindStreakNotificationWorker_AssistedFactory_Impl(RemindStreakNotificationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The Context and WorkerParameters go straight through, and the delegate's providers supply the
   * other dependencies.
   */
  @Override
  public RemindStreakNotificationWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<RemindStreakNotificationWorker_AssistedFactory> create(
      RemindStreakNotificationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RemindStreakNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RemindStreakNotificationWorker_AssistedFactory> createFactoryProvider(
      RemindStreakNotificationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RemindStreakNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
