/*
 * Maps a failed voucher redemption to the dialog model the redeem screen shows. The three known
 * voucher exceptions each get their own model, and any other Throwable falls back to
 * UnknownExceptionModel.
 */
package com.dradavia.presentation.mapper

import com.dradavia.exception.error.Exceptions
import com.dradavia.presentation.main.fragments.redeem.model.FailedRedeemDialogUIModel

fun Throwable.toRedeemExceptionType(): FailedRedeemDialogUIModel{
    return when(this){
        is Exceptions.VoucherAlreadyUsedException -> FailedRedeemDialogUIModel.VoucherAlreadyUsedModel
        is Exceptions.VoucherNotExistException -> FailedRedeemDialogUIModel.VoucherNotExistModel
        is Exceptions.VoucherExpiredException -> FailedRedeemDialogUIModel.VoucherExpiredModel
        else -> FailedRedeemDialogUIModel.UnknownExceptionModel
    }
}
