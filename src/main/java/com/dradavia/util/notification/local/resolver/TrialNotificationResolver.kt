/*
 * Posts a fired trial reminder on the reminders channel with sound, auto-cancel and a tap action
 * that opens MainActivity. The title and content come straight from the TrialReminderNotification.
 * It schedules no follow-up itself, and it does nothing when the NotificationManager service is
 * unavailable.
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
import com.dradavia.util.notification.local.model.reminders.TrialReminderNotification
import com.dradavia.util.notification.local.resolver.core.NotificationResolver

class TrialNotificationResolver(
    private val context: Context,
    private val notification: TrialReminderNotification
) : NotificationResolver() {

    /**
     * Each variant is posted under its own id, so the three-day, one-day, today and month
     * reminders can sit in the tray side by side.
     */
    override fun resolve() {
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

    private fun getActionIntent(): PendingIntent {
        // The request code and the extra are both the reminder id. This gives each variant its own
        // PendingIntent, so FLAG_UPDATE_CURRENT never overwrites another variant's extra. The
        // extra carries which reminder was tapped, unlike the empty-string extras of the other
        // resolvers.
        return PendingIntent.getActivity(
            context, notification.id, Intent(context, MainActivity::class.java).apply {
                putExtra("trial_payment_request", notification.id)
            },
            addFlagWithImmutable(
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
    }
}
