/*
 * Defines the two concrete plans, annual and monthly, each pairing an id with its base billing
 * phase; only the annual plan carries a saving. Period text and analytics type come from the
 * SubscriptionPeriod interface each plan implements, while each plan formats its own price here.
 */
package com.dradavia.presentation.main.fragments.premium.model

import android.content.Context
import com.dradavia.R

sealed class SubscriptionDefault(subscriptionId: String) : SubscriptionUIModel(subscriptionId) {

    /**
     * The id is also passed up as subscriptionId, so both hold the same value.
     */
    data class AnnualSubscriptionPlan(
        val id: String,
        val basePlan: BillingPhaseUIModel,
        val saving: SavingUIModel
    ) : SubscriptionPeriod.AnnualSubscription, SubscriptionDefault(id) {

        override fun getPrice(context: Context): String = context.getString(
            R.string.subscription_options_pay_annually_subtitle,
            basePlan.priceFormatted
        )

        /**
         * AnnualSubscription leaves this abstract, so the plan has to supply it; returning true
         * flags annual as most popular.
         */
        override fun isVisibleMostPopular(): Boolean = true
    }

    data class MonthSubscriptionPlan(
        val id: String,
        val basePlan: BillingPhaseUIModel
    ) : SubscriptionPeriod.MonthSubscription, SubscriptionDefault(id) {

        override fun getPrice(context: Context): String = context.getString(
            R.string.all_subscription_price_msg,
            basePlan.priceFormatted
        )
    }
}
