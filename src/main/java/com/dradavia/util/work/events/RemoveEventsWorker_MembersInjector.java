/*
 * Sets the removeEventsUseCase field of a RemoveEventsWorker. injectMembers takes a fresh value
 * from the held provider. The static injectRemoveEventsUseCase takes a value the caller already
 * has, and the worker factory uses it that way.
 */
package com.dradavia.util.work.events;

import com.dradavia.domain.usecase.events.RemoveEventsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveEventsWorker_MembersInjector implements MembersInjector<RemoveEventsWorker> {
  private final Provider<RemoveEventsUseCase> removeEventsUseCaseProvider;

  public RemoveEventsWorker_MembersInjector(
      Provider<RemoveEventsUseCase> removeEventsUseCaseProvider) {
    this.removeEventsUseCaseProvider = removeEventsUseCaseProvider;
  }

  public static MembersInjector<RemoveEventsWorker> create(
      Provider<RemoveEventsUseCase> removeEventsUseCaseProvider) {
    return new RemoveEventsWorker_MembersInjector(removeEventsUseCaseProvider);
  }

  @Override
  public void injectMembers(RemoveEventsWorker instance) {
    // Calls the provider on every invocation, so a second injection overwrites the field.
    injectRemoveEventsUseCase(instance, removeEventsUseCaseProvider.get());
  }

  // Writes the field directly, so it must be visible from this package. A null argument is stored
  // without any check.
  public static void injectRemoveEventsUseCase(RemoveEventsWorker instance,
      RemoveEventsUseCase removeEventsUseCase) {
    instance.removeEventsUseCase = removeEventsUseCase;
  }
}
