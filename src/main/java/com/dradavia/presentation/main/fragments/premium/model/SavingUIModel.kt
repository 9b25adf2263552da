/*
 * Stores a plan's saving both as a percent and as an amount in micros, and formats either one into
 * the same discount message string.
 */
package com.dradavia.presentation.main.fragments.premium.model

import android.content.Context
import com.dradavia.R

data class SavingUIModel(
    val percent: Int,
    val amountMicros: Long
) {
    fun getSavingInPercent(context: Context): String {
        return context.getString(R.string.subscription_options_pay_discount_msg, "$percent%")
    }

    fun getSavingInCurrency(context: Context, currencySymbol: String): String {
        // The micros are divided by one million as a Double and placed after the symbol and a
        // space, so 12_500_000 becomes "12.5".
        return context.getString(
            R.string.subscription_options_pay_discount_msg,
            currencySymbol + " ${amountMicros.toDouble() / 1_000_000}"
        )
    }
}
