// Stand-in for RevenueCat's offering and purchase types (com.revenuecat.purchases: Offerings,
// Offering, Package, PurchaseParams, PurchaseResult): the members this app calls. Named in README.md (Stand-ins).
package com.revenuecat.purchases

import android.app.Activity
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.SubscriptionOption

class Package(val identifier: String, val product: StoreProduct)

class Offering(val identifier: String, val availablePackages: List<Package>)

class Offerings(val all: Map<String, Offering>) {
    fun getOffering(identifier: String): Offering? = all[identifier]
}

class PurchaseParams private constructor(val activity: Activity, val subscriptionOption: SubscriptionOption) {
    class Builder(private val activity: Activity, private val subscriptionOption: SubscriptionOption) {
        fun build() = PurchaseParams(activity, subscriptionOption)
    }
}

class PurchaseResult(val customerInfo: CustomerInfo)
