/*
 * Puts UpdateTotalTrackedTimeWorker's assisted factory into a Dagger map of worker factories,
 * keyed by the worker's fully qualified class name.
 */
package com.dradavia.util.work.achievements;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface UpdateTotalTrackedTimeWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dradavia.util.work.achievements.UpdateTotalTrackedTimeWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      UpdateTotalTrackedTimeWorker_AssistedFactory factory);
}
