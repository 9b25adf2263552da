/*
 * Turns an alarm-and-reminders state into UI work that a fragment triggers through renderIn.
 * ShouldShowDisabledSettingDialog shows one alert for each listed dialog type, and each alert
 * offers to open the matching system settings. After showing an alert it reports that alert to the
 * state handler, while StateOk renders nothing. Both variants use an empty handler unless one is
 * given.
 */
package com.dradavia.presentation.main.fragments.home

import android.content.Context
import android.os.Build

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.dradavia.R
import com.dradavia.domain.model.alarms.AlarmAndRemindersState
import com.dradavia.domain.model.alarms.AlarmAndRemindersState.ShouldShowDisabledSettingDialog.DialogType
import com.dradavia.util.HyfeAlertDialog
import com.dradavia.util.extension.openExactAlarmsPermissionsSettings
import com.dradavia.util.extension.openNotificationsPermissionSettings

/** UI model for [AlarmAndRemindersState] */
sealed class AlarmAndRemindersStateUIModel(
  protected val stateHandler: AlarmAndRemindersStateHandler = EmptyAlarmAndRemindersHandler(),
) {

  /** Render necessary for the UI layer system dialogs */
  abstract fun renderIn(fragment: Fragment)

  /**
   * Should show the dialog to ask a user to enable [DialogType.ALARM_AND_REMINDERS] or
   * [DialogType.NOTIFICATIONS].
   */
  class ShouldShowDisabledSettingDialog(
    private val dialogTypes: List<DialogType>,
    stateHandler: AlarmAndRemindersStateHandler = EmptyAlarmAndRemindersHandler(),
  ) : AlarmAndRemindersStateUIModel(stateHandler) {

    // Dialogs are built and shown in list order. If the fragment has no context, every type is
    // skipped, so no dialog is shown and the handler is not called. An empty list does nothing.
    override fun renderIn(fragment: Fragment) {
      dialogTypes.forEach { dialogType ->
        val context = fragment.context ?: return@forEach
        val dialog = HyfeAlertDialog.build {
          title = context.getString(getDialogTitleRes(dialogType))
          message = context.getString(getDialogMessageRes(dialogType))
          positiveButton = HyfeAlertDialog.Button.PositiveButton(
            context.getString(R.string.all_go_to_settings),
            onClick = { dialog ->
              onPositiveButtonClick(context, dialogType)
              dialog.dismiss()
            },
          )
          negativeButton = HyfeAlertDialog.Button.NegativeButton(
            context.getString(R.string.all_cancel),
            onClick = { dialog -> dialog.dismiss() },
          )
        }
        // Reading viewLifecycleOwner throws before the fragment has a view, so renderIn must run
        // while the view exists.
        dialog.show(context, fragment.viewLifecycleOwner)
        // The handler is told as soon as the dialog is shown, before the user answers. A list of
        // two types gives two calls.
        stateHandler.setAlarmAndRemindersDialogShown(dialogType)
      }
    }

    private fun onPositiveButtonClick(context: Context, dialogType: DialogType) {
      when (dialogType) {
        DialogType.ALARM_AND_REMINDERS -> {
          // The exact-alarm settings screen exists only from API 31 (S), so on older versions the
          // positive button only dismisses the dialog.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            context.openExactAlarmsPermissionsSettings()
          }
        }
        DialogType.NOTIFICATIONS -> context.openNotificationsPermissionSettings()
      }
    }

    // Title and message resources come from exhaustive when expressions over DialogType, so a new
    // type needs branches in both.
    @StringRes
    private fun getDialogTitleRes(type: DialogType) =
      when (type) {
        DialogType.ALARM_AND_REMINDERS -> R.string.alarm_and_reminders_off_dialog_title
        DialogType.NOTIFICATIONS -> R.string.alarm_and_reminders_notifications_off_dialog_title
      }

    @StringRes
    private fun getDialogMessageRes(type: DialogType) =
      when (type) {
        DialogType.ALARM_AND_REMINDERS -> R.string.alarm_and_reminders_off_dialog_msg
        DialogType.NOTIFICATIONS -> R.string.alarm_and_reminders_notifications_off_dialog_msg
      }
  }

  /** Render necessary when nothing happens */
  object StateOk : AlarmAndRemindersStateUIModel() {
    override fun renderIn(fragment: Fragment) {
      // Do nothing
    }
  }
}
