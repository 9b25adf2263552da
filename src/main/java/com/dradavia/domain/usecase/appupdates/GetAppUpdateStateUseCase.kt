/*
 * Picks the app-update state the UI should show, using the repository's update check and the
 * stored reminder preferences. An error from the check is passed straight through. When no newer
 * build exists, the stored update data is cleared. When the remind-me-later flag is set and the
 * reminder period has elapsed, the update is forced: the force flag is stored, bedtime, streak and
 * battery notifications are cancelled, and the recording service is stopped.
 */
package com.dradavia.domain.usecase.appupdates

import com.dradavia.data.datasource.local.source.configs.IConfigsLocalDataSource
import com.dradavia.domain.Result
import com.dradavia.domain.preferences.IAppUpdatePreferences
import com.dradavia.domain.repository.IAppUpdatesRepository
import com.dradavia.domain.runners.IRecordingServiceRunner
import com.dradavia.domain.usecase.UseCase
import com.dradavia.presentation.main.fragments.appupdate.UpdateStateUIModel
import com.dradavia.util.notification.StreakReminderNotification
import com.dradavia.util.notification.local.ILocalNotificationManager
import com.dradavia.util.notification.local.model.reminders.BedTimeNotification
import com.dradavia.util.service.cough.CoughTrackingService

import java.time.Duration
import java.time.LocalDateTime

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetAppUpdateStateUseCase @Inject constructor(
    private val appUpdatesRepository: IAppUpdatesRepository,
    private val appUpdatePrefs: IAppUpdatePreferences,
    private val configsLocalDataSource: IConfigsLocalDataSource,
    private val recordingServiceRunner: IRecordingServiceRunner,
    private val notificationManager: ILocalNotificationManager,
) : UseCase<GetAppUpdateStateUseCase.AppUpdateStateParams, Result<UpdateStateUIModel>> {

    override suspend fun execute(params: AppUpdateStateParams): Result<UpdateStateUIModel> {
        // An error returns at once, so no preference is cleared or changed in that case.
        val isUpdateAvailable: Boolean = when (val result = appUpdatesRepository.checkIfUpdateAvailable(
            params.currentBuildVersion
        )) {
            is Result.Error -> return Result.Error(result.exception)
            is Result.Success -> result.data
        }

        // Branches are tested in order: no update, reminder flag unset, reminder still within its
        // window, otherwise forced.
        val appState: UpdateStateUIModel = if (isUpdateAvailable.not()) {
            appUpdatePrefs.clearData()
            UpdateStateUIModel.Updated
        } else if (appUpdatePrefs.isReminderMeLater().not()) {
            UpdateStateUIModel.UpdateAvailable.LowPriority
        } else if (isTimeOutReminder().not()) {
            // The reminder was postponed and its window hasn't passed, so Updated is reported even
            // though an update exists.
            UpdateStateUIModel.Updated
        } else {
            appUpdatePrefs.setForceUpdate(true)
            cancelNotifications()
            recordingServiceRunner.stopRecordingService()
            UpdateStateUIModel.UpdateAvailable.HighPriority
        }

        return Result.Success(appState)
    }

    // Clears the pending update notifications on the main thread
    private suspend fun cancelNotifications(): Unit = withContext(Dispatchers.Main) {
        notificationManager.cancelNotification(BedTimeNotification.ID)
        notificationManager.cancelNotification(StreakReminderNotification.ID)
        notificationManager.cancelNotification(CoughTrackingService.LOW_BATTERY_NOTIFICATION_ID)
        notificationManager.cancelNotification(CoughTrackingService.CRITIC_BATTERY_NOTIFICATION_ID)
    }

    /**
     * Compares the absolute gap between now and the stored shown date with the configured
     * duration, so a future shown date counts like a past one. For example, shown three days ago
     * with a two-day setting gives 3 > 2, true, which leads to HighPriority.
     */
    private fun isTimeOutReminder() =
        Duration.between(LocalDateTime.now(), appUpdatePrefs.getAppUpdateShownDate())
            .abs() >
                configsLocalDataSource.DO_NOT_SHOW_UPDATE_REMINDER_AGAIN_DURATION

    class AppUpdateStateParams(
        val currentBuildVersion: Int,
    )
}
