/*
 * Decides whether to show dialogs about disabled alarm scheduling or disabled notifications. Each
 * check reads preference flags and the notification manager. It adds its dialog type when schedule
 * tracking is on, the permission is missing and that dialog is not yet marked as shown. A
 * non-empty list yields ShouldShowDisabledSettingDialog, and an empty one yields Enabled.
 */
package com.dradavia.domain.usecase.alarms

import com.dradavia.domain.model.alarms.AlarmAndRemindersState
import com.dradavia.domain.preferences.IPreferences
import com.dradavia.domain.usecase.UseCase
import com.dradavia.util.notification.local.ILocalNotificationManager
import javax.inject.Inject

class GetAlarmAndRemindersStateUseCase @Inject constructor(
    private val sp: IPreferences,
    private val notificationManager: ILocalNotificationManager
) : UseCase<UseCase.EmptyParams, AlarmAndRemindersState> {

    override suspend fun execute(params: UseCase.EmptyParams): AlarmAndRemindersState {
        val dialogsList =
            mutableListOf<AlarmAndRemindersState.ShouldShowDisabledSettingDialog.DialogType>().apply {
                // Both checks run on every call, so the list can hold both types; with alarms and
                // notifications both off, it gets two entries.
                if (checkAlarmAndReminders()) {
                    add(AlarmAndRemindersState.ShouldShowDisabledSettingDialog.DialogType.ALARM_AND_REMINDERS)
                }
                if (checkNotifications()) {
                    add(AlarmAndRemindersState.ShouldShowDisabledSettingDialog.DialogType.NOTIFICATIONS)
                }
            }

        return if (dialogsList.isNotEmpty()) {
            AlarmAndRemindersState.ShouldShowDisabledSettingDialog(dialogsList)
        } else {
            AlarmAndRemindersState.Enabled
        }
    }

    private fun checkAlarmAndReminders(): Boolean {
        var shouldShow = false

        if (
            !sp.isAlarmAndReminderOffDialogShown &&
            sp.isScheduleTrackingEnabled &&
            !notificationManager.canScheduleAlarms
        ) {
            shouldShow = true
        } else if (notificationManager.canScheduleAlarms) {
            sp.isAlarmAndReminderOffDialogShown = false
        }

        return shouldShow
    }

    private fun checkNotifications(): Boolean {
        var shouldShow = false

        if (
            !sp.isAlarmAndReminderNotificationsOffDialogShown &&
            sp.isScheduleTrackingEnabled &&
            !notificationManager.areNotificationsEnabled
        ) {
            shouldShow = true
        } else if (notificationManager.areNotificationsEnabled) {
            sp.isAlarmAndReminderNotificationsOffDialogShown = false
        }

        return shouldShow
    }

    object EmptyParams
}
