/*
 * Configures the RevenueCat Purchases singleton once, optionally under the stored user id, links
 * it to Facebook and Firebase analytics identifiers, and requests refreshed customer info.
 * configure and configureWithUserId both return early once Purchases is configured, so the first
 * call decides the app user id. configureAnalytics configures on demand before using the shared
 * instance, while syncPurchases does nothing until configuration has already happened.
 */
package com.dradavia.util.subscriptions

import android.content.Context
import android.util.Log
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.dradavia.domain.repository.IUserRepository
import com.dradavia.util.extension.getOrNull
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

@Singleton
class PurchaseConfigurator @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userRepository: IUserRepository
) {

    fun configure() {
        // When getOrNull yields null, Purchases is configured without an app user id.
        configureWithUserId(userId = userRepository.getUserId().getOrNull())
    }

    fun configureWithUserId(userId: String?) {
        if (Purchases.isConfigured) return
        with(PurchasesConfiguration.Builder(context, "REVENUECAT_API_KEY")) {
            userId?.let { appUserID(it) }
            Purchases.configure(build())
        }
    }

    suspend fun configureAnalytics() {
        if (!Purchases.isConfigured) configure()

        // RevenueCat automatic data collectors
        Purchases.sharedInstance.collectDeviceIdentifiers()

        // Facebook Analytics
        Purchases.sharedInstance.setFBAnonymousID(AppEventsLogger.getAnonymousAppDeviceGUID(context))

        // Firebase Analytics
        kotlin.runCatching {
            // Any failure in fetching or setting the Firebase id is logged under the method's
            // name, and the identifiers set above stay in place.
            withContext(Dispatchers.IO) {
                val appInstanceId = FirebaseAnalytics.getInstance(context).appInstanceId.await()
                // Uses the root locale so the uppercasing does not depend on the device language;
                // a null id is passed through as null.
                Purchases.sharedInstance.setFirebaseAppInstanceID(appInstanceId?.uppercase(Locale.ROOT))
            }
        }.onFailure {
            Log.e(TAG, this::configureAnalytics.name, it)
        }
    }

    fun syncPurchases() {
        if (Purchases.isConfigured) {
            // The result is only logged; nothing is returned to the caller or stored.
            Purchases.sharedInstance.getCustomerInfo(
                CacheFetchPolicy.FETCH_CURRENT,
                object : ReceiveCustomerInfoCallback {
                    override fun onError(error: PurchasesError) {
                        Log.e(TAG, error.message)
                    }

                    override fun onReceived(customerInfo: CustomerInfo) {
                        Log.d(TAG, "syncPurchases success")
                    }
                }
            )
        }
    }

    companion object {
        private const val TAG = "PurchaseConfigurator"
    }
}
