/*
 * Receives Firebase push messages and turns those carrying a URL into a system notification that
 * opens the main activity with that URL. The service also acts as a LifecycleOwner. Each service
 * callback first forwards to a ServiceLifecycleDispatcher, which drives the exposed lifecycle.
 * Messages without the URL data key are only logged and show nothing.
 */
package com.dradavia.util.notification.remote

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dradavia.R
import com.dradavia.presentation.main.MainActivity
import com.dradavia.util.extension.addFlagWithImmutable
import com.dradavia.util.extension.logd
import com.dradavia.util.notification.ChannelModel
import com.dradavia.util.notification.NotificationUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FirebasePushNotificationsService: Hilt_FirebasePushNotificationsService(), LifecycleOwner {

    /**
     * Each dispatcher call has to run before the matching super call so lifecycle events are
     * posted in step with the service's own callbacks.
     */
    private val lifecycleDispatcher = ServiceLifecycleDispatcher(this)
    override fun onCreate() {
        lifecycleDispatcher.onServicePreSuperOnCreate()
        super.onCreate()
    }

    override fun onStart(intent: Intent?, startId: Int) {
        lifecycleDispatcher.onServicePreSuperOnStart()
        super.onStart(intent, startId)
    }

    override fun onDestroy() {
        lifecycleDispatcher.onServicePreSuperOnDestroy()
        super.onDestroy()
    }

    /**
     * Title and body come from the notification payload and are null when the push has only data.
     * The notification is still shown, just without that text.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        logd("onMessageReceived. message = $message")
        val openURL = message.data[DATA_KEY_URL] as String?
        if (openURL != null) {
            // show notification only if it contains URL
            showUrlNotification(
                title = message.notification?.title,
                msg = message.notification?.body,
                url = openURL
            )
        }
    }

    private fun showUrlNotification(
        title: String?,
        msg: String?,
        url: String
    ) {
        // A safe cast yields null if the system service is unavailable, in which case nothing is
        // shown.
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        notificationManager?.let {
            val builder = NotificationUtils().getBuilder(
                    context = this,
                    manager = it,
                    model = ChannelModel.GeneralPushNotificationsChannel()
                )
                .setContentTitle(title)
                .setContentText(msg)
                .setSmallIcon(R.drawable.ic_logo_white)
                .setContentIntent(getActionIntent(url))
                .setDefaults(Notification.DEFAULT_SOUND)
                .setAutoCancel(true)
                .setOngoing(false)

            // The fixed id means a newer push replaces the notification still shown from an
            // earlier one instead of stacking.
            it.notify(PUSH_NOTIFICATION_ID, builder.build())
        }
    }

    /**
     * The push's notification id as the request code keeps its url extra apart from the other
     * notifications' intents; the latest push replaces the earlier one's.
     */
    private fun getActionIntent(url: String): PendingIntent {
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra(DATA_KEY_URL, url)
        }
        // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take the new intent's
        // extras.
        return PendingIntent.getActivity(
            this,
            PUSH_NOTIFICATION_ID,
            intent,
            addFlagWithImmutable(PendingIntent.FLAG_UPDATE_CURRENT)
        )
    }

    companion object {
        /**
         * Keys and values expected in a push message's data map.
         */
        const val DATA_KEY_TYPE = "type"
        const val DATA_KEY_URL = "openURL"
        const val DATA_KEY_STATISTIC_TYPE = "statistic_type"
        const val TYPE_STATISTIC = "statistic"

        private const val PUSH_NOTIFICATION_ID = 1234
    }

    /**
     * Observers see the lifecycle states that the dispatcher derives from the service callbacks.
     */
    override val lifecycle: Lifecycle
        get() = lifecycleDispatcher.lifecycle
}
