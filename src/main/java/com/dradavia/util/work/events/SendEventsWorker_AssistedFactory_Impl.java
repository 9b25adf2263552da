/*
 * Adapts SendEventsWorker_Factory to the SendEventsWorker_AssistedFactory interface. create
 * forwards the run-time Context and WorkerParameters to the delegate, which constructs the worker
 * and injects its use case. Each static method wraps one new adapter in an InstanceFactory that
 * always returns that adapter.
 */
package com.dradavia.util.work.events;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendEventsWorker_AssistedFactory_Impl implements SendEventsWorker_AssistedFactory {
  private final SendEventsWorker_Factory delegateFactory;

  SendEventsWorker_AssistedFactory_Impl(SendEventsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendEventsWorker create(Context context, WorkerParameters parameters) {
    // Builds a new worker on every call, because the delegate does not cache instances.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<SendEventsWorker_AssistedFactory> create(
      SendEventsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendEventsWorker_AssistedFactory_Impl(delegateFactory));
  }

  // Does the same as the static create above, but the result is typed as dagger.internal.Provider.
  public static dagger.internal.Provider<SendEventsWorker_AssistedFactory> createFactoryProvider(
      SendEventsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendEventsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
