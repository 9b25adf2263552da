/*
 * Runs the streak data sync use case in the background, first waiting three minutes when the
 * stored seconds tracked for today are zero. The companion sets up two independent unique periodic
 * schedules of the same worker. One runs every three hours. The other runs every 24 hours, with
 * its first run aimed just after the coming local midnight. Both need a network connection and use
 * KEEP, so a schedule that already exists is left untouched, and cancel stops both together.
 */
package com.dradavia.util.work.streaks

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.dradavia.domain.preferences.IStreaksPreferences
import com.dradavia.domain.usecase.UseCase
import com.dradavia.domain.usecase.streaks.SyncStreakDataUseCase
import com.dradavia.util.extension.logd
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay

class SyncStreakWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * Field-injected, as is syncStreakDataUseCase; reading either before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var streaksPreferences: IStreaksPreferences

    @Inject
    lateinit var syncStreakDataUseCase: SyncStreakDataUseCase

    override suspend fun doWork(): Result {
        // A zero count is treated as a first launch; delay suspends the coroutine, so the worker
        // stays running for FIRST_TIME_DELAY (180,000 ms) before syncing.
        if (streaksPreferences.getNowadaysSecondsTracked() == 0) {
            logd("init first launch delay")
            delay(FIRST_TIME_DELAY)
        }

        logd(TAG, "SyncStreakWorker Time is = ${LocalDate.now()}", true)

        syncStreakDataUseCase.execute(UseCase.EmptyParams)

        // Success is returned unconditionally, so the sync use case's outcome never triggers a
        // retry.
        return Result.success()
    }

    companion object {
        private val TAG = SyncStreakWorker::class.java.name

        private const val PERIODIC_SYNC_WORKER_NAME = "PeriodicSyncStreakWorker"
        private const val ONCE_PER_DAY_SYNC_WORKER_NAME = "OncePerDaySyncStreakWorker"
        private const val PERIODIC_INTERVAL = 3L // 3 hours
        private const val ONE_DAY_INTERVAL = 24L // 24 hours

        private val FIRST_TIME_DELAY: Long = TimeUnit.MINUTES.toMillis(3)

        private fun getConstraints(): Constraints {
            return Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        }

        fun startPeriodicScheduled(context: Context) {
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    PERIODIC_SYNC_WORKER_NAME,
                    ExistingPeriodicWorkPolicy.KEEP,
                    PeriodicWorkRequest.Builder(
                        SyncStreakWorker::class.java,
                        PERIODIC_INTERVAL,
                        TimeUnit.HOURS,
                    ).setConstraints(getConstraints())
                        .addTag(PERIODIC_SYNC_WORKER_NAME)
                        .setBackoffCriteria(
                            BackoffPolicy.LINEAR,
                            10000L,
                            TimeUnit.MILLISECONDS
                        )
                        .build(),
                )
        }

        fun startOneDayScheduled(context: Context) {
            // The target is tomorrow at 00:00:05 local time, a few seconds past midnight, so the
            // first run falls on the new day.
            val timeToTheEndOfTheDay = LocalDate.now()
                .plusDays(1)
                .atStartOfDay().plusSeconds(5)

            // At 22:30:00, for example, the delay is 1 h 30 min 5 s, or 5405 seconds; later runs
            // follow roughly every 24 hours.
            val initialDelaySeconds = Duration
                .between(LocalDateTime.now(), timeToTheEndOfTheDay).seconds

            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    ONCE_PER_DAY_SYNC_WORKER_NAME,
                    ExistingPeriodicWorkPolicy.KEEP,
                    PeriodicWorkRequest.Builder(
                        SyncStreakWorker::class.java,
                        ONE_DAY_INTERVAL,
                        TimeUnit.HOURS,
                    ).setConstraints(getConstraints())
                        .setInitialDelay(initialDelaySeconds, TimeUnit.SECONDS)
                        .addTag(ONCE_PER_DAY_SYNC_WORKER_NAME)
                        .setBackoffCriteria(
                            BackoffPolicy.LINEAR,
                            10000L,
                            TimeUnit.MILLISECONDS
                        )
                        .build(),
                )
        }

        fun cancel(context: Context) {
            // Removes both schedules, so one of the start methods must be called again to resume
            // syncing.
            logd(TAG, "SyncStreakWorker cancel", true)
            WorkManager.getInstance(context).cancelUniqueWork(PERIODIC_SYNC_WORKER_NAME)
            WorkManager.getInstance(context).cancelUniqueWork(ONCE_PER_DAY_SYNC_WORKER_NAME)
        }
    }
}
