/*
 * Describes the two low-battery push notifications as singleton objects that carry title and
 * message string resources, and builds the tap action that opens MainActivity.
 */
package com.dradavia.util.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import com.dradavia.R
import com.dradavia.presentation.main.MainActivity
import com.dradavia.util.extension.addFlagWithImmutable

sealed class BatteryPushNotificationModel(@StringRes val title: Int, @StringRes val msg: Int) {

    object WarningPushNotificationModel : BatteryPushNotificationModel(
        title = R.string.push_notification_low_battery_1st_title_android,
        msg = R.string.push_notification_low_battery_1st_msg
    )

    object CriticPushNotificationModel : BatteryPushNotificationModel(
        title = R.string.push_notification_low_battery_2nd_title,
        msg = R.string.push_notification_low_battery_2nd_msg
    )

    fun createLowBatteryIntent(context: Context): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("battery_warning_request", "")
        /**
         * Both models use request code 0 and the same target, and extras do not count toward
         * PendingIntent identity, so they share one PendingIntent; FLAG_UPDATE_CURRENT makes a
         * later call replace its extras instead of creating another.
         */
        return PendingIntent.getActivity(
            context, 0,
            intent, addFlagWithImmutable(PendingIntent.FLAG_UPDATE_CURRENT)
        )
    }
}
