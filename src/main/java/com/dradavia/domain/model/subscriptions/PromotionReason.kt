/*
 * Maps a stored reason string to an enum constant, with null or any unmatched string resolving to
 * UNDEFINED.
 */
package com.dradavia.domain.model.subscriptions

enum class PromotionReason(val state: String?) {
    TRIAL("subscriber_trial"),
    VOUCHER("subscriber_voucher"),
    UNDEFINED(null);

    companion object {
        private val map = entries.associateBy(PromotionReason::state)
        fun from(value: String?) = map.getOrDefault(value, UNDEFINED)
    }
}
