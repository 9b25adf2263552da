/*
 * Sets the sendEventsUseCase field of a SendEventsWorker. injectMembers takes a fresh value from
 * the held provider. The static injectSendEventsUseCase takes a value the caller already has, and
 * the worker factory uses it that way.
 */
package com.dradavia.util.work.events;

import com.dradavia.domain.usecase.events.SendEventsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendEventsWorker_MembersInjector implements MembersInjector<SendEventsWorker> {
  private final Provider<SendEventsUseCase> sendEventsUseCaseProvider;

  public SendEventsWorker_MembersInjector(Provider<SendEventsUseCase> sendEventsUseCaseProvider) {
    this.sendEventsUseCaseProvider = sendEventsUseCaseProvider;
  }

  public static MembersInjector<SendEventsWorker> create(
      Provider<SendEventsUseCase> sendEventsUseCaseProvider) {
    return new SendEventsWorker_MembersInjector(sendEventsUseCaseProvider);
  }

  @Override
  public void injectMembers(SendEventsWorker instance) {
    // Calls the provider each time, so injecting again overwrites the field.
    injectSendEventsUseCase(instance, sendEventsUseCaseProvider.get());
  }

  // Writes the field directly, so it must be visible from this package. A null value is stored
  // unchecked.
  public static void injectSendEventsUseCase(SendEventsWorker instance,
      SendEventsUseCase sendEventsUseCase) {
    instance.sendEventsUseCase = sendEventsUseCase;
  }
}
