/*
 * Runs the total-tracked-time update in the background about once an hour through WorkManager. The
 * companion schedules and cancels one periodic job under a shared unique name, and each run calls
 * the injected use case once, then reports success.
 */
package com.dradavia.util.work.achievements

import android.content.Context

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.dradavia.domain.usecase.UseCase
import com.dradavia.domain.usecase.achievements.UpdateTotalTrackedTimeUseCase
import com.dradavia.util.extension.logd

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class UpdateTotalTrackedTimeWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters
) : CoroutineWorker(context, params) {

    companion object {
        private const val NAME = "UpdateTotalTrackedTimeWorker"
        /**
         * startScheduled reads this as hours, so the job runs at most once per hour.
         */
        private const val PERIODIC_INTERVAL = 1L
        private val TAG = UpdateTotalTrackedTimeWorker::class.java.name

        /**
         * Runs wait until a network connection is available.
         */
        private fun getConstraints(): Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        fun startScheduled(context: Context) {
            // UPDATE changes the settings of a job already scheduled under NAME instead of keeping
            // it unchanged or starting a second one, so repeated calls still leave a single job.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                NAME, ExistingPeriodicWorkPolicy.UPDATE,
                PeriodicWorkRequestBuilder<UpdateTotalTrackedTimeWorker>(PERIODIC_INTERVAL, TimeUnit.HOURS)
                    .setConstraints(getConstraints())
                    .addTag(NAME)
                    .build()
            )
        }

        fun cancel(context: Context) {
            logd(TAG, "$NAME cancel", true)
            // Uses the same NAME as startScheduled, so it stops that job.
            WorkManager.getInstance(context).cancelUniqueWork(NAME)
        }
    }

    @Inject lateinit var updateTotalTimeTracked: UpdateTotalTrackedTimeUseCase

    override suspend fun doWork(): Result {
        logd(TAG, "Update total time tracked")
        updateTotalTimeTracked.execute(UseCase.EmptyParams)
        return Result.success()
    }
}
