/*
 * Maps a nullable Boolean onto a three-way reminder state, so true, false and null each resolve to
 * one constant.
 */
package com.dradavia.domain.model.subscriptions

enum class PaymentReminderState(val state: Boolean?) {
    ACCEPTED(true),
    DECLINED(false),
    UNDEFINED(null);

    companion object {
        private val map = entries.associateBy(PaymentReminderState::state)
        /**
         * The map keys on state, so null resolves to UNDEFINED through its own entry.
         */
        fun from(value: Boolean?) = map.getOrDefault(value, UNDEFINED)
    }
}
