/*
 * Handles a fired bed-time reminder. It first schedules the next day's instance through
 * ILocalNotificationManager, then posts the reminder on the reminders channel with a tap action
 * that opens MainActivity. Rescheduling runs before the NotificationManager lookup, so the daily
 * chain continues even when that cast yields null and nothing is shown.
 */
package com.dradavia.util.notification.local.resolver

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.dradavia.R
import com.dradavia.presentation.main.MainActivity
import com.dradavia.util.extension.addFlagWithImmutable
import com.dradavia.util.notification.ChannelModel
import com.dradavia.util.notification.NotificationUtils
import com.dradavia.util.notification.local.ILocalNotificationManager
import com.dradavia.util.notification.local.model.reminders.BedTimeNotification
import com.dradavia.util.notification.local.resolver.core.NotificationResolver
import java.util.concurrent.TimeUnit

class BedTimeNotificationResolver(
    private val context: Context,
    private val notification: BedTimeNotification,
    private val notificationManager: ILocalNotificationManager
) : NotificationResolver() {

    /**
     * Posting under the shared bed-time id replaces any earlier bed-time reminder still showing.
     */
    override fun resolve() {
        rescheduleNotification()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.also { notificationManager ->
            notificationManager.notify(
                notification.id,
                NotificationUtils()
                    .getBuilder(
                        context,
                        notificationManager,
                        ChannelModel.RemindersChannelModel()
                    )
                    .setContentTitle(notification.title)
                    .setContentText(notification.content)
                    .setSmallIcon(R.drawable.ic_logo_white)
                    .setContentIntent(getActionIntent())
                    .setDefaults(NotificationCompat.DEFAULT_SOUND)
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .build()
            )
        }
    }

    /**
     * This adds exactly one day and passes minutesOffset 0, because the stored time already
     * carries the offset from the first create. Reapplying 10 minutes would move the reminder
     * earlier every day. Example: a reminder fired at 21:50 is next scheduled for 21:50 tomorrow,
     * and checkTime leaves it unchanged because that moment is in the future.
     */
    private fun rescheduleNotification() {
        notificationManager.scheduleExactAllowIdleNotification(
            BedTimeNotification.create(
                time = notification.time + TimeUnit.DAYS.toMillis(1),
                title = notification.title, content = notification.content,
                minutesOffset = 0
            )
        )
    }

    private fun getActionIntent(): PendingIntent {
        // The notification id as the request code gives this reminder its own PendingIntent, so
        // FLAG_UPDATE_CURRENT cannot overwrite another notification's extra.
        return PendingIntent.getActivity(
            context, notification.id, Intent(context, MainActivity::class.java).apply {
                putExtra("bed_time_request", "")
            },
            addFlagWithImmutable(
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
    }
}
