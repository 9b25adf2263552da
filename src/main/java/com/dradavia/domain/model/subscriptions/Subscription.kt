/*
 * Models a subscription plan with its pricing phases and computes a saving against the other
 * plans. calculateSavingPercent annualizes this plan's discount, or else its base price, and
 * compares it with a reference base price to return a percent and a micros difference.
 */
package com.dradavia.domain.model.subscriptions

import java.util.Currency

data class Subscription(
    val planId: String,
    val offerId: String?,
    val billingPeriods: List<BillingPhase>,
    val basePlan: BillingPhase,
    val freeTrial: BillingPhase?,
    val discount: BillingPhase?
) {
    /**
     * For example, planId "p" with offerId "o" gives "p:o", and with no offer the value is just
     * planId.
     */
    val subscriptionId: String = buildString {
        append(planId)
        offerId?.let { append(":$offerId") }
    }

    /**
     * The lowest comparingOrder wins in calculateSavingPercent, and Unknown's -1 ranks it before
     * Monthly.
     */
    sealed class BillingPeriod(internal val comparingOrder: Int) {
        abstract val periodNumber: Int

        data class Monthly(override val periodNumber: Int): BillingPeriod(1)
        data class Annual(override val periodNumber: Int): BillingPeriod(2)
        object Unknown : BillingPeriod(-1) {
            override val periodNumber = 0
        }
    }

    data class BillingPhase(
        val period: BillingPeriod,
        val priceFormatted: String,
        val amountMicros: Long,
        val currencyCode: String,
    ) {
        /**
         * Currency.getInstance throws IllegalArgumentException for an unknown code, and the symbol
         * follows the default locale.
         */
        val currencySymbol: String
            get() = Currency.getInstance(currencyCode).symbol

        // Strips the currency code, the currency symbol and spaces from priceFormatted
        val amountStringFormatted
            get() = priceFormatted
                .replace(currencyCode, "")
                .replace(currencySymbol, "")
                .replace(" ", "")
    }

    companion object {
        /**
         * Compares prices per the highest period (annual), using the base plan of the subscription
         * with the shortest period as the regular price.
         */
        fun calculateSavingPercent(
            savingFor: Subscription,
            availableSubscriptions: List<Subscription>
        ): Saving {
            // Throws NoSuchElementException on an empty list, and an Unknown base plan is chosen
            // first and then throws below.
            val lowestRegularPricePerPeriodPrice = availableSubscriptions.minBy {
                it.basePlan.period.comparingOrder
            }
            val pricePerHighestPeriod = savingFor.discount ?: savingFor.basePlan
            val highestRegularPricePerPeriodPrice = lowestRegularPricePerPeriodPrice.basePlan
            val priceMonth = pricePerHighestPeriod.calculateHighestPeriodPrice()
            val regularPriceMonth = highestRegularPricePerPeriodPrice.calculateHighestPeriodPrice()
            // A monthly reference of 10_000_000 annualizes to 120_000_000, so an annual 96_000_000
            // gives 20 percent and a saving of 24_000_000.
            val savingPercent = (100f - (priceMonth * 100f / regularPriceMonth)).toInt()
            val savingAmountMicros = regularPriceMonth - priceMonth
            return Saving(savingPercent, savingAmountMicros)
        }

        /**
         * Multiplies monthly amounts by 12 and ignores periodNumber.
         */
        private fun BillingPhase.calculateHighestPeriodPrice() = when (period) {
            is BillingPeriod.Monthly -> amountMicros * 12
            is BillingPeriod.Annual -> amountMicros
            BillingPeriod.Unknown -> throw IllegalArgumentException("pricePerHighestPeriod.period is Unknown")
        }
    }

    data class Saving(
        val percent: Int,
        val amountMicros: Long,
    )
}
