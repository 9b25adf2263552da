/*
 * Models a discounted subscription offer for display as a base-plan phase, a discounted phase and
 * a saving. The monthly and annual variants hand their fields to the sealed parent, which builds
 * the price text from both phases.
 */
package com.dradavia.presentation.main.fragments.premium.model

import android.content.Context

sealed class SubscriptionWithDiscount(
    subscriptionId: String,
    open val basePlan: BillingPhaseUIModel,
    val discount: BillingPhaseUIModel,
    open val saving: SavingUIModel
) : SubscriptionUIModel(subscriptionId = subscriptionId) {

    data class MonthSubscriptionPlan(
        val id: String,
        override val basePlan: BillingPhaseUIModel,
        val billingPhase: BillingPhaseUIModel,
        override val saving: SavingUIModel,
    ) : SubscriptionWithDiscount(id, basePlan, billingPhase, saving), SubscriptionPeriod.MonthSubscription

    data class AnnualSubscriptionPlan(
        val id: String,
        override val basePlan: BillingPhaseUIModel,
        val billingPhase: BillingPhaseUIModel,
        override val saving: SavingUIModel,
    ) : SubscriptionWithDiscount(id, basePlan, billingPhase, saving), SubscriptionPeriod.AnnualSubscription {

        /**
         * Returns false, so the annual variant never shows the most-popular marking.
         */
        override fun isVisibleMostPopular() = false
    }

    override fun getPrice(context: Context): String {
        // Writes the base price, a space, then the discount price placed into the string resource
        // from getPeriodPriceStringResource.
        return StringBuilder().append(basePlan.priceFormatted)
            .append(" ")
            .append(context.getString(getPeriodPriceStringResource(), discount.priceFormatted))
            .toString()
    }
}
