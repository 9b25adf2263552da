/*
 * Builds SyncStreakWorker instances by constructing the worker with the runtime Context and
 * WorkerParameters, then setting the sync data use case and the streaks preferences through the
 * members injector. Both providers are queried on every get, so any sharing between workers
 * follows each provider's scoping.
 */
package com.dradavia.util.work.streaks;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dradavia.domain.preferences.IStreaksPreferences;
import com.dradavia.domain.usecase.streaks.SyncStreakDataUseCase;

import javax.inject.Provider;

public final class SyncStreakWorker_Factory {
  private final Provider<SyncStreakDataUseCase> syncStreakDataUseCaseProvider;

  private final Provider<IStreaksPreferences> streaksPreferencesProvider;

  public SyncStreakWorker_Factory(Provider<SyncStreakDataUseCase> syncStreakDataUseCaseProvider,
      Provider<IStreaksPreferences> streaksPreferencesProvider) {
    this.syncStreakDataUseCaseProvider = syncStreakDataUseCaseProvider;
    this.streaksPreferencesProvider = streaksPreferencesProvider;
  }

  /**
   * The two fields stay unset until after the constructor runs, so the worker's constructor cannot
   * use them.
   */
  public SyncStreakWorker get(Context context, WorkerParameters params) {
    SyncStreakWorker instance = newInstance(context, params);
    SyncStreakWorker_MembersInjector.injectSyncStreakDataUseCase(instance, syncStreakDataUseCaseProvider.get());
    SyncStreakWorker_MembersInjector.injectStreaksPreferences(instance, streaksPreferencesProvider.get());
    return instance;
  }

  public static SyncStreakWorker_Factory create(
      Provider<SyncStreakDataUseCase> syncStreakDataUseCaseProvider,
      Provider<IStreaksPreferences> streaksPreferencesProvider) {
    return new SyncStreakWorker_Factory(syncStreakDataUseCaseProvider, streaksPreferencesProvider);
  }

  /**
   * Returns a worker with neither field set.
   */
  public static SyncStreakWorker newInstance(Context context, WorkerParameters params) {
    return new SyncStreakWorker(context, params);
  }
}
