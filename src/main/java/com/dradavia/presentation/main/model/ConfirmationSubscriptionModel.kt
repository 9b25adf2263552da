/*
 * Turns a subscribed status into the header and description text of a confirmation screen, with
 * one subtype for a bought subscription and one for a redeemed voucher. Both share the expiration
 * instant, which is formatted once per instance as a localized medium date, and each subtype picks
 * its own string resources; callers pass a Context when asking for text.
 */
package com.dradavia.presentation.main.model

import android.content.Context
import com.dradavia.R
import com.dradavia.domain.model.subscriptions.SubscriptionStatus
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

sealed class ConfirmationSubscriptionModel(private val subscriptionStatus: SubscriptionStatus.Subscribed) {

    /**
     * Declared before nextBillingDateString so this delegate exists when that initializer reads
     * it. The conversion uses the device zone, so an instant just after midnight UTC shows the
     * previous day on a device behind UTC.
     */
    private val nextBillingDate: LocalDateTime by lazy {
        LocalDateTime.ofInstant(
            subscriptionStatus.expirationDate,
            ZoneId.systemDefault()
        )
    }

    protected val nextBillingDateString: String =
        nextBillingDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))

    abstract fun getHeaderText(context: Context): String
    abstract fun getDescription(context: Context): String

    class SubscriptionModel(val subscription: SubscriptionStatus.Subscribed) : ConfirmationSubscriptionModel(subscription) {
        override fun getHeaderText(context: Context): String {
            return context.getString(
                R.string.subscription_confirmation_title,
                subscription.period.readableName
            )
        }

        override fun getDescription(context: Context): String {
            return context.getString(
                R.string.subscription_menu_view_next_billing_msg,
                nextBillingDateString
            )
        }
    }

    class VoucherModel(subscriptionStatus: SubscriptionStatus.Subscribed) : ConfirmationSubscriptionModel(subscriptionStatus) {
        override fun getHeaderText(context: Context): String {
            return context.getString(R.string.redeem_code_success_screen_title)
        }

        override fun getDescription(context: Context): String {
            return context.getString(
                R.string.subscription_details_subscription_plan_msg,
                nextBillingDateString
            )
        }
    }
}
