/*
 * Declares the factory type that builds a RemoveEventsWorker from a Context and WorkerParameters.
 */
package com.dradavia.util.work.events;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface RemoveEventsWorker_AssistedFactory extends WorkerAssistedFactory<RemoveEventsWorker> {}
