/*
 * Receives the broadcast from each alarm that LocalNotificationManager sets. It reads the
 * LocalNotification model back out of the intent's nested Bundle. It then hands the model to a
 * resolver from the injected factory, which decides what to do with it.
 */
package com.dradavia.util.notification.local

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.dradavia.util.extension.logd
import com.dradavia.util.extension.loge
import com.dradavia.util.notification.local.model.LocalNotification
import com.dradavia.util.notification.local.resolver.factory.INotificationResolverFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class LocalNotificationReceiver : Hilt_LocalNotificationReceiver() {
    @Inject
    lateinit var factory: INotificationResolverFactory

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        // The generated Hilt superclass performs field injection in its onReceive, so factory is
        // only set after this call.
        super.onReceive(context, intent)
        if (context == null) return

        val localNotification = try {
            val extras = intent?.extras?.getBundle(
                LocalNotificationManager.EXTRA_LOCAL_NOTIFICATION_BUNDLE
            ) ?: throw NullPointerException()

            // The typed getParcelable overload exists only from API 33. Older versions use the
            // deprecated form and a safe cast, so a value of another type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getParcelable(
                    LocalNotificationManager.EXTRA_LOCAL_NOTIFICATION_DATA,
                    LocalNotification::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                extras.getParcelable<Parcelable>(LocalNotificationManager.EXTRA_LOCAL_NOTIFICATION_DATA) as? LocalNotification
            }
        } catch (e: Exception) {
            loge(e)
            null
        } ?: return

        TAG.logd(localNotification.toString())
        factory.create(localNotification).resolve()
    }

    companion object {
        private val TAG = LocalNotificationReceiver::class.java.name
    }
}
