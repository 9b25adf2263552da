/*
 * Adapts RemoveEventsWorker_Factory to the RemoveEventsWorker_AssistedFactory interface. create
 * forwards the runtime Context and WorkerParameters to the delegate, which builds the worker and
 * injects its use case. Each static method wraps one new adapter in an InstanceFactory, whose
 * provider returns that same adapter every time.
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
public final class RemoveEventsWorker_AssistedFactory_Impl implements RemoveEventsWorker_AssistedFactory {
  private final RemoveEventsWorker_Factory delegateFactory;

  RemoveEventsWorker_AssistedFactory_Impl(RemoveEventsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RemoveEventsWorker create(Context context, WorkerParameters parameters) {
    // Returns a new worker on every call, because the delegate constructs one each time.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<RemoveEventsWorker_AssistedFactory> create(
      RemoveEventsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RemoveEventsWorker_AssistedFactory_Impl(delegateFactory));
  }

  // Does the same as the static create above, but the result is typed as dagger.internal.Provider.
  public static dagger.internal.Provider<RemoveEventsWorker_AssistedFactory> createFactoryProvider(
      RemoveEventsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RemoveEventsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
