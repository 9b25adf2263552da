/*
 * Supplies a no-op AlarmAndRemindersStateHandler, the UI model's default, so dialogs can render
 * and report without a real handler.
 */
package com.dradavia.presentation.main.fragments.home

import com.dradavia.domain.model.alarms.AlarmAndRemindersState.ShouldShowDisabledSettingDialog.DialogType

/** Empty implementation of [AlarmAndRemindersStateHandler] */
class EmptyAlarmAndRemindersHandler : AlarmAndRemindersStateHandler {
  override fun setAlarmAndRemindersDialogShown(dialogType: DialogType) {
    // do nothing
  }
}
