/*
 * Builds RemindStreakNotificationWorker instances in two steps. First, the constructor receives
 * only the runtime Context and WorkerParameters. Then the events repository, the streak push
 * scheduler use case and the streaks preferences are taken from their providers and written into
 * the worker's fields through the members injector. The providers are kept from construction and
 * queried again on every get, so whether workers share these objects depends on how each provider
 * is scoped.
 */
package com.dradavia.util.work.streaks;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dradavia.domain.preferences.IStreaksPreferences;
import com.dradavia.domain.repository.IEventsRepository;
import com.dradavia.domain.usecase.streaks.StreakPushSchedulerUseCase;

import javax.inject.Provider;

public final class RemindStreakNotificationWorker_Factory {
  private final Provider<IEventsRepository> eventsRepositoryProvider;

  private final Provider<StreakPushSchedulerUseCase> scheduleStreakPushUseCaseProvider;

  private final Provider<IStreaksPreferences> streaksPreferencesProvider;

  public RemindStreakNotificationWorker_Factory(
      Provider<IEventsRepository> eventsRepositoryProvider,
      Provider<StreakPushSchedulerUseCase> scheduleStreakPushUseCaseProvider,
      Provider<IStreaksPreferences> streaksPreferencesProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.scheduleStreakPushUseCaseProvider = scheduleStreakPushUseCaseProvider;
    this.streaksPreferencesProvider = streaksPreferencesProvider;
  }

  /**
   * The fields are set only after the constructor returns, so the worker's constructor cannot use
   * them; they are ready only once get has returned.
   */
  public RemindStreakNotificationWorker get(Context context, WorkerParameters params) {
    RemindStreakNotificationWorker instance = newInstance(context, params);
    RemindStreakNotificationWorker_MembersInjector.injectEventsRepository(instance, eventsRepositoryProvider.get());
    RemindStreakNotificationWorker_MembersInjector.injectScheduleStreakPushUseCase(instance, scheduleStreakPushUseCaseProvider.get());
    RemindStreakNotificationWorker_MembersInjector.injectStreaksPreferences(instance, streaksPreferencesProvider.get());
    return instance;
  }

  public static RemindStreakNotificationWorker_Factory create(
      Provider<IEventsRepository> eventsRepositoryProvider,
      Provider<StreakPushSchedulerUseCase> scheduleStreakPushUseCaseProvider,
      Provider<IStreaksPreferences> streaksPreferencesProvider) {
    return new RemindStreakNotificationWorker_Factory(eventsRepositoryProvider, scheduleStreakPushUseCaseProvider, streaksPreferencesProvider);
  }

  /**
   * Returns a bare worker with none of the three fields set, so any caller other than get must
   * inject them itself.
   */
  public static RemindStreakNotificationWorker newInstance(Context context,
      WorkerParameters params) {
    return new RemindStreakNotificationWorker(context, params);
  }
}
