/*
 * Wraps Firebase, Amplitude and Customer.io as singleton objects behind one sealed type for user
 * IDs, events and device IDs. Firebase and Customer.io must have init called with a context before
 * use. Amplitude takes its instance lazily and seeds it with the signed-in Firebase user.
 */
package com.dradavia.util.analytics

import android.content.Context
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.dradavia.util.extension.loge
import com.dradavia.util.extension.toBundle
import io.customer.sdk.CustomerIO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

sealed class AnalyticsProvider {

    abstract suspend fun setUserId(userId: String)
    abstract fun logEvent(event: AnalyticEvent)

    abstract fun setDeviceId(deviceId: String)
    object FirebaseProvider : AnalyticsProvider() {

        private lateinit var context: Context

        override suspend fun setUserId(userId: String) {
            firebaseAnalytics.setUserId(userId)
        }

        override fun logEvent(event: AnalyticEvent) {
            // A null params map sends the event with no parameters bundle.
            firebaseAnalytics.logEvent(event.eventName, event.paramsMap?.toBundle())
        }

        // Firebase takes no device ID here, so this call is ignored.
        override fun setDeviceId(deviceId: String) {}

        internal fun init(context: Context) {
            this.context = context.applicationContext
        }

        // Created on first use; throws IllegalStateException if init has not run yet.
        private val firebaseAnalytics: FirebaseAnalytics by lazy {
            if (!this::context.isInitialized) error("Analytic is not initialized, you should initialize it in your Application class onCreate method")
            FirebaseAnalytics.getInstance(context)
        }
    }

    object AmplitudeProvider : AnalyticsProvider() {

        override suspend fun setUserId(userId: String) {
            amplitudeClient.setUserId(userId, true)
        }

        override fun setDeviceId(deviceId: String) {
            amplitudeClient.setDeviceId(deviceId)
        }

        override fun logEvent(event: AnalyticEvent) {
            amplitudeClient.logEvent(
                event.eventName,
                event.paramsMap?.takeIf { it.isNotEmpty() }?.let(::JSONObject)
            )
        }

        /**
         * On first access it is seeded with the current Firebase Auth uid, or null when nobody is
         * signed in.
         */
        private val amplitudeClient: AmplitudeClient by lazy {
            Amplitude.getInstance().apply {
                setUserId(FirebaseAuth.getInstance().currentUser?.uid)
            }
        }
    }


    object CustomerIOProvider : AnalyticsProvider() {
        override suspend fun setUserId(userId: String) {
            // The advertising ID lookup blocks, so it runs on the IO dispatcher; any exception is
            // logged and treated as no ID.
            val adInfo = withContext(Dispatchers.IO) {
                try {
                    AdvertisingIdClient.getAdvertisingIdInfo(context)
                } catch (e: Exception) {
                    loge(e)
                    null
                }
            }
            val adId = adInfo?.id
            // The ad ID is sent as a trait only when it exists and ad tracking is not limited;
            // otherwise identify gets just the user ID.
            if (adId != null && adInfo?.isLimitAdTrackingEnabled == false) {
                val traits = mapOf("mobile_ad_id" to adId)
                CustomerIO.instance().identify(userId, traits)
            } else {
                CustomerIO.instance().identify(userId)
            }
        }

        override fun logEvent(event: AnalyticEvent) {
            CustomerIO.instance()
                .track(event.eventName, event.paramsMap.orEmpty().filter { it.value != null })
        }

        override fun setDeviceId(deviceId: String) {
        }

        internal fun init(context: Context) {
            this.context = context.applicationContext
        }

        /**
         * Set by init and read by setUserId, which throws UninitializedPropertyAccessException if
         * init never ran.
         */
        private lateinit var context: Context
    }
}
