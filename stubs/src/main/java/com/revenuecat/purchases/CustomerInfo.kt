// Stand-in for RevenueCat's customer side (com.revenuecat.purchases: CustomerInfo, EntitlementInfos,
// EntitlementInfo, Store): what the app reads of a subscriber. Built by StandInStore from the
// entitlements a test granted; with none, the subscriber has never paid. Named in README.md (Stand-ins).
package com.revenuecat.purchases

import android.net.Uri
import java.util.Date

enum class Store { PLAY_STORE, APP_STORE, STRIPE }

class EntitlementInfo(
    val identifier: String,
    val store: Store,
    val productIdentifier: String,
    val productPlanIdentifier: String?,
    val originalPurchaseDate: Date,
    val latestPurchaseDate: Date,
    val expirationDate: Date?,
    val unsubscribeDetectedAt: Date?,
) {
    fun isActiveAt(now: Date) = expirationDate == null || expirationDate.after(now)
}

class EntitlementInfos(val all: Map<String, EntitlementInfo>, now: Date) {
    val active: Map<String, EntitlementInfo> = all.filterValues { it.isActiveAt(now) }
}

class CustomerInfo(
    val originalAppUserId: String,
    val entitlements: EntitlementInfos,
) {
    val activeSubscriptions: Set<String> =
        entitlements.active.values.mapTo(LinkedHashSet()) { it.productIdentifier }

    /** Where the store lets the user manage the active subscription; null with none. */
    val managementURL: Uri?
        get() = when (entitlements.active.values.lastOrNull()?.store) {
            // These store pages are picked here by the store of the last active entitlement;
            // RevenueCat gives the URL its backend sends for the subscriber.
            Store.PLAY_STORE -> Uri.parse("https://play.google.com/store/account/subscriptions")
            Store.APP_STORE -> Uri.parse("https://apps.apple.com/account/subscriptions")
            else -> null
        }

    override fun toString() = "CustomerInfo(user=$originalAppUserId, active=$activeSubscriptions)"
}
