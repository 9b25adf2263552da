/*
 * Maps the domain alarm-and-reminders state to its UI model. Enabled becomes StateOk, while the
 * dialog case keeps its dialogTypes and gains the caller's handler so the UI can act on the
 * dialog.
 */
package com.dradavia.presentation.mapper

import com.dradavia.domain.model.alarms.AlarmAndRemindersState
import com.dradavia.presentation.main.fragments.home.AlarmAndRemindersStateHandler
import com.dradavia.presentation.main.fragments.home.AlarmAndRemindersStateUIModel

fun AlarmAndRemindersState.toUIModel(stateHandler: AlarmAndRemindersStateHandler): AlarmAndRemindersStateUIModel{
    return when(this){
        is AlarmAndRemindersState.Enabled -> AlarmAndRemindersStateUIModel.StateOk
        is AlarmAndRemindersState.ShouldShowDisabledSettingDialog -> {
            AlarmAndRemindersStateUIModel.ShouldShowDisabledSettingDialog(
                dialogTypes = dialogTypes,
                stateHandler = stateHandler
            )
        }
    }
}
