/*
 * Builds RemoveEventsWorker instances. newInstance runs the constructor with the run-time Context
 * and WorkerParameters. get then sets the removeEventsUseCase field from the held provider, so the
 * use case is injected after construction.
 */
package com.dradavia.util.work.events;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dradavia.domain.usecase.events.RemoveEventsUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveEventsWorker_Factory {
  private final Provider<RemoveEventsUseCase> removeEventsUseCaseProvider;

  public RemoveEventsWorker_Factory(Provider<RemoveEventsUseCase> removeEventsUseCaseProvider) {
    this.removeEventsUseCaseProvider = removeEventsUseCaseProvider;
  }

  public RemoveEventsWorker get(Context appContext, WorkerParameters params) {
    RemoveEventsWorker instance = newInstance(appContext, params);
    // Calls the provider once per worker, and its scoping decides whether workers share one use
    // case. The constructor runs before this call, so it cannot see the field.
    RemoveEventsWorker_MembersInjector.injectRemoveEventsUseCase(instance, removeEventsUseCaseProvider.get());
    return instance;
  }

  public static RemoveEventsWorker_Factory create(
      Provider<RemoveEventsUseCase> removeEventsUseCaseProvider) {
    return new RemoveEventsWorker_Factory(removeEventsUseCaseProvider);
  }

  // Construction only, with no injection; get calls this and then injects the use case.
  public static RemoveEventsWorker newInstance(Context appContext, WorkerParameters params) {
    return new RemoveEventsWorker(appContext, params);
  }
}
