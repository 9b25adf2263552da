/*
 * Assisted factory type that builds RemindStreakNotificationWorker from WorkManager's Context and
 * WorkerParameters.
 */
package com.dradavia.util.work.streaks;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface RemindStreakNotificationWorker_AssistedFactory extends WorkerAssistedFactory<RemindStreakNotificationWorker> {
}
