/*
 * Base for the subscription plans: it stores the subscription id and requires each plan to format
 * its price text.
 */
package com.dradavia.presentation.main.fragments.premium.model

import android.content.Context

sealed class SubscriptionUIModel(
    val subscriptionId: String
) : SubscriptionPeriod {

    abstract fun getPrice(context: Context): String
}
