/*
 * Holds one billing phase's display price, its amount in micros, and its currency symbol.
 */
package com.dradavia.presentation.main.fragments.premium.model

data class BillingPhaseUIModel(
    val priceFormatted: String,
    val amountMicros: Long,
    val currencySymbol: String
)
