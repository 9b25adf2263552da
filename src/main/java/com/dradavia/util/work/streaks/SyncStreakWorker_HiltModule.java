/*
 * Registers SyncStreakWorker's assisted factory in the string-keyed multibound worker factory map,
 * keyed by the worker's fully qualified class name.
 */
package com.dradavia.util.work.streaks;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SyncStreakWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dradavia.util.work.streaks.SyncStreakWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SyncStreakWorker_AssistedFactory factory);
}
