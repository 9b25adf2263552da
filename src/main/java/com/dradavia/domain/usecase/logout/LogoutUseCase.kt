/*
 * Signs the user out and wipes local state: it ends the FirebaseUI and Firebase sessions, stops
 * recording and background work, deletes cached audio, cancels notifications, flushes then removes
 * stored events, and clears the repository, every preference store and the CustomerIO identity
 * before navigating away. execute runs this sequence on the IO dispatcher, while the worker and
 * notification helpers switch to the main dispatcher. All steps run strictly in order inside one
 * try block.
 */
package com.dradavia.domain.usecase.logout

import android.content.Context
import com.firebase.ui.auth.AuthUI
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.dradavia.domain.NavigationHandler
import com.dradavia.domain.Result
import com.dradavia.domain.preferences.IAchievementsPreferences
import com.dradavia.domain.preferences.IPreferences
import com.dradavia.domain.preferences.IProgressiveOnBoardingPreferences
import com.dradavia.domain.preferences.IStreaksPreferences
import com.dradavia.domain.repository.IEventsRepository
import com.dradavia.domain.repository.IUserRepository
import com.dradavia.domain.runners.IRecordingServiceRunner
import com.dradavia.domain.usecase.UseCase
import com.dradavia.domain.usecase.events.SendEventsUseCase
import com.dradavia.util.analytics.AnalyticEvent
import com.dradavia.util.analytics.IAnalyticsHelper
import com.dradavia.util.notification.StreakReminderNotification
import com.dradavia.util.notification.local.ILocalNotificationManager
import com.dradavia.util.notification.local.model.reminders.BedTimeNotification
import com.dradavia.util.provider.path.IAudioPathProvider
import com.dradavia.util.service.cough.CoughTrackingService
import com.dradavia.util.work.achievements.UpdateTotalTrackedTimeWorker
import com.dradavia.util.work.events.RemoveEventsWorker
import com.dradavia.util.work.events.SendEventsWorker
import com.dradavia.util.work.streaks.RemindStreakNotificationWorker
import com.dradavia.util.work.streaks.SyncStreakWorker
import dagger.hilt.android.qualifiers.ApplicationContext
import io.customer.sdk.CustomerIO
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

class LogoutUseCase @Inject constructor(
    private val sp: IPreferences,
    private val notificationManager: ILocalNotificationManager,
    @ApplicationContext private val context: Context,
    @Named("DefaultAudioPathProvider") private val audioPathProvider: IAudioPathProvider,
    private val userRepository: IUserRepository,
    private val analyticsHelper: IAnalyticsHelper,
    private val eventRepository: IEventsRepository,
    private val navHandler: NavigationHandler,
    private val sendEventsUseCase: SendEventsUseCase,
    private val recordingServiceRunner: IRecordingServiceRunner,
    private val onBoardingPreferences: IProgressiveOnBoardingPreferences,
    private val streaksPreferences: IStreaksPreferences,
    private val achievementsPreferences: IAchievementsPreferences
) : UseCase<UseCase.EmptyParams, Result<Unit>> {

    override suspend fun execute(params: UseCase.EmptyParams): Result<Unit> {
        return withContext(Dispatchers.IO) {
            // The first step that throws skips every later step, so logout can stop partway; the
            // caller only gets that exception wrapped in Result.Error.
            return@withContext try {
                AuthUI.getInstance().signOut(context).await()
                FirebaseAuth.getInstance().signOut()
                FirebaseMessaging.getInstance().deleteToken()
                cancelWorkers()
                deleteCachedFiles()
                cancelNotification()
                // Pending events are sent before removeAllEvents below clears the local store;
                // swapping these two lines would discard events that were not yet sent.
                sendEventsUseCase.execute(UseCase.EmptyParams)
                eventRepository.removeAllEvents()
                userRepository.logout()
                analyticsHelper.logEvent(AnalyticEvent.Logout)
                onBoardingPreferences.clearData()
                achievementsPreferences.clearData()
                streaksPreferences.clearData()
                sp.clearData()
                CustomerIO.instance().clearIdentify()
                // Navigation comes last, so it only happens after every clearing step above
                // succeeded; any earlier exception skips it.
                navHandler.navigateOnLogoutAsync()
                Result.Success(Unit)
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }

    /**
     * Deletes the raw audio, samples and peaks folders with their contents; the Boolean results of
     * deleteRecursively are not checked, so a folder that cannot be fully removed does not throw
     * or halt logout.
     */
    private fun deleteCachedFiles() {
        File(audioPathProvider.rawAudioFolderPath).deleteRecursively()
        File(audioPathProvider.samplesFolderPath).deleteRecursively()
        File(audioPathProvider.peaksFolderPath).deleteRecursively()
    }

    /**
     * Cancels the bedtime and streak reminders by their ids, the low and critical battery
     * notifications with ids from CoughTrackingService, and all payment reminders.
     */
    private suspend fun cancelNotification() {
        withContext(Dispatchers.Main) {
            notificationManager.cancelScheduledNotification(BedTimeNotification.ID)
            notificationManager.cancelScheduledNotification(StreakReminderNotification.ID)
            notificationManager.cancelNotification(CoughTrackingService.LOW_BATTERY_NOTIFICATION_ID)
            notificationManager.cancelNotification(CoughTrackingService.CRITIC_BATTERY_NOTIFICATION_ID)
            notificationManager.cancelAllPaymentReminderNotifications()
        }
    }

    /**
     * Stops the recording service and cancels the five background workers, switching to the main
     * dispatcher for these calls.
     */
    private suspend fun cancelWorkers() {
        withContext(Dispatchers.Main) {
            recordingServiceRunner.stopRecordingService()
            SendEventsWorker.cancel(context)
            RemoveEventsWorker.cancel(context)
            SyncStreakWorker.cancel(context)
            UpdateTotalTrackedTimeWorker.cancel(context)
            RemindStreakNotificationWorker.cancel(context)
        }
    }
}
