/*
 * Assisted factory type that builds SyncStreakWorker from WorkManager's Context and
 * WorkerParameters.
 */
package com.dradavia.util.work.streaks;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncStreakWorker_AssistedFactory extends WorkerAssistedFactory<SyncStreakWorker> {
}
