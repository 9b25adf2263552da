/*
 * Runs the event-sending use case every 15 minutes through WorkManager, only while a network is
 * connected. The companion schedules and cancels one periodic job under a shared unique name, and
 * each run calls the use case once.
 */
package com.dradavia.util.work.events

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.dradavia.domain.usecase.UseCase
import com.dradavia.domain.usecase.events.SendEventsUseCase
import com.dradavia.util.extension.logd

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SendEventsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters
) : CoroutineWorker(context, params) {

    companion object {
        private const val NAME = "SendEventsWorker"
        /**
         * Read as minutes, 15 equals WorkManager's minimum allowed periodic interval.
         */
        private const val INTERVAL = 15L
        private val TAG = SendEventsWorker::class.java.name

        /**
         * Restricts runs to times when a network connection is available.
         */
        private fun getConstraints(): Constraints {
            return Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        }

        /**
         * KEEP leaves a job already scheduled under NAME as it is, so repeated calls neither
         * duplicate it nor restart its interval. Retries back off linearly from 10 seconds.
         */
        fun startScheduled(context: Context) {
            logd(TAG, "$NAME startScheduled", true)
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                NAME, ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequestBuilder<SendEventsWorker>(INTERVAL, TimeUnit.MINUTES)
                    .setConstraints(getConstraints())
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
    lateinit var sendEventsUseCase: SendEventsUseCase

    /**
     * Reports success once execute returns.
     */
    override suspend fun doWork(): Result {
        sendEventsUseCase.execute(UseCase.EmptyParams)
        return Result.success()
    }
}
