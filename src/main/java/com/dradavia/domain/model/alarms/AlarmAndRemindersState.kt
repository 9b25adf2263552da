/*
 * Represents either an enabled state or a list of disabled settings that need a dialog shown.
 */
package com.dradavia.domain.model.alarms

sealed class AlarmAndRemindersState {
    object Enabled: AlarmAndRemindersState()

    data class ShouldShowDisabledSettingDialog(
        val dialogTypes: List<DialogType>
    ): AlarmAndRemindersState() {
        enum class DialogType {
            ALARM_AND_REMINDERS,
            NOTIFICATIONS
        }
    }
}
