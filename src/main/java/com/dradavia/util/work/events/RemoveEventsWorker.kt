/*
 * Runs the events-removal use case once a day in the background through WorkManager.
 * startScheduled and cancel use one shared unique work name, so there is at most one such periodic
 * job.
 */
package com.dradavia.util.work.events

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.dradavia.domain.usecase.UseCase
import com.dradavia.domain.usecase.events.RemoveEventsUseCase
import com.dradavia.util.extension.logd

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class RemoveEventsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters
) : CoroutineWorker(context, params) {

    companion object {
        private const val NAME = "RemoveEventsWorker"
        private const val INTERVAL = 1L
        private val TAG = RemoveEventsWorker::class.java.name

        fun startScheduled(context: Context) {
            logd(TAG, "$NAME startScheduled", true)
            // KEEP leaves a job already scheduled under NAME untouched, so calling this on every
            // start does not reset its daily timing. No constraints are set, so runs do not need a
            // network. Any retry waits a delay that grows linearly from 10 seconds.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                NAME, ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequestBuilder<RemoveEventsWorker>(INTERVAL, TimeUnit.DAYS)
                    .addTag(NAME)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                    .build()
            )
        }

        fun cancel(context: Context) {
            logd(TAG, "$NAME cancel", true)
            WorkManager.getInstance(context).cancelUniqueWork(NAME)
        }
    }

    @Inject
    lateinit var removeEventsUseCase: RemoveEventsUseCase

    /**
     * Reports success once the use case's execute call returns.
     */
    override suspend fun doWork(): Result {
        removeEventsUseCase.execute(UseCase.EmptyParams)
        return Result.success()
    }
}
