/*
 * Assigns SyncStreakWorker's two dependencies straight into its fields, which must therefore be
 * visible within the package. injectMembers queries each provider once and sets the sync data use
 * case before the preferences. The static inject methods hold the single assignments, and the
 * worker factory also calls them with values it fetched itself.
 */
package com.dradavia.util.work.streaks;

import com.dradavia.domain.preferences.IStreaksPreferences;
import com.dradavia.domain.usecase.streaks.SyncStreakDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncStreakWorker_MembersInjector implements MembersInjector<SyncStreakWorker> {
  private final Provider<SyncStreakDataUseCase> syncStreakDataUseCaseProvider;

  private final Provider<IStreaksPreferences> streaksPreferencesProvider;

  public SyncStreakWorker_MembersInjector(
      Provider<SyncStreakDataUseCase> syncStreakDataUseCaseProvider,
      Provider<IStreaksPreferences> streaksPreferencesProvider) {
    this.syncStreakDataUseCaseProvider = syncStreakDataUseCaseProvider;
    this.streaksPreferencesProvider = streaksPreferencesProvider;
  }

  public static MembersInjector<SyncStreakWorker> create(
      Provider<SyncStreakDataUseCase> syncStreakDataUseCaseProvider,
      Provider<IStreaksPreferences> streaksPreferencesProvider) {
    return new SyncStreakWorker_MembersInjector(syncStreakDataUseCaseProvider, streaksPreferencesProvider);
  }

  /**
   * Running this again on the same worker overwrites both fields with the providers' current
   * values.
   */
  @Override
  public void injectMembers(SyncStreakWorker instance) {
    injectSyncStreakDataUseCase(instance, syncStreakDataUseCaseProvider.get());
    injectStreaksPreferences(instance, streaksPreferencesProvider.get());
  }

  public static void injectSyncStreakDataUseCase(SyncStreakWorker instance,
      SyncStreakDataUseCase syncStreakDataUseCase) {
    instance.syncStreakDataUseCase = syncStreakDataUseCase;
  }

  public static void injectStreaksPreferences(SyncStreakWorker instance,
      IStreaksPreferences streaksPreferences) {
    instance.streaksPreferences = streaksPreferences;
  }
}
