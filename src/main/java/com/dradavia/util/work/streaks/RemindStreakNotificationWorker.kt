/*
 * Reads today's streak count and recorded time from the events repository, adds one to the count
 * once today's time passes one hour, and hands the result to the streak push scheduler. The
 * companion enqueues this worker as hourly unique periodic work that needs a network connection,
 * and cancel removes it under the same unique name. The repository and use case are
 * field-injected, so they must be set before doWork runs.
 */
package com.dradavia.util.work.streaks

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.dradavia.domain.preferences.IStreaksPreferences
import com.dradavia.domain.repository.IEventsRepository
import com.dradavia.domain.usecase.streaks.StreakPushSchedulerUseCase
import com.dradavia.util.extension.logd
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RemindStreakNotificationWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * Field-injected rather than passed through the assisted constructor; reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var eventsRepository: IEventsRepository

    @Inject
    lateinit var scheduleStreakPushUseCase: StreakPushSchedulerUseCase

    @Inject
    lateinit var streaksPreferences: IStreaksPreferences

    override suspend fun doWork(): ListenableWorker.Result {
        logd(TAG, "RemindStreakNotificationWorker Time is = ${LocalDate.now()}", true)
        val streakCountResult = eventsRepository.getNowadaysStreakCount()
        val nowadaysTimeTrackedResult = eventsRepository.getNowadaysRecordingTime()
        // Both lookups must succeed; if either fails, nothing is scheduled in this run and the
        // next hourly run tries again.
        if (streakCountResult is com.dradavia.domain.Result.Success &&
            nowadaysTimeTrackedResult is com.dradavia.domain.Result.Success
        ) {
            logd(
                TAG,
                "streakCount = ${streakCountResult.data}, nowadaysTimeTracked ${nowadaysTimeTrackedResult.data}"
            )
            var streakCount = streakCountResult.data
            // More than an hour tracked today counts toward the streak
            val nowadaysTimeTracked = nowadaysTimeTrackedResult.data
            // The threshold is strict: 3600 leaves the count unchanged, while 3601 raises a count
            // of 4 to 5.
            if (nowadaysTimeTracked > 60 * 60) {
                streakCount++
            }
            logd(TAG, "Streaks count $streakCount")
            val params = StreakPushSchedulerUseCase.ScheduleStreakPushUseCaseParams(streakCount)
            scheduleStreakPushUseCase.execute(params = params)
        }

        // Success is returned even when the lookups failed, so WorkManager never retries a run
        // early.
        return ListenableWorker.Result.success()
    }

    companion object {
        private val TAG = RemindStreakNotificationWorker::class.java.name

        private const val NAME = "RemindStreakNotificationWorker"
        private const val INTERVAL = 1L

        private fun getConstraints(): Constraints {
            return Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        }

        fun startScheduled(context: Context) {
            logd(TAG, "RemindStreakNotificationWorker startPeriodicScheduled")
            // UPDATE keeps an already enqueued request under NAME but replaces its spec, so
            // calling this again does not pile up duplicate workers.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    NAME,
                    ExistingPeriodicWorkPolicy.UPDATE,
                    PeriodicWorkRequest.Builder(
                        RemindStreakNotificationWorker::class.java,
                        INTERVAL,
                        TimeUnit.HOURS,
                    ).setConstraints(getConstraints())
                        .addTag(NAME)
                        .build()
                )
        }

        fun cancel(context: Context) {
            logd(TAG, "SyncStreakWorker cancel", true)
            // Cancels by the same unique name that startScheduled used, which stops all future
            // hourly runs.
            WorkManager.getInstance(context).cancelUniqueWork(NAME)
        }
    }
}
