/*
 * Forwards analytics calls to the provider objects. Events dispatch themselves through send, user
 * IDs go to Amplitude, Firebase and Customer.io, and device IDs go only to Amplitude. Construction
 * hands the application context to the Firebase and Customer.io providers, which need it before
 * first use.
 */
package com.dradavia.util.analytics

import android.content.Context
import com.dradavia.util.analytics.AnalyticsProvider.AmplitudeProvider
import com.dradavia.util.analytics.AnalyticsProvider.CustomerIOProvider
import com.dradavia.util.analytics.AnalyticsProvider.FirebaseProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AnalyticsHelper @Inject constructor(
    @ApplicationContext context: Context
) : IAnalyticsHelper {
    override fun logEvent(event: AnalyticEvent) {
        event.send()
    }

    /**
     * Customer.io runs last and suspends while it looks up the advertising ID off the main thread.
     */
    override suspend fun setUserId(userId: String) {
        AmplitudeProvider.setUserId(userId)
        FirebaseProvider.setUserId(userId)
        CustomerIOProvider.setUserId(userId)
    }

    override fun setDeviceId(deviceId: String) {
        AmplitudeProvider.setDeviceId(deviceId)
    }

    private fun initProviders(context: Context) {
        FirebaseProvider.init(context)
        CustomerIOProvider.init(context)
    }

    /**
     * Must run before any provider call that reads the context, or Firebase's lazy instance throws
     * and Customer.io's context is unset.
     */
    init {
        initProviders(context)
    }
}
