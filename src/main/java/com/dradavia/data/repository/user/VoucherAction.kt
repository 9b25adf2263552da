/*
 * Sealed voucher actions, each carrying its string action value; only Redeem exists.
 */
package com.dradavia.data.repository.user

sealed class VoucherAction(val action: String) {
    object Redeem: VoucherAction(
        action = "redeem"
    )
}
