/*
 * Builds UpdateTotalTrackedTimeUseCase from an events repository and preferences taken from
 * providers; create stores the providers and get resolves them on every call.
 */
package com.dradavia.domain.usecase.achievements;

import com.dradavia.domain.preferences.IPreferences;
import com.dradavia.domain.repository.IEventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTotalTrackedTimeUseCase_Factory implements Factory<UpdateTotalTrackedTimeUseCase> {
  private final Provider<IEventsRepository> eventsRepositoryProvider;

  private final Provider<IPreferences> spProvider;

  public UpdateTotalTrackedTimeUseCase_Factory(
      Provider<IEventsRepository> eventsRepositoryProvider, Provider<IPreferences> spProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public UpdateTotalTrackedTimeUseCase get() {
    // The events repository is resolved before the preferences; if either provider throws, no use
    // case is built.
    return newInstance(eventsRepositoryProvider.get(), spProvider.get());
  }

  public static UpdateTotalTrackedTimeUseCase_Factory create(
      Provider<IEventsRepository> eventsRepositoryProvider, Provider<IPreferences> spProvider) {
    return new UpdateTotalTrackedTimeUseCase_Factory(eventsRepositoryProvider, spProvider);
  }

  /**
   * Takes ready dependencies and calls the constructor directly, with no null checks of its own.
   */
  public static UpdateTotalTrackedTimeUseCase newInstance(IEventsRepository eventsRepository,
      IPreferences sp) {
    return new UpdateTotalTrackedTimeUseCase(eventsRepository, sp);
  }
}
