package com.dradavia.presentation.main.fragments.home

import com.dradavia.domain.model.alarms.AlarmAndRemindersState.ShouldShowDisabledSettingDialog.DialogType

/**
 * Receives a call each time a disabled-setting dialog of the given type has been shown.
 */
interface AlarmAndRemindersStateHandler {
  fun setAlarmAndRemindersDialogShown(dialogType: DialogType)
}
