/*
 * Kotlin extensions over Purchases that pick one Google Play subscription option per package and
 * buy an option by its id. getBestPackageGPlayOffers is the shared selection rule. The other
 * functions each call awaitOfferings and apply that rule to all offerings, to a single offering,
 * or to find what to buy.
 */
package com.dradavia.util.subscriptions

import android.app.Activity
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.PurchaseResult
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.PurchasesTransactionException
import com.revenuecat.purchases.awaitOfferings
import com.revenuecat.purchases.awaitPurchase
import com.revenuecat.purchases.models.SubscriptionOption

// Per package: the first non-base-plan option, falling back to the base plan.
fun Offering.getBestPackageGPlayOffers(): List<SubscriptionOption> =
    availablePackages
        .map { it.product.subscriptionOptions }
        .mapNotNull { it?.firstOrNull { option -> !option.isBasePlan } ?: it?.basePlan }

/**
 * Keys are offering identifiers. A package is dropped when it has no subscription options, or when
 * it has no non-base option and no base plan.
 */
suspend fun Purchases.Companion.availableSubscriptionOptions(): Map<String, List<SubscriptionOption>> {
    val offerings = sharedInstance.awaitOfferings()
    return offerings.all.mapValues { it.value.getBestPackageGPlayOffers() }
}

/**
 * An unknown offering id yields an empty list rather than an error.
 */
suspend fun Purchases.Companion.getBestPackageGPlayOffersByOfferingId(id: String): List<SubscriptionOption> {
    val offerings = sharedInstance.awaitOfferings()
    return offerings.getOffering(id)?.getBestPackageGPlayOffers() ?: emptyList()
}

suspend fun Purchases.Companion.subscribeWithProductId(
    activity: Activity,
    subscriptionId: String,
): PurchaseResult {
    val offerings = sharedInstance.awaitOfferings()
    // Only the selected options are searched, so a base plan that was passed over for an offer
    // cannot be bought by its id. Across offerings, the first option with a matching id wins.
    val productOffer =
        offerings.all.values.flatMap {
            it.getBestPackageGPlayOffers()
        }.find { it.id == subscriptionId }

    return if (productOffer == null) {
        // When no option matches, a PurchasesTransactionException is thrown, which the caller must
        // catch.
        throw PurchasesTransactionException(
            PurchasesError(PurchasesErrorCode.ProductNotAvailableForPurchaseError),
            false,
        )
    } else {
        // Suspends until the purchase completes. A failed purchase is thrown rather than returned.
        sharedInstance.awaitPurchase(PurchaseParams.Builder(activity, productOffer).build())
    }
}
