/*
 * Adapts UpdateTotalTrackedTimeWorker_Factory to the UpdateTotalTrackedTimeWorker_AssistedFactory
 * interface. The instance create method passes the runtime Context and WorkerParameters to the
 * delegate, which builds the worker and then injects its use case. Each static method wraps one
 * new adapter in an InstanceFactory, so the returned provider always hands back that same adapter.
 */
package com.dradavia.util.work.achievements;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateTotalTrackedTimeWorker_AssistedFactory_Impl implements UpdateTotalTrackedTimeWorker_AssistedFactory {
  private final UpdateTotalTrackedTimeWorker_Factory delegateFactory;

  UpdateTotalTrackedTimeWorker_AssistedFactory_Impl(UpdateTotalTrackedTimeWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateTotalTrackedTimeWorker create(Context context, WorkerParameters parameters) {
    // Each call yields a new worker, because the delegate constructs one per call and nothing is
    // cached here.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<UpdateTotalTrackedTimeWorker_AssistedFactory> create(UpdateTotalTrackedTimeWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateTotalTrackedTimeWorker_AssistedFactory_Impl(delegateFactory));
  }

  // Does the same as the static create above, but the result is typed as dagger.internal.Provider
  // for callers that need that type.
  public static dagger.internal.Provider<UpdateTotalTrackedTimeWorker_AssistedFactory> createFactoryProvider(UpdateTotalTrackedTimeWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateTotalTrackedTimeWorker_AssistedFactory_Impl(delegateFactory));
  }
}
