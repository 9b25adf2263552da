/*
 * Lists the ways a voucher redeem can fail, pairing each with a title and a description string
 * resource for a dialog and with the analytics error type to report. Each case is a singleton
 * object. Because the class is sealed, an exhaustive `when` over it must handle all four cases.
 */
package com.dradavia.presentation.main.fragments.redeem.model

import androidx.annotation.StringRes
import com.dradavia.R
import com.dradavia.util.analytics.AnalyticEvent

/**
 * Both parameters are Android string resource IDs, not text, so they must be resolved through a
 * context before display.
 */
sealed class FailedRedeemDialogUIModel(
    @StringRes val title: Int,
    @StringRes val description: Int
) {
    object VoucherExpiredModel :
        FailedRedeemDialogUIModel(
            R.string.voucher_expired_error_title,
            R.string.voucher_used_error_msg
        ) {
        override val failedRedeemEventType: AnalyticEvent.Voucher.SubscriptionRedeemVoucherErrorType
            get() = AnalyticEvent.Voucher.SubscriptionRedeemVoucherErrorType.VoucherExpired
    }

    object VoucherAlreadyUsedModel :
        FailedRedeemDialogUIModel(
            R.string.voucher_used_error_title,
            R.string.voucher_used_error_msg
        ) {
        override val failedRedeemEventType: AnalyticEvent.Voucher.SubscriptionRedeemVoucherErrorType
            get() = AnalyticEvent.Voucher.SubscriptionRedeemVoucherErrorType.VoucherUsed
    }

    object VoucherNotExistModel : FailedRedeemDialogUIModel(
        R.string.voucher_invalid_error_title,
        R.string.voucher_invalid_error_msg
    ) {
        override val failedRedeemEventType: AnalyticEvent.Voucher.SubscriptionRedeemVoucherErrorType
            get() = AnalyticEvent.Voucher.SubscriptionRedeemVoucherErrorType.VoucherInvalid
    }

    /**
     * Catch-all case that uses the general error strings and reports OtherError.
     */
    object UnknownExceptionModel: FailedRedeemDialogUIModel(
        R.string.general_error_title,
        R.string.general_error_msg
    ) {
        override val failedRedeemEventType: AnalyticEvent.Voucher.SubscriptionRedeemVoucherErrorType
            get() = AnalyticEvent.Voucher.SubscriptionRedeemVoucherErrorType.OtherError
    }

    /**
     * Each object overrides this with a getter that returns a fixed constant.
     */
    abstract val failedRedeemEventType: AnalyticEvent.Voucher.SubscriptionRedeemVoucherErrorType
}
