/*
 * Posts a streak reminder with a custom RemoteViews layout on the streak reminders channel.
 * resolve fetches the system NotificationManager. createCustomNotification starts from
 * createDefaultBuilder's title, text, high priority, public visibility and tap intent, then sets
 * the custom content view. Unlike the bed-time resolver, it reschedules nothing, and posting is
 * skipped silently when the service is unavailable.
 */
package com.dradavia.util.notification.local.resolver

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.dradavia.R
import com.dradavia.presentation.main.MainActivity
import com.dradavia.util.extension.addFlagWithImmutable
import com.dradavia.util.notification.ChannelModel
import com.dradavia.util.notification.NotificationUtils
import com.dradavia.util.notification.StreakReminderNotification
import com.dradavia.util.notification.local.resolver.core.NotificationResolver

internal class RemindStreakNotificationResolver(
    private val context: Context,
    private val notification: StreakReminderNotification
) : NotificationResolver() {

    /**
     * notify with notification.id replaces a reminder with the same id that is already showing.
     */
    override fun resolve() {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.also { notificationManager ->
            notificationManager.notify(
                notification.id, createCustomNotification(notification.title, notification.content, notificationManager)
            )
        }
    }

    private fun createCustomNotification(
        title: String,
        text: String,
        notificationManager: NotificationManager
    ): Notification {
        return createDefaultBuilder(
            title = title,
            text = text,
            notificationManager = notificationManager
        ).apply {
            val remoteView = RemoteViews(context.packageName, R.layout.layout_push_streak_reminder)
            // Only on API 30 and below does llMainContainer get md_dimen padding on all four
            // sides. From API 31 the system places custom content inside its own template, so a
            // layout change must be checked on both sides of this version split.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                val padding: Int = context.resources.getDimensionPixelOffset(R.dimen.md_dimen)
                remoteView.setViewPadding(R.id.llMainContainer, padding, padding, padding, padding)
            }
            // setCustomContentView sets only the collapsed view; the expanded view is left to the
            // builder's defaults.
            setCustomContentView(remoteView)
        }.build()
    }

    /**
     * priority defaults to PRIORITY_HIGH, which matters only below Android 8; from Android 8 on,
     * the channel's importance decides how the notification is shown.
     */
    private fun createDefaultBuilder(
        title: String,
        text: String,
        notificationManager: NotificationManager,
        priority: Int = NotificationCompat.PRIORITY_HIGH
    ): NotificationCompat.Builder {
        return NotificationUtils().getBuilder(
            context, notificationManager, ChannelModel.StreakRemindersChannelModel()
        ).setSmallIcon(R.drawable.ic_logo_white).setPriority(priority)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setContentIntent(getActionIntent())
            .setContentTitle(title).setContentText(text)
    }

    private fun getActionIntent(): PendingIntent {
        // The notification id as the request code, like BedTimeNotificationResolver, so no other
        // notification's intent replaces this one's extra.
        return PendingIntent.getActivity(
            context, notification.id, Intent(context, MainActivity::class.java).apply {
                putExtra("streak_reminder_request", "")
            },
            addFlagWithImmutable(
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
    }

}
