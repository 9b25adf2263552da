/*
 * Enumerates the offerings that Subscribed and Expired statuses record.
 */
package com.dradavia.domain.model.subscriptions

enum class SubscriptionOffering {
    NEW_USERS,
    DEFAULT,
    DEFAULT_WITH_A_MONTH_TRIAL,
    PRE_PREMIUM_USERS,
    PRE_PREMIUM_USER_SPECIAL_OFFER,
    PROMOTION;

    companion object
}
