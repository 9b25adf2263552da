// Not part of RevenueCat: the stand-in's own store behind stubs/.../com/revenuecat/purchases. It holds
// the offerings read from stubs/src/main/resources/revenuecat/offerings.json and the entitlements that
// only a test grants (grantEntitlement); nothing in the app calls it, so the app always sees an unpaid
// subscriber. Named in README.md (Stand-ins).
package com.revenuecat.purchases

import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.PricingPhase
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.models.SubscriptionOptions
import java.util.Date
import org.json.JSONObject

object StandInStore {
    private const val OFFERINGS_FILE = "/revenuecat/offerings.json"

    /** Entitlements by app user id, then by entitlement id. */
    private val grants = mutableMapOf<String, MutableMap<String, EntitlementInfo>>()

    /** For tests only: [appUserID] gets [entitlementId] through [productId] until [expirationDate]. */
    fun grantEntitlement(
        appUserID: String,
        entitlementId: String,
        productId: String,
        expirationDate: Date?,
        store: Store = Store.PLAY_STORE,
    ) {
        val now = Date()
        synchronized(this) {
            val userGrants = grants.getOrPut(appUserID) { mutableMapOf() }
            // A test sets the entitlement directly, unlike RevenueCat, where its backend grants
            // entitlements from validated store purchases; a repeated grant keeps the first
            // originalPurchaseDate.
            userGrants[entitlementId] = EntitlementInfo(
                identifier = entitlementId,
                store = store,
                productIdentifier = productId,
                productPlanIdentifier = productId.substringAfter(':', "").ifEmpty { null },
                originalPurchaseDate = userGrants[entitlementId]?.originalPurchaseDate ?: now,
                latestPurchaseDate = now,
                expirationDate = expirationDate,
                unsubscribeDetectedAt = null,
            )
        }
        Purchases.instanceOrNull()?.customerInfoChanged(appUserID)
    }

    /** For tests only: forgets every grant and the configured Purchases instance. */
    fun reset() {
        synchronized(this) { grants.clear() }
        Purchases.clearInstance()
    }

    internal fun knows(appUserID: String) = synchronized(this) { appUserID in grants }

    internal fun customerInfo(appUserID: String) = synchronized(this) {
        CustomerInfo(appUserID, EntitlementInfos(grants[appUserID].orEmpty().toMap(), Date()))
    }

    /**
     * Offerings come from a bundled JSON resource, parsed once on first use and kept for the
     * process, unlike RevenueCat, which fetches them from its backend.
     */
    internal val offerings: Offerings by lazy { readOfferings() }

    private fun readOfferings(): Offerings {
        val text = StandInStore::class.java.getResourceAsStream(OFFERINGS_FILE)
            ?.bufferedReader()?.use { it.readText() }
            ?: throw PurchasesException(PurchasesError(PurchasesErrorCode.StoreProblemError))
        val json = JSONObject(text).getJSONObject("offerings")
        return Offerings(json.keys().asSequence().associateWith { id ->
            val packages = json.getJSONArray(id)
            Offering(id, (0 until packages.length()).map { i ->
                val pkg = packages.getJSONObject(i)
                val options = pkg.getJSONArray("options")
                Package(
                    pkg.getString("package"),
                    StoreProduct(
                        pkg.getString("product"),
                        SubscriptionOptions((0 until options.length()).map { j ->
                            val option = options.getJSONObject(j)
                            val phases = option.getJSONArray("phases")
                            SubscriptionOption(option.getString("id"), (0 until phases.length()).map { k ->
                                val phase = phases.getJSONObject(k)
                                PricingPhase(
                                    Period.parse(phase.getString("period")),
                                    phase.optInt("cycles", 0),
                                    Price(phase.getLong("micros"), phase.getString("currency")),
                                )
                            })
                        }),
                    ),
                )
            })
        })
    }
}
