/*
 * Registers the worker's assisted factory in a string-keyed multibound map of worker factories
 * under the worker's fully qualified class name, so the factory can be found by that name.
 */
package com.dradavia.util.work.streaks;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RemindStreakNotificationWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dradavia.util.work.streaks.RemindStreakNotificationWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      RemindStreakNotificationWorker_AssistedFactory factory);
}
