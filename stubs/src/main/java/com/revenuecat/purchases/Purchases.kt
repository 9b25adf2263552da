// Stand-in for the RevenueCat SDK entry point (com.revenuecat.purchases: Purchases,
// PurchasesConfiguration, CacheFetchPolicy, LogInResult and the await* coroutine calls): the members
// this app calls. A billing service is not rebuilt: the subscriber holds only what a test granted
// through StandInStore, and every purchase ends as the store ends one that is not bought (cancelled).
// Named in README.md (Stand-ins).
package com.revenuecat.purchases

import android.content.Context
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import java.util.UUID

class PurchasesConfiguration private constructor(val apiKey: String, val appUserID: String?) {
    class Builder(private val context: Context, private val apiKey: String) {
        private var appUserID: String? = null

        fun appUserID(appUserID: String?) = apply { this.appUserID = appUserID }

        fun build() = PurchasesConfiguration(apiKey, appUserID)
    }
}

enum class CacheFetchPolicy {
    CACHED_OR_FETCHED,
    FETCH_CURRENT;

    companion object {
        fun default() = CACHED_OR_FETCHED
    }
}

class LogInResult(val customerInfo: CustomerInfo, val created: Boolean) {
    override fun toString() = "LogInResult(customerInfo=$customerInfo, created=$created)"
}

class Purchases private constructor(appUserID: String) {
    @Volatile
    var appUserID: String = appUserID
        private set

    @Volatile
    private var updatedCustomerInfoListener: UpdatedCustomerInfoListener? = null

    /** Subscriber attributes set by the app, kept in memory. */
    private val attributes = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** The stand-in has no device identifiers to collect. */
    fun collectDeviceIdentifiers() = Unit

    fun setFBAnonymousID(fbAnonymousID: String?) = setAttribute("\$fbAnonId", fbAnonymousID)

    fun setFirebaseAppInstanceID(firebaseAppInstanceID: String?) =
        setAttribute("\$firebaseAppInstanceId", firebaseAppInstanceID)

    private fun setAttribute(key: String, value: String?) {
        if (value == null) attributes.remove(key) else attributes[key] = value
    }

    fun getCustomerInfo(fetchPolicy: CacheFetchPolicy, callback: ReceiveCustomerInfoCallback) {
        // The fetchPolicy is ignored here and onError is never called: every call answers
        // synchronously from the current grants, whereas RevenueCat may answer from its cache and
        // reports failures through onError.
        callback.onReceived(StandInStore.customerInfo(appUserID))
    }

    /** As on a device, the listener hears the current customer info at once, then every change. */
    fun setUpdatedCustomerInfoListener(listener: UpdatedCustomerInfoListener) {
        updatedCustomerInfoListener = listener
        listener.onReceived(StandInStore.customerInfo(appUserID))
    }

    fun removeUpdatedCustomerInfoListener() {
        updatedCustomerInfoListener = null
    }

    internal fun logIn(newAppUserID: String): LogInResult {
        // Here created is true whenever no entitlement was ever granted to the id, even on a
        // repeated login; RevenueCat reports whether its backend made a new user.
        val created = !StandInStore.knows(newAppUserID)
        appUserID = newAppUserID
        val info = StandInStore.customerInfo(newAppUserID)
        updatedCustomerInfoListener?.onReceived(info)
        return LogInResult(info, created)
    }

    internal fun customerInfoChanged(forAppUserID: String) {
        if (forAppUserID == appUserID) {
            updatedCustomerInfoListener?.onReceived(StandInStore.customerInfo(appUserID))
        }
    }

    companion object {
        @Volatile
        private var instance: Purchases? = null

        val isConfigured: Boolean get() = instance != null

        val sharedInstance: Purchases
            get() = instance
                ?: throw UninitializedPropertyAccessException("Purchases is not configured; call Purchases.configure first")

        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration.appUserID ?: "\$RCAnonymousID:${UUID.randomUUID().toString().replace("-", "")}")
                .also { instance = it }

        internal fun clearInstance() {
            instance = null
        }

        internal fun instanceOrNull() = instance
    }
}

suspend fun Purchases.awaitCustomerInfo(fetchPolicy: CacheFetchPolicy = CacheFetchPolicy.default()): CustomerInfo =
    StandInStore.customerInfo(appUserID)

suspend fun Purchases.awaitLogIn(appUserID: String): LogInResult = logIn(appUserID)

suspend fun Purchases.awaitOfferings(): Offerings = StandInStore.offerings

/** Nothing is bought here: the store ends the purchase as cancelled, as when the user backs out. */
suspend fun Purchases.awaitPurchase(purchaseParams: PurchaseParams): PurchaseResult =
    throw PurchasesTransactionException(PurchasesError(PurchasesErrorCode.PurchaseCancelledError), true)

/** There are no store purchases to send; answers the subscriber as it stands. */
suspend fun Purchases.awaitSyncPurchases(): CustomerInfo = StandInStore.customerInfo(appUserID)
