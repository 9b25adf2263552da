/*
 * Puts SendEventsWorker's assisted factory into a Dagger map of worker factories, keyed by the
 * worker's fully qualified class name.
 */
package com.dradavia.util.work.events;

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
public interface SendEventsWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dradavia.util.work.events.SendEventsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SendEventsWorker_AssistedFactory factory);
}
