/*
 * Registers the notification channels that ChannelModel describes and hands out builders bound to
 * them. getBuilder first runs createNotificationChannel. That method looks the channel up by ID
 * among those the manager already holds. If the channel is absent, it creates it at default
 * importance; if the stored name differs from the current string resource, it re-registers the
 * channel.
 */
package com.dradavia.util.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat

class NotificationUtils : INotificationUtils {

    override fun getBuilder(
        context: Context,
        manager: NotificationManager,
        model: ChannelModel
    ): NotificationCompat.Builder {
        // Channel setup runs first so that the builder's channel ID names a registered channel;
        // for example, GeneralPushNotificationsChannel yields a builder for
        // "com.dradavia.general".
        createNotificationChannel(context, manager, model)
        return NotificationCompat.Builder(context, model.id)
    }

    override fun createNotificationChannel(
        context: Context,
        manager: NotificationManager,
        model: ChannelModel
    ) {
        if (!isChannelRequired()) {
            return
        }
        val channel = getChannelById(manager, model.id)
        val channelName = context.getString(model.nameId)
        if (channel != null) {
            // The stored name is compared with the freshly resolved string, so a changed resource
            // or locale renames the channel the next time it is used.
            if (channel.name != channelName) {
                channel.name = channelName
                // Re-registering an existing channel applies the new name
                manager.createNotificationChannel(channel)
            }
        } else {
            manager.createNotificationChannel(
                NotificationChannel(
                    model.id,
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
    }

    private fun isChannelExist(
        manager: NotificationManager,
        channelId: String
    ): Boolean {
        val notificationChannels = manager.notificationChannels
        notificationChannels.forEach { notificationChannel ->
            if (notificationChannel.id == channelId) return true
        }
        return false
    }

    private fun getChannelById(
        manager: NotificationManager,
        channelId: String
    ): NotificationChannel? {
        // Scans every channel the manager holds and returns the first one whose ID matches, or
        // null.
        val notificationChannels = manager.notificationChannels
        notificationChannels.forEach { notificationChannel ->
            if (notificationChannel.id == channelId) return notificationChannel
        }
        return null
    }

    private fun isChannelRequired(): Boolean {
        return true
    }
}
