// Stand-in for RevenueCat's product models (com.revenuecat.purchases.models: StoreProduct,
// SubscriptionOptions, SubscriptionOption, PricingPhase, Period, Price): the members this app reads.
// The products come from stubs/src/main/resources/revenuecat/offerings.json. Named in README.md (Stand-ins).
package com.revenuecat.purchases.models

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class StoreProduct(
    val id: String,
    val subscriptionOptions: SubscriptionOptions?,
)

class SubscriptionOptions(options: List<SubscriptionOption>) : List<SubscriptionOption> by options {
    val basePlan: SubscriptionOption? get() = firstOrNull { it.isBasePlan }
}

/**
 * A base plan ("basePlanId") or an offer on it ("basePlanId:offerId"). Its phases run in order;
 * the one without an end (cycles 0) is the full price, a finite free one the trial, a finite paid
 * one the introductory price.
 */
class SubscriptionOption(
    val id: String,
    val pricingPhases: List<PricingPhase>,
) {
    val isBasePlan: Boolean get() = !id.contains(':')
    val fullPricePhase: PricingPhase? get() = pricingPhases.lastOrNull { it.billingCycleCount == 0 }
    val freePhase: PricingPhase?
        get() = pricingPhases.firstOrNull { it.billingCycleCount > 0 && it.price.amountMicros == 0L }
    val introPhase: PricingPhase?
        get() = pricingPhases.firstOrNull { it.billingCycleCount > 0 && it.price.amountMicros > 0L }

    override fun toString() = "SubscriptionOption($id)"
}

/** [billingCycleCount] 0 means the phase recurs until the subscription ends. */
class PricingPhase(
    val billingPeriod: Period,
    val billingCycleCount: Int,
    val price: Price,
)

class Period(val value: Int, val unit: Unit) {
    enum class Unit { DAY, WEEK, MONTH, YEAR, UNKNOWN }

    companion object {
        /** ISO 8601 period of one unit, e.g. "P1M", "P7D", "P1Y". */
        fun parse(iso: String): Period {
            val match = Regex("P(\\d+)([DWMY])").matchEntire(iso) ?: return Period(0, Unit.UNKNOWN)
            val unit = when (match.groupValues[2]) {
                "D" -> Unit.DAY
                "W" -> Unit.WEEK
                "M" -> Unit.MONTH
                else -> Unit.YEAR
            }
            return Period(match.groupValues[1].toInt(), unit)
        }
    }
}

class Price(val amountMicros: Long, val currencyCode: String) {
    /**
     * Here the price is formatted from the micros with the device's default locale; RevenueCat
     * gives the price string that the store itself formatted.
     */
    val formatted: String
        get() = NumberFormat.getCurrencyInstance(Locale.getDefault())
            .apply { currency = Currency.getInstance(currencyCode) }
            .format(amountMicros / 1_000_000.0)
}
