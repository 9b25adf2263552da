/*
 * Gives each billing period its title text, price string resource and analytics payment type
 * through default methods on two sub-interfaces. A plan picks its period by implementing one of
 * them. MonthSubscription also fixes the most-popular flag to false, while AnnualSubscription
 * leaves that flag to the implementing class.
 */
package com.dradavia.presentation.main.fragments.premium.model

import android.content.Context
import androidx.annotation.StringRes
import com.dradavia.R
import com.dradavia.util.analytics.AnalyticEvent

sealed interface SubscriptionPeriod {

    fun getPeriod(context: Context): String

    /**
     * Returns a resource id rather than text; these are the same resources each plan's getPrice
     * fills with its formatted price.
     */
    @StringRes
    fun getPeriodPriceStringResource(): Int

    fun getPaymentAnalyticType() : AnalyticEvent.Premium.PaymentType

    fun isVisibleMostPopular(): Boolean

    interface AnnualSubscription : SubscriptionPeriod {
        override fun getPeriod(context: Context): String =
            context.getString(R.string.subscription_options_pay_annually_title)

        override fun getPeriodPriceStringResource(): Int =
            R.string.subscription_options_pay_annually_subtitle

        override fun getPaymentAnalyticType() : AnalyticEvent.Premium.PaymentType =
        AnalyticEvent.Premium.PaymentType.Annual

    }

    interface MonthSubscription : SubscriptionPeriod {

        override fun getPeriod(context: Context): String =
            context.getString(R.string.subscription_options_pay_monthly_title)

        override fun getPeriodPriceStringResource(): Int =
            R.string.all_subscription_price_msg

        override fun isVisibleMostPopular(): Boolean = false

        override fun getPaymentAnalyticType() : AnalyticEvent.Premium.PaymentType =
            AnalyticEvent.Premium.PaymentType.Monthly
    }
}
