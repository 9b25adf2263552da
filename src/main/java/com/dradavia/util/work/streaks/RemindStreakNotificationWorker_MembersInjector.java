/*
 * Writes the three dependencies of RemindStreakNotificationWorker into its fields. injectMembers
 * takes a value from each provider and assigns them in a fixed order: the events repository, then
 * the push scheduler use case, then the preferences. Each static inject method makes a single
 * assignment. The worker factory also calls these methods directly, with values it fetched from
 * its own providers. Because the fields are assigned from this class, they must be visible within
 * the package.
 */
package com.dradavia.util.work.streaks;

import com.dradavia.domain.preferences.IStreaksPreferences;
import com.dradavia.domain.repository.IEventsRepository;
import com.dradavia.domain.usecase.streaks.StreakPushSchedulerUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemindStreakNotificationWorker_MembersInjector implements MembersInjector<RemindStreakNotificationWorker> {
  private final Provider<IEventsRepository> eventsRepositoryProvider;

  private final Provider<StreakPushSchedulerUseCase> scheduleStreakPushUseCaseProvider;

  private final Provider<IStreaksPreferences> streaksPreferencesProvider;

  public RemindStreakNotificationWorker_MembersInjector(
      Provider<IEventsRepository> eventsRepositoryProvider,
      Provider<StreakPushSchedulerUseCase> scheduleStreakPushUseCaseProvider,
      Provider<IStreaksPreferences> streaksPreferencesProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.scheduleStreakPushUseCaseProvider = scheduleStreakPushUseCaseProvider;
    this.streaksPreferencesProvider = streaksPreferencesProvider;
  }

  /**
   * Wraps the given providers in a new injector on each call, and nothing is cached.
   */
  public static MembersInjector<RemindStreakNotificationWorker> create(
      Provider<IEventsRepository> eventsRepositoryProvider,
      Provider<StreakPushSchedulerUseCase> scheduleStreakPushUseCaseProvider,
      Provider<IStreaksPreferences> streaksPreferencesProvider) {
    return new RemindStreakNotificationWorker_MembersInjector(eventsRepositoryProvider, scheduleStreakPushUseCaseProvider, streaksPreferencesProvider);
  }

  /**
   * Each provider is queried once per call, so injecting the same worker twice replaces all three
   * fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(RemindStreakNotificationWorker instance) {
    injectEventsRepository(instance, eventsRepositoryProvider.get());
    injectScheduleStreakPushUseCase(instance, scheduleStreakPushUseCaseProvider.get());
    injectStreaksPreferences(instance, streaksPreferencesProvider.get());
  }

  /**
   * A plain assignment with no check, so a null repository is stored as given.
   */
  public static void injectEventsRepository(RemindStreakNotificationWorker instance,
      IEventsRepository eventsRepository) {
    instance.eventsRepository = eventsRepository;
  }

  public static void injectScheduleStreakPushUseCase(RemindStreakNotificationWorker instance,
      StreakPushSchedulerUseCase scheduleStreakPushUseCase) {
    instance.scheduleStreakPushUseCase = scheduleStreakPushUseCase;
  }

  public static void injectStreaksPreferences(RemindStreakNotificationWorker instance,
      IStreaksPreferences streaksPreferences) {
    instance.streaksPreferences = streaksPreferences;
  }
}
