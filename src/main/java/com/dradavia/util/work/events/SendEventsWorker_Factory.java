/*
 * Builds SendEventsWorker instances in two steps. newInstance calls the constructor with the
 * run-time Context and WorkerParameters. get then sets the sendEventsUseCase field from the held
 * provider.
 */
package com.dradavia.util.work.events;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dradavia.domain.usecase.events.SendEventsUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendEventsWorker_Factory {
  private final Provider<SendEventsUseCase> sendEventsUseCaseProvider;

  public SendEventsWorker_Factory(Provider<SendEventsUseCase> sendEventsUseCaseProvider) {
    this.sendEventsUseCaseProvider = sendEventsUseCaseProvider;
  }

  public SendEventsWorker get(Context appContext, WorkerParameters params) {
    SendEventsWorker instance = newInstance(appContext, params);
    // Takes one value from the provider per worker, after the constructor has returned. The
    // constructor therefore never sees the use case.
    SendEventsWorker_MembersInjector.injectSendEventsUseCase(instance, sendEventsUseCaseProvider.get());
    return instance;
  }

  public static SendEventsWorker_Factory create(
      Provider<SendEventsUseCase> sendEventsUseCaseProvider) {
    return new SendEventsWorker_Factory(sendEventsUseCaseProvider);
  }

  // Construction only; get calls this and then injects the use case.
  public static SendEventsWorker newInstance(Context appContext, WorkerParameters params) {
    return new SendEventsWorker(appContext, params);
  }
}
